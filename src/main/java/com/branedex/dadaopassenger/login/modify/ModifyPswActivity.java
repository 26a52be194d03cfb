/*
 * Hosts the password-change screen, which carries a password type and a verification code in its
 * launch Intent. start packs both into extras, and getPswType and getVerifyCode read them back for
 * the view model, which picks its rules by the type. The action bar is set before init runs.
 */
package com.branedex.dadaopassenger.login.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityModifyPswBinding;

public class ModifyPswActivity extends BaseActivity<ActivityModifyPswBinding,ModifyPswActivityViewModel> implements ModifyPswActivityView {
    @Override
    protected ModifyPswActivityViewModel setViewModel() {
        return new ModifyPswActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_modify_psw;
    }

    public static void start(Activity context,int paswType,String verifyCode) {
        Intent intent = new Intent(context, ModifyPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype",paswType);
        bundle.putString("verifycode",verifyCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public int getPswType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int paswType = bundle.getInt("pswtype");
            return paswType;
        }
        return 0;
    }

    @Override
    public String getVerifyCode() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String verifyCode = bundle.getString("verifycode");
            return verifyCode;
        }
        return "0";
    }
}
