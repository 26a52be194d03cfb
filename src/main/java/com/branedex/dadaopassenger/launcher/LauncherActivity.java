package com.branedex.dadaopassenger.launcher;

import android.Manifest;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityLauncherBinding;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * The app's entry (the manifest's LAUNCHER): the guide on a first launch, otherwise the launch
 * picture when the server has one, otherwise the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherActivityViewModel> implements BaseActivityView {

    @Override
    protected LauncherActivityViewModel setViewModel() {
        // The view model gets the content binding and this activity as its view.
        return new LauncherActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Login, registration and the request headers read the phone's identity only with
        // READ_PHONE_STATE, which no screen asks for: asked here, and the app goes on whatever the
        // answer.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        getmViewModel().init();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        getmViewModel().init();
                    }
                });
    }

    @Override
    protected int setContentResId() {
        // The layout the base activity inflates into mContentBinding.
        return R.layout.activity_launcher;
    }
}
