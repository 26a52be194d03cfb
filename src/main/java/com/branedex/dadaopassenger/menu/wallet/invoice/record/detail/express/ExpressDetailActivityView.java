/*
 * Lets the express view model reach the typed adapter and the header binding, beyond the base list
 * view's paging and data methods.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.ActivityExpressDetailHeadBinding;

public interface ExpressDetailActivityView extends BaseListMoreActivityView {
    ExpressDetailAdapter getAdapter();

    ActivityExpressDetailHeadBinding getHeaderBinding();
}
