/*
 * Screen that shows the invoice entry points. It inflates activity_invoice and creates an
 * InvoiceActivityViewMode bound to that layout. On start it sets the action-bar title and then
 * calls the view model's init, which wires the layout's click bindings.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceBinding;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding,InvoiceActivityViewMode> implements InvoiceActivityView {

    @Override
    protected InvoiceActivityViewMode setViewModel() {
        return new InvoiceActivityViewMode(mContentBinding,this);
    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, InvoiceActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void onActivityStart(Bundle mSavedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_invoice_draw));
        getmViewModel().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
