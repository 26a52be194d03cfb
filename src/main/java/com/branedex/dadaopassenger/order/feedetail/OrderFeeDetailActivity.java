/*
 * Shows the fee breakdown of an existing order. start() packs the order and a discount amount into
 * one nested Bundle, and onActivityStart reads that Bundle back and sets up the action bar. It
 * then asks the view model to init, which pulls the order and discount through the
 * OrderFeeDetailView getters this class implements. Tapping the right-hand action bar text passes
 * control to the view model's pricing-rule lookup.
 */
package com.branedex.dadaopassenger.order.feedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderFeeDetailBinding;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public class OrderFeeDetailActivity extends BaseActivity<ActivityOrderFeeDetailBinding, OrderFeeDetailViewModel> implements OrderFeeDetailView {

    /**
     * Key of the nested Bundle inside the Intent extras; start() and onActivityStart must use the
     * same key.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_DISCOUNT = "discount";

    /**
     * Set in onActivityStart; stays null if the Intent carried no bundle, and then both getters
     * fall back to null and 0.
     */
    private Bundle mBundle;

    @Override
    protected OrderFeeDetailViewModel setViewModel() {
        return new OrderFeeDetailViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_fee_detail;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Must run before init below, because init reads the order and discount through getters
        // that use this field.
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
    public OrderBean getOrderBean() {
        if(mBundle != null){
            // The order is stored under the OrderBean class name as its key, matching start().
            return mBundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public double getDiscountAmount() {
        if(mBundle != null){
            // Falls back to 0 when the bundle has no discount entry.
            return mBundle.getDouble(KEY_DISCOUNT,0);
        }
        return 0;
    }

    /**
     * Both values go into one Bundle under KEY_EXTRA_BUNDLE rather than as separate Intent extras.
     */
    public static void start(Activity mActivity, OrderBean orderBean,double discount) {
        Intent intent = new Intent(mActivity, OrderFeeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(),orderBean);
        bundle.putDouble(KEY_DISCOUNT,discount);
        intent.putExtra(KEY_EXTRA_BUNDLE,bundle);
        mActivity.startActivity(intent);
    }
}
