/*
 * Hosts the invoice-application screen. start() packs the selected order ids and the amount into
 * the launching intent's extras, and the view model created in setViewModel() reads them back
 * through getInvoiceAmount() and getorderIdlist(). onActivityStart() sets the action-bar title and
 * then calls the view model's init(), which fills the form from those extras.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceApplyBinding;

import java.util.ArrayList;

/**
 * <p>描述：申请开票界面-->实现View类<br>
 * <p>
 */

public class InvoiceApplyActivity extends BaseActivity<ActivityInvoiceApplyBinding,InvoiceApplyActivityViewMode> implements InvoiceApplyActivityView{

    @Override
    protected InvoiceApplyActivityViewMode setViewModel() {
        return new InvoiceApplyActivityViewMode(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_invoice_draw_apply));
        getmViewModel().init();
    }

    /**
     * 启动当前Activity
     *
     * @param activity
     * @param orderIdlist
     * @param invoiceAmount
     */
    public static void  start(Activity activity, ArrayList<Integer> orderIdlist, String invoiceAmount){
        // The keys "orderid" and "invoiceamount" must match those read in the two getters below. A
        // null list is stored as it is, and the view model reports it as an error only when the
        // user submits.
        Intent intent = new Intent(activity,InvoiceApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("orderid",orderIdlist);
        bundle.putString("invoiceamount",invoiceAmount);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getInvoiceAmount() {
        // Returns null when the activity was launched without extras or when the key is absent.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String invoiceAmout = bundle.getString("invoiceamount");
            return invoiceAmout;
        }
        return null;
    }

    @Override
    public ArrayList<Integer> getorderIdlist() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            ArrayList<Integer> orderid = bundle.getIntegerArrayList("orderid");
            return orderid;
        }
        return null;
    }
}
