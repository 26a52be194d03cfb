/*
 * Gives the view model access to the list's WithdrawAdapter so it can wire listeners.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.fragment;

import com.branedex.common.ui.baseview.BaseListFragView;

interface WithdrawFragView extends BaseListFragView {
    WithdrawAdapter getAdapter();

}
