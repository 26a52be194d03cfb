/*
 * Lets the view model read the BalanceBean the balance screen was launched with.
 */
package com.branedex.dadaopassenger.menu.wallet.balance;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;

public interface BalanceActivityView extends BaseActivityView {
    BalanceBean getBalanceBean();
}
