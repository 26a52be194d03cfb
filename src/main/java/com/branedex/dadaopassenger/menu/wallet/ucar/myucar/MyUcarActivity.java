/*
 * Shows the card details screen. It picks the layout, builds its view model from the content
 * binding and this activity, sets the action-bar title and a right-hand text button, and then
 * starts the load through init. Taps on that button go to the view model, which opens the purchase
 * screen.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.myucar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityMyUcarBinding;

public class MyUcarActivity extends BaseActivity<ActivityMyUcarBinding, MyUcarActivityViewMode> implements MyUcarActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_my_ucar;
    }

    @Override
    protected MyUcarActivityViewMode setViewModel() {
        return new MyUcarActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_my_ucar));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_upgrade_ucar));

        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        // setTextSize with a bare float uses scaled pixels, so this is 13sp.
        mActionbarBaseBinding.rightTv.setTextSize(13);

        // Runs last, after the action bar is set up, and starts the network load for the card
        // data.
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);

        // The base click handling runs first. The view model then opens the purchase screen with
        // whatever card data it has loaded so far.
        getmViewModel().onRightTvActionClick();
    }

    /**
     * Launches the screen with no extras, because all of its data comes from the request made in
     * init.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyUcarActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
