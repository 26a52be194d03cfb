/*
 * Balance screen that shows the current balance, offers recharge and withdrawal through
 * BalanceActivityViewMode, and opens the detail list from the action bar's right-hand text.
 * Callers launch it with start, which packs a BalanceBean into the intent under the key
 * "balancebean". getBalanceBean reads it back under the same key. The amount on screen is
 * refetched on every resume rather than taken from that extra.
 */
package com.branedex.dadaopassenger.menu.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityBalanceBinding;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;
import com.branedex.dadaopassenger.menu.wallet.balance.detail.BalanceDetailActivity;

public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, BalanceActivityViewMode>
        implements BalanceActivityView {

    @Override
    protected BalanceActivityViewMode setViewModel() {
        return new BalanceActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_my_balance));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_balance_detail));
        // Only styling is set here; the click on this text is handled in onRightTvActionClick.
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        mActionbarBaseBinding.rightTv.setTextSize(13);
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_balance;
    }


    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        BalanceDetailActivity.start(getmActivity());
    }

    public static void start(Activity activity, BalanceBean balanceBean) {
        Intent intent = new Intent(activity, BalanceActivity.class);
        Bundle bundle = new Bundle();
        // BalanceBean travels as a Serializable, and the key must match the one read in
        // getBalanceBean.
        bundle.putSerializable("balancebean", balanceBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public BalanceBean getBalanceBean() {
        // Returns null when the activity was started without extras. A null bean passed to start
        // also comes back as null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return (BalanceBean) extras.getSerializable("balancebean");
        }
        return null;
    }
}
