/*
 * Hosts the top-up screen. It inflates activity_recharge, titles the bar and starts its view
 * model, and on destroy removes the WeChat pay result receiver that the view model registered in
 * init.
 */
package com.branedex.dadaopassenger.menu.wallet.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRechargeBinding;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeActivityViewMode> implements RechargeActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_recharge;
    }


    @Override
    protected RechargeActivityViewMode setViewModel() {
        return new RechargeActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_recharge_account));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the receiver, tied to this activity's context,
        // is removed while the view model and activity are still in place.
        getmViewModel().unRegisterWXPayResultReceiver();
        super.onDestroy();
    }
}
