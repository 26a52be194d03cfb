/*
 * Shows the signed-in user's profile screen: avatar, nickname and identity-certification status.
 * Rendering and clicks are handled by PersonActivityViewMode. The view model subscribes to message
 * "3" against this activity, and that subscription is removed in onDestroy.
 */
package com.branedex.dadaopassenger.menu.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityPersonBinding;
import com.branedex.dadaopassenger.menu.person.edit.PersonEditActivity;

/**
 * 个人信息页面
 */

public class PersonActivity extends BaseActivity<ActivityPersonBinding, PersonActivityViewMode> implements PersonActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_person;
    }

    @Override
    protected PersonActivityViewMode setViewModel() {
        return new PersonActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The action bar gets no title, a round back icon and the title colour. The right text is
        // set, but its layout is hidden.
        mActionBarBean.setTitle("");
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black_circle));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_people_modify));
        mActionbarBaseBinding.rightLayout.setVisibility(View.GONE);
        getmViewModel().init();
    }

    /**
     * Opens the profile editor after the base click handling has run.
     */
    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        PersonEditActivity.start(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
