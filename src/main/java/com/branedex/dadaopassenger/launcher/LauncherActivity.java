package com.branedex.dadaopassenger.launcher;

import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityLauncherBinding;

/**
 * The app's entry (the manifest's LAUNCHER): the guide on a first launch, otherwise the launch
 * picture when the server has one, otherwise the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherActivityViewModel> implements BaseActivityView {

    @Override
    protected LauncherActivityViewModel setViewModel() {
        return new LauncherActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_launcher;
    }
}
