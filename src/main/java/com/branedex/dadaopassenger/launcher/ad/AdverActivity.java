/*
 * Hosts the ad splash screen: the layout comes from setContentResId, and all behaviour lives in
 * AdverActivityViewModel, built over the bound content with this activity as its view and started
 * from onActivityStart.
 */
package com.branedex.dadaopassenger.launcher.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityAdverBinding;

public class AdverActivity extends BaseActivity<ActivityAdverBinding, AdverActivityViewModel> implements AdverActivityView {

    @Override
    protected AdverActivityViewModel setViewModel() {
        return new AdverActivityViewModel(mContentBinding, this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AdverActivity.class));
        // Finishing the caller removes it from the back stack, so pressing back here does not
        // return to it.
        activity.finish();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_adver;
    }
}
