/*
 * Wallet screen that binds its layout to WalletActivityViewMode, sets the title and leaves clicks
 * and data loading to the view model. init() runs once on start so the layout can reach the view
 * model. getBalance() runs on every resume, so the balance and coupon rows refresh after returning
 * from any sub-screen.
 */
package com.branedex.dadaopassenger.menu.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityWalletBinding;

public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletActivityViewMode>
        implements WalletActivityView {


    @Override
    protected WalletActivityViewMode setViewModel() {
        return new WalletActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_my_wallet));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_wallet;
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display too, because onResume follows onActivityStart.
        getmViewModel().getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
