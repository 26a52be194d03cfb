/*
 * Lets the view model reach the activity's typed adapter.
 */
package com.branedex.dadaopassenger.menu.order;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface HistoryOrderView extends BaseListMoreActivityView {

    HistoryOrderAdapter getAdapter();

}
