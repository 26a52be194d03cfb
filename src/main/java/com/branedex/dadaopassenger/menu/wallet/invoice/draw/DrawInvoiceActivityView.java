/*
 * Accessors the view model needs from the draw-invoice screen: its adapter, its footer binding and
 * the service types from the launching intent.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceDrawFootBinding;

public interface DrawInvoiceActivityView extends BaseListMoreActivityView {

    DrawInvoiceAdapter getAdapter();

    ActivityInvoiceDrawFootBinding getFootBinding();

    int[] getServiceType();
}
