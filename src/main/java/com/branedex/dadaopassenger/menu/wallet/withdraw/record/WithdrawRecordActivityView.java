package com.branedex.dadaopassenger.menu.wallet.withdraw.record;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

/**
 * Lets the view model reach the list adapter in addition to the base list calls.
 */
public interface WithdrawRecordActivityView extends BaseListMoreActivityView {
    WithdrawRecordAdapter getAdapter();
}
