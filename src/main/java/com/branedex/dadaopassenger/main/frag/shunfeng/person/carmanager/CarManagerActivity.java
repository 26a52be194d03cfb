/*
 * Hosts the car management screen: it sets the action bar title, then lets its view model bind
 * itself to the layout, and the view model's addcarClick opens the add-car screen.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCarManagerBinding;

public class CarManagerActivity extends BaseActivity<ActivityCarManagerBinding, CarManagerActivityViewMode> implements CarManagerActivityView {
    @Override
    protected CarManagerActivityViewMode setViewModel() {
        return new CarManagerActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title comes from a string resource, so it follows the device locale.
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_car_manager));
        getmViewModel().init();
    }

    /**
     * Launches with no extras, so the screen starts from its default state.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CarManagerActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_car_manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the delete-success string through the base showTip.
     */
    public void showDeleteTip() {
        showTip(ResUtils.getString(R.string.tip_delete_success));
    }
}
