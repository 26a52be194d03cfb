/*
 * Shows the matched driver-and-passenger order for a trip relation id passed in at launch. The
 * view model does the work and calls back through SFCOrderDriverView. It can set the title, show
 * or hide the right-hand action, and read the trip id. Lifecycle events go to the view model
 * before the base class handles them. A tap on the right-hand action starts a new match list.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderDriverBinding;

/**
 * 描述 ：司乘匹配订单界面
 */

public class SFCOrderDriverActivity extends BaseActivity<ActivitySfcOrderDriverBinding,SFCOrderDriverViewModel>
        implements SFCOrderDriverView {

    /**
     * Intent extra key shared by start and getTripRelationId.
     */
    private static final String KEY_TRIP_RELATION_ID = "trip_relation_id";

    @Override
    protected SFCOrderDriverViewModel setViewModel() {
        return new SFCOrderDriverViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The saved state goes to setUpMap before init runs.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // The view model is told first; onPause and onDestroy below keep the same order.
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_sfc_order_driver;
    }

    /**
     * Launches this screen with the trip relation id as an int extra.
     */
    public static void start(Activity activity,int tripRelationId){
        Intent intent = new Intent(activity,SFCOrderDriverActivity.class);
        intent.putExtra(KEY_TRIP_RELATION_ID,tripRelationId);
        activity.startActivity(intent);
    }

    @Override
    protected void onRightTvActionClick(View v) {
        //再拼一单
        getmViewModel().startMatchList();
    }

    @Override
    public void setActionBarTitle(String status) {
        mActionBarBean.setTitle(status);
    }

    @Override
    public void setActionRightVisible(boolean visible) {
        // When shown, the right-hand text and its colour are set on each call; when hidden, GONE
        // removes its space from the bar.
        if (visible){
            mActionBarBean.setRightTv("再拼一单");
            mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
            mActionbarBaseBinding.rightTv.setVisibility(View.VISIBLE);
        }else {
            mActionbarBaseBinding.rightTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getTripRelationId() {
        // Returns 0 when the extra is missing.
        return getIntent().getIntExtra(KEY_TRIP_RELATION_ID, 0);
    }
}
