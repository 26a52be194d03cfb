/*
 * Typed access to the invoice record adapter, on top of the shared list-screen view contract.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface InvoiceRecordActivityView extends BaseListMoreActivityView {
    InvoiceRecordAdapter getAdapter();
}
