/*
 * Hosts the password login screen for a phone number already known to the server. start puts that
 * number into the "username" extra, and getUserName reads it back for the view model, which
 * handles both login and password reset. The view model's Messenger handler is removed when
 * onDestroy unregisters this activity.
 */
package com.branedex.dadaopassenger.login.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity<ActivityLoginBinding,LoginActivityViewModel> implements LoginActivityView{
    @Override
    protected LoginActivityViewModel setViewModel() {
        return new LoginActivityViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        getmViewModel().init();
    }

    /**
     * Does not finish the caller, so the entry screen stays beneath this one until a message
     * closes it.
     */
    public static void start(Activity activity,String username){
        Intent intent = new Intent(activity,LoginActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("username", username);//压入数据
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @Override
    public String getUserName() {
        Bundle mBundle = getIntent().getExtras();
        // Returns an empty string when the activity has no extras. If extras exist but lack the
        // key, Bundle.getString returns null.
        return mBundle==null?"":mBundle.getString("username");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
