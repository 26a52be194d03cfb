/*
 * Lets a view model read the balance handed to the withdrawal screen, or null.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;

public interface WithdrawActivityView extends BaseActivityView {

    BalanceBean getBalanceBean();
}
