/*
 * Shows the estimated fee breakdown before an order is placed. start() stores a FeeBean in a
 * nested Bundle, and onActivityStart reads it back, sets up the action bar and calls the view
 * model's init. init fetches the FeeBean through getFeeBean. The right-hand action bar text
 * triggers the pricing-rule lookup.
 */
package com.branedex.dadaopassenger.order.feedetail.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCreateOrderFeeDetailBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;

public class CreateOrderFeeDetailActivity extends BaseActivity<ActivityCreateOrderFeeDetailBinding, CreateOrderFeeDetailViewModel> implements CreateOrderFeeDetailView {

    /**
     * Must match between start() and onActivityStart.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    private Bundle mBundle;

    @Override
    protected CreateOrderFeeDetailViewModel setViewModel() {
        return new CreateOrderFeeDetailViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_create_order_fee_detail;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Read before init, which depends on getFeeBean returning this bundle's content.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);

        mActionBarBean.setTitle("费用明细");
        mActionBarBean.setRightTv("计价规则");

        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor( R.color.color_title));
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        getmViewModel().chargeRule();
    }

    @Override
    public FeeBean getFeeBean() {
        if(mBundle != null){
            // Stored under the FeeBean class name as its key; the method returns null when the
            // Intent had no bundle.
            return mBundle.getParcelable(FeeBean.class.getName());
        }
        return null;
    }

    /**
     * Unlike the order screen, no discount is passed here.
     */
    public static void start(Activity mActivity, FeeBean feeBean) {
        Intent intent = new Intent(mActivity, CreateOrderFeeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(FeeBean.class.getName(),feeBean);
        intent.putExtra(KEY_EXTRA_BUNDLE,bundle);
        mActivity.startActivity(intent);
    }
}
