/*
 * Contract the detail view model uses to get the invoice record the activity was started with, on
 * top of the shared base view methods.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;

public interface InvoiceDetailActivityView extends BaseActivityView {
    InvoiceRecordBean getInvoiceRecordBean();
}
