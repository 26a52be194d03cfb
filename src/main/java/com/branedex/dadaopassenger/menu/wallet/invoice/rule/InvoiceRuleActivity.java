/*
 * Opens the invoice-rule page. The activity inflates activity_invoice_rule, sets the bar title and
 * lets its view model bind itself to the layout.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.rule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceRuleBinding;

public class InvoiceRuleActivity extends BaseActivity<ActivityInvoiceRuleBinding, InvoiceRuleActivityViewMode> implements InvoiceRuleActivityView{

    @Override
    protected int setContentResId() {
        return R.layout.activity_invoice_rule;
    }

    @Override
    protected InvoiceRuleActivityViewMode setViewModel() {
        return new InvoiceRuleActivityViewMode(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_invoice_rule));
        // init puts the view model into the layout binding; until then, binding expressions that
        // refer to it see null.
        getmViewModel().init();
    }

    /**
     * Needs no extras; the page carries no per-launch data.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceRuleActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
