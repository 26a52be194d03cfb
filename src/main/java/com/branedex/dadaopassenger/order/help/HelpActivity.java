/*
 * Hosts the help screen. start packs an order id and a phone into the launch intent, and
 * onActivityStart sets the title and initialises the view model. The view model then reads both
 * values back through getOrderId and getMemberPhone.
 */
package com.branedex.dadaopassenger.order.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityHelpBinding;

public class HelpActivity extends BaseActivity<ActivityHelpBinding, HelpViewModel> implements HelpView {

    /**
     * These keys are shared by start and the getters. Changing one without the other makes the
     * getter fall back to its default.
     */
    private final static String KEY_ORDER_ID = "order_id";
    private final static String KEY_PHONE = "phone";

    @Override
    protected HelpViewModel setViewModel() {
        return new HelpViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_help;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.help_title));
        getmViewModel().init();
    }

    public static void start(Activity activity, int orderId, String phone) {
        Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    public int getOrderId() {
        // Returns 0 when the intent carries no order id, for example when the screen was not
        // opened through start.
        return getIntent().getIntExtra(KEY_ORDER_ID, 0);
    }

    @Override
    public String getMemberPhone() {
        return getIntent().getStringExtra(KEY_PHONE);
    }
}
