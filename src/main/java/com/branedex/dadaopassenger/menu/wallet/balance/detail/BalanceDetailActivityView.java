/*
 * Gives the view model typed access to the list's BalanceDetailAdapter.
 */
package com.branedex.dadaopassenger.menu.wallet.balance.detail;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface BalanceDetailActivityView extends BaseListMoreActivityView {
    BalanceDetailAdapter getAdapter();
}
