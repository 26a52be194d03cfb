/*
 * Screen that hosts the bank-card binding form. It supplies the layout, creates the view model
 * over the bound layout with itself as the view, sets the title, starts the view model, and drops
 * message registrations on destroy.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityBankBindBinding;

/**
 * 绑定银行卡
 */
public class BindBankActivity extends BaseActivity<ActivityBankBindBinding, BindBankActivityViewMode>
        implements BindBankActivityView {

    @Override
    protected BindBankActivityViewMode setViewModel() {
        // Passes the activity itself as the view, which the view model uses to reach the Activity
        // and show tips.
        return new BindBankActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_bank_card_bind));
        // init registers a message listener keyed on this activity, which onDestroy removes.
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindBankActivity.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the token "12" listener that init registered with this activity as the
        // recipient, so it no longer updates this form once the screen is gone.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bank_bind;
    }
}
