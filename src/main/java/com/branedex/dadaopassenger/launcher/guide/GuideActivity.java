/*
 * Hosts the first-launch guide screen. start() opens it and finishes the caller. onActivityStart
 * hands control to GuideActivityViewModel, which fills the banner and clears the first-launch
 * preference on exit.
 */
package com.branedex.dadaopassenger.launcher.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideActivityViewModel> implements GuideActivityView {
    @Override
    protected GuideActivityViewModel setViewModel() {
        return new GuideActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, GuideActivity.class));
        // Finishing the caller removes it from the back stack, so pressing back from the guide
        // does not return to it.
        activity.finish();
    }
    @Override
    protected int setContentResId() {
        return R.layout.activity_guide;
    }

}
