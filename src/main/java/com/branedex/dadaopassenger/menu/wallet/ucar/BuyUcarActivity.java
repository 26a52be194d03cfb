/*
 * Hosts the screen for buying or upgrading a card, with title and button text chosen by a buy type
 * carried in the launching intent. start packs that type and an optional existing-card bean into
 * the extras, and the getters read them back for the view model. The view model is created against
 * the bound layout and initialised once the activity starts. The action bar's right text opens the
 * purchase record screen, and teardown unregisters the view model's payment-result receiver.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityBuyUcarBinding;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;
import com.branedex.dadaopassenger.menu.wallet.ucar.record.UcarRecordActivity;

/**
 * 描述：购买a u车
 */
public class BuyUcarActivity extends BaseActivity<ActivityBuyUcarBinding, BuyUcarActivityViewMode> implements BuyUcarActivityView {

    /**
     * Buy types passed to start; any value other than TYPE_BUY_UCAR makes the title and button
     * show the upgrade text.
     */
    public static final int TYPE_BUY_UCAR = 1;
    public static final int TYPE_UPGRADE_UCAR = 2;

    @Override
    protected BuyUcarActivityViewMode setViewModel() {
        return new BuyUcarActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(getBuyType() == TYPE_BUY_UCAR ? R.string.tip_buy_ucar : R.string.tip_ucar_upgrade));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_buy_record));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        mActionbarBaseBinding.rightTv.setTextSize(13);
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        UcarRecordActivity.start(getmActivity());
    }

    /**
     * The view model treats a null myUcarBean as a new purchase and a non-null one as an upgrade
     * of that card.
     */
    public static void start(Activity from, int buyType, MyUcarBean myUcarBean) {
        Intent intent = new Intent(from, BuyUcarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("buytype", buyType);
        bundle.putSerializable("myucarBean", myUcarBean);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Falls back to TYPE_BUY_UCAR only when the intent has no extras; extras lacking the "buytype"
     * key give Bundle's default of 0.
     */
    @Override
    public int getBuyType() {
        Bundle bundle = getIntent().getExtras();
        int type = TYPE_BUY_UCAR;
        if (bundle != null) {
            type = bundle.getInt("buytype");
        }
        return type;
    }

    @Override
    public MyUcarBean getMyUcarBean() {
        MyUcarBean myUcarBean = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            myUcarBean = (MyUcarBean) bundle.getSerializable("myucarBean");
        }
        return myUcarBean;
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the receiver registered in init is removed while the
        // activity is still alive.
        getmViewModel().unRegisterWXPayResultReceiver();
        super.onDestroy();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_buy_ucar;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
