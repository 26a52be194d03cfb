/*
 * Holds the click handlers bound into the invoice layout: init hands the view model to the
 * binding, and each handler opens another screen from the current activity.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice;

import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceBinding;
import com.branedex.dadaopassenger.menu.setting.provision.LawProvisionActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.InvoiceRecordActivity;

public class InvoiceActivityViewMode extends BaseViewModel<ActivityInvoiceBinding,InvoiceActivityView> {
    public InvoiceActivityViewMode(ActivityInvoiceBinding mContentBinding, InvoiceActivityView mView) {
        super(mContentBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    /**
     * Opens the invoice-drawing list with service types 1 and 2. The array travels in the intent
     * under "servicetype" and ends up in that screen's list request.
     */
    public void invoicekcClick(){
        DrawInvoiceActivity.start(getmView().getmActivity(),new int[]{1,2});
    }

    /**
     * Same screen, with service type 4 only.
     */
    public void invoicedjClick(){
        DrawInvoiceActivity.start(getmView().getmActivity(),new int[]{4});
    }

    public void invoicehistoryClick(){
        InvoiceRecordActivity.start(getmView().getmActivity());
    }

    public void invoiceruleClick(){
        LawProvisionActivity.start(getmView().getmActivity(), 135);
    }
}
