/*
 * Shows the detail page for one invoice record. start packs the record into the launching intent.
 * The view model, created in setViewModel and started from onActivityStart, reads the record back
 * through getInvoiceRecordBean and requests the full details. The activity itself only supplies
 * the layout and the action bar title.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceDetailBinding;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;

public class InvoiceDetailActivity extends BaseActivity<ActivityInvoiceDetailBinding,InvoiceDetailActivityViewMode> implements InvoiceDetailActivityView{
    @Override
    protected int setContentResId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected InvoiceDetailActivityViewMode setViewModel() {
        return new InvoiceDetailActivityViewMode(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        // The title is set first, then init binds the view model and fires the detail request for
        // the passed record.
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_draw_detail));
        getmViewModel().init();
    }
    public static void start(Activity activity, InvoiceRecordBean bean){
        Intent intent =new Intent(activity,InvoiceDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in getInvoiceRecordBean, and the bean travels as a
        // Serializable, so the record type has to stay serializable.
        bundle.putSerializable("invoicerecordbean",bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public InvoiceRecordBean getInvoiceRecordBean() {
        // With no extras at all, an empty bean is returned. With extras, whatever was stored under
        // the key comes back, which is null if the key is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            InvoiceRecordBean invoiceRecordBean = (InvoiceRecordBean) extras.getSerializable("invoicerecordbean");
            return invoiceRecordBean;
        }else {
            InvoiceRecordBean invoiceRecordBean = new InvoiceRecordBean();
            return invoiceRecordBean;
        }
    }
}
