/*
 * Read-only record of one withdrawal; the amount is a BigDecimal for exact money, and the status
 * comes as a display name.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.record.bean;

import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * A withdrawal to a bank card and its state.
 */
public class WithdrawRecordBean extends BaseBean {

    private BigDecimal money;
    private String bankName;
    private String cardNo;
    private String statusName;
    /**
     * Stays 0 if no value was filled in.
     */
    private long createTime;

    public BigDecimal getMoney() {
        return money;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
