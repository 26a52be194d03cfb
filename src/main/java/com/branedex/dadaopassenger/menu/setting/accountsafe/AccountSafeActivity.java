/*
 * Hosts the account-and-security screen: it inflates the layout, hands the binding to
 * AccountSafeActivityViewMode, sets the title, and lets the view model load its state on start and
 * reload it on every resume.
 */
package com.branedex.dadaopassenger.menu.setting.accountsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityAccountSafeBinding;

/**
 * 账号与安全
 */
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, AccountSafeActivityViewMode> implements AccountSafeActivityView {


    @Override
    protected int setContentResId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected AccountSafeActivityViewMode setViewModel() {
        return new AccountSafeActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_account_safe));
        getmViewModel().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the certification and phone rows each time the screen returns to the front, so
        // data written while another screen was on top shows up here.
        getmViewModel().refreshView();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountSafeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Messenger registrations keyed to this activity once it is torn down.
        Messenger.getDefault().unregister(this);
    }
}
