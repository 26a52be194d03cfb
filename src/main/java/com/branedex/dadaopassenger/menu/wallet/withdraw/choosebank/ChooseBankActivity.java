/*
 * Hosts the bank picker screen. It supplies the layout and a ChooseBankViewModel built on its own
 * binding. On start it hides the toolbar and hands control to the view model's init, which loads
 * and shows the banks. start opens it with no extras and no result request, so the chosen bank
 * leaves through Messenger rather than as an activity result.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseBankBinding;

public class ChooseBankActivity extends BaseActivity<ActivityChooseBankBinding, ChooseBankViewModel> implements ChooseBankActivityView {

    @Override
    protected ChooseBankViewModel setViewModel() {
        return new ChooseBankViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        showToolbar(false);
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseBankActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, drops the Messenger registrations held for this activity as
        // receiver.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_bank;
    }
}
