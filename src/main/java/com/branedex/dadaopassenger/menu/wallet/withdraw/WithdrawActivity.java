/*
 * Runs the withdrawal screen. The base activity inflates the layout and builds the view model.
 * onActivityStart sets up the action bar and then calls the view model's init. The right
 * action-bar text opens the withdrawal record screen. Callers open the screen with start, and the
 * BalanceBean they pass there is read back by getBalanceBean.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityWithdrawBinding;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;
import com.branedex.dadaopassenger.menu.wallet.withdraw.record.WithdrawRecordActivity;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, WithdrawActivityViewMode> implements WithdrawActivityView{

    @Override
    protected WithdrawActivityViewMode setViewModel() {
        return new WithdrawActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title and the right text go through mActionBarBean, but the colour and size are set
        // straight on the binding's rightTv view.
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_withdraw));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_withdraw_record));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        mActionbarBaseBinding.rightTv.setTextSize(13);
        // init must run only after the binding exists, because it attaches the view model to the
        // layout, starts the payment-password check and registers the bank-card listener.
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        WithdrawRecordActivity.start(getmActivity());
    }

    /**
     * The extras key "balanceBean" must match the key that getBalanceBean reads.
     */
    public static void start(Activity activity, BalanceBean balanceBean) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("balanceBean", balanceBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This drops the Messenger registrations held for this activity, so bank-card messages no
        // longer reach the view model once the screen is gone.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public BalanceBean getBalanceBean() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return (BalanceBean) extras.getSerializable("balanceBean");

        }
        return null;
    }
}
