package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order;

import com.branedex.common.ui.baseview.BaseListActivityView;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;

/**
 * Lets the view model reach the order adapter and read the invoice record whose orders it loads.
 */
public interface InvoiceOrderActivityView extends BaseListActivityView {
    InvoiceOrderAdapter getAdapter();
    InvoiceRecordBean getInvoiceRecordBean();
}
