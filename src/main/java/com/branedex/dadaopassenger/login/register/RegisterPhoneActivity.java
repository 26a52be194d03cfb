/*
 * Screen that takes a phone number either to start registration or to reset a password. The flow
 * type comes from the "phonetype" extra set by start. The view model reads it through getPhoneType
 * and does all of the work. The screen only sets up the action bar and releases Messenger
 * registrations when it is destroyed.
 */
package com.branedex.dadaopassenger.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRegisterPhoneBinding;

public class RegisterPhoneActivity extends BaseActivity<ActivityRegisterPhoneBinding, RegisterPhoneActivityViewModel> implements RegisterPhoneActivityView {

    @Override
    protected RegisterPhoneActivityViewModel setViewModel() {
        return new RegisterPhoneActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        // The view model is initialised only after the action bar is configured, because init
        // reads the flow type from this activity.
        getmViewModel().init();
    }

    /**
     * The view model acts on phonetype 1 (registration) and 4 (new password); any other value
     * shows empty texts and Next does nothing.
     */
    public static void start(Activity activity, int phonetype) {
        Intent intent = new Intent(activity, RegisterPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("phonetype", phonetype);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Messenger listeners the view model registered with this activity as owner,
        // so their finish callbacks cannot fire on a destroyed screen.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public int getPhoneType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt also returns 0 when the key is absent, so both fallbacks give the same
            // value, which no flow handles.
            return bundle.getInt("phonetype");
        } else {
            return 0;
        }
    }
}
