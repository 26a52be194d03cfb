/*
 * List view contract for the purchase records screen, adding typed access to its adapter.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.record;

import com.branedex.common.ui.baseview.BaseListActivityView;

public interface UcarRecordActivityView extends BaseListActivityView {

    UcarRecordAdapter getAdapter();
}
