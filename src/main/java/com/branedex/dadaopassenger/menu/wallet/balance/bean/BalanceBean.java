package com.branedex.dadaopassenger.menu.wallet.balance.bean;

import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The user's account: balance and the part of it that is reserved (not withdrawable).
 */
public class BalanceBean extends BaseBean implements Serializable {

    /**
     * The serial id is fixed. Changing the fields without changing it can make previously
     * serialized copies read back wrongly.
     */
    private static final long serialVersionUID = 1L;

    private BigDecimal money;
    /**
     * reserveMoney is part of money, not added to it. The withdrawable amount is money minus
     * reserveMoney, e.g. 100 - 30 = 70.
     */
    private BigDecimal reserveMoney;

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getReserveMoney() {
        return reserveMoney;
    }
}
