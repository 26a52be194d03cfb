/*
 * Hosts the phone-number entry screen that starts the login flow. All screen logic lives in the
 * view model, which this activity creates and then initializes after setting up the action bar.
 * The view model registers Messenger handlers with this activity as their recipient, so onDestroy
 * unregisters the activity to remove them. Back press opens the main screen instead of running the
 * default back handling.
 */
package com.branedex.dadaopassenger.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityLoginMainBinding;
import com.branedex.dadaopassenger.main.MainActivity;

public class LoginMainActivity extends BaseActivity<ActivityLoginMainBinding,LoginMainActivityViewModel> implements LoginMainActivityView {
    @Override
    protected LoginMainActivityViewModel setViewModel() {
        return new LoginMainActivityViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_login_main;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        // The view model is initialized last; its init binds it to the layout and registers the
        // handlers that close this activity.
        getmViewModel().init();
    }

    /**
     * Works from any Context. Pass isTaskRoot true when the caller needs a new task, such as a
     * non-Activity context, because FLAG_ACTIVITY_NEW_TASK is added only in that case.
     */
    public static void start(Context context,boolean isTaskRoot){
        Intent intent = new Intent(context,LoginMainActivity.class);

        if(isTaskRoot){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Finishes the calling activity right after starting this one, so the caller does not stay
     * beneath it on the back stack.
     */
    public static void startLogin(Activity activity){
        activity.startActivity(new Intent(activity,LoginMainActivity.class));
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every Messenger handler registered with this activity as recipient, including
        // the three from the view model's init.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back opens the main screen and this activity is not finished
        // here.
        MainActivity.start(getmActivity());
    }
}
