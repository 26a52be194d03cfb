/*
 * Hosts the settings screen. It inflates the settings layout, builds its view model with the
 * content binding and itself as the view, sets the action-bar title and calls init, which wires
 * the switches and Messenger handlers. start opens it from any activity.
 */
package com.branedex.dadaopassenger.menu.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding,SettingActivityViewMode> implements SettingActivityView {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected SettingActivityViewMode setViewModel() {
        return new SettingActivityViewMode(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_setting));
        getmViewModel().init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model registers its Messenger handlers with this activity as the receiver, so
        // unregistering here stops them from firing after the screen is gone.
        Messenger.getDefault().unregister(this);
    }
}
