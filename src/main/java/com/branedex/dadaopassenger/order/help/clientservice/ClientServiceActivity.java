/*
 * Hosts the safety-service screen, which records audio during a help request. start packs the
 * order id and phone into the intent, and the getters read them back for the view model.
 * setActionTitle lets the view model change the bar title as the request moves between states. On
 * destroy, any recording is stopped first, without uploading or cancelling the alarm.
 */
package com.branedex.dadaopassenger.order.help.clientservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityClientServiceBinding;

public class ClientServiceActivity extends BaseActivity<ActivityClientServiceBinding, ClientServiceViewModel> implements ClientServiceView {

    private final static String KEY_ORDER_ID = "order_id";
    private final static String KEY_PHONE = "phone";

    @Override
    protected ClientServiceViewModel setViewModel() {
        return new ClientServiceViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_client_service;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Unlike the help screen, the title is left to the view model's init.
        getmViewModel().init();
    }

    public static void start(Activity activity, int orderId, String phone) {
        Intent intent = new Intent(activity, ClientServiceActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    public void setActionTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public int getOrderId() {
        // Returns 0 when the intent carries no order id.
        return getIntent().getIntExtra(KEY_ORDER_ID, 0);
    }

    @Override
    public String getMemberPhone() {
        return getIntent().getStringExtra(KEY_PHONE);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy. With both flags false it only stops the recorder and
        // animation, leaving the alarm in place.
        getmViewModel().stopRecord(false, false);
        super.onDestroy();
    }
}
