/*
 * Hosts the real-name certification screen. It inflates the certificate layout and builds its view
 * model with the content binding and itself as the view. On start it sets the action-bar title and
 * calls the view model's init. start opens it from any activity, and onDestroy removes the
 * activity from the default Messenger after the base teardown.
 */
package com.branedex.dadaopassenger.menu.person.identification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCertificateBinding;

/**
 * 主要功能: 实名认证界面
 */

public class CertificateActivity extends BaseActivity<ActivityCertificateBinding, CertificateActivityViewMode> implements CertificateActivityView {

    @Override
    protected CertificateActivityViewMode setViewModel() {
        return new CertificateActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_certificate;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_certificate));
        // init runs only after the title is set and the view model exists, because it binds itself
        // into the layout and may finish this activity right away.
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CertificateActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

}
