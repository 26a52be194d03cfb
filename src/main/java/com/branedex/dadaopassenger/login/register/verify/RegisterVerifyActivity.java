/*
 * Hosts a verification screen and passes the values from its launch intent to the view model
 * through the RegisterVerifyActivityView getters. Callers open it with one of the start methods,
 * which pack the type, phone, verify code and, optionally, two passwords into the extras. Most
 * getters read those extras each time they are called and return a default when there are no
 * extras. The verify code is the exception: it is cached in a field that setVerifyCode can
 * replace.
 */
package com.branedex.dadaopassenger.login.register.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRegisterVerifyBinding;

public class RegisterVerifyActivity extends BaseActivity<ActivityRegisterVerifyBinding,RegisterVerifyActivityViewModel> implements RegisterVerifyActivityView{

    /**
     * Starts empty so that getVerifyCode knows to fall back to the intent extra.
     */
    String verifycode = "";

    @Override
    protected RegisterVerifyActivityViewModel setViewModel() {
        return new RegisterVerifyActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        // The view model's init runs only after the action bar is set up.
        getmViewModel().init();
    }

    @Override
    public int getVerifyType(){
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
            return bundle.getInt("verifytype");
        // Returns zero when the activity was started without extras.
        return 0;
    }

    @Override
    public String getVerifyCode(){
        // An empty field means no code has been set yet, so the extra is read. Once setVerifyCode
        // stores a non-empty value, the extra is ignored.
        if (verifycode.equals("")){
            Bundle bundle = getIntent().getExtras();
            if (bundle!=null)
                verifycode = bundle.getString("verifycode");
        }
        return verifycode;
    }

    @Override
    public void setVerifyCode(String verifycode) {
        this.verifycode = verifycode;
    }

    @Override
    public String getRegisterPhone(){
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
            return bundle.getString("registerphone");
        return "";
    }

    @Override
    public String getPsw() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
            return bundle.getString("psw");
        return "";
    }

    @Override
    public String getPsw2() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
            return bundle.getString("psw2");
        return "";
    }

    /**
     * This overload adds no password extras, so getPsw and getPsw2 then get null from the bundle.
     */
    public static void start(Activity mActivity, int type,String mRegisterPhone,String verifycode) {
        Intent intent=new Intent(mActivity,RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("verifytype", type);
        bundle.putString("verifycode", verifycode);
        bundle.putString("registerphone", mRegisterPhone);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    public static void start(Activity mActivity, int type,String mRegisterPhone,String verifycode,String psw,String psw2) {
        Intent intent=new Intent(mActivity,RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("verifytype", type);
        bundle.putString("verifycode", verifycode);
        bundle.putString("registerphone", mRegisterPhone);
        bundle.putString("psw",psw);
        bundle.putString("psw2",psw2);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the Messenger registrations held for this activity so no message reaches it after
        // it is destroyed.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_verify;
    }
}
