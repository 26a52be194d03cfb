/*
 * Hosts the screen that starts a phone-number change. It sets up the action bar, builds its view
 * model from the content binding and then hands control to that model's init. When destroyed, it
 * drops the Messenger registrations keyed to this activity.
 */
package com.branedex.dadaopassenger.login.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityModifyPhoneBinding;

public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding,ModifyPhoneActivityViewModel> implements ModifyPhoneActivityView {
    @Override
    protected ModifyPhoneActivityViewModel setViewModel() {
        return new ModifyPhoneActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        // Runs after the action bar is configured, because init binds the model to the layout and
        // registers the callback that closes this screen.
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_modify_phone;
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context,ModifyPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Messenger registrations that use this activity as recipient, so the finish
        // callback cannot fire on a destroyed screen.
        Messenger.getDefault().unregister(this);
    }
}
