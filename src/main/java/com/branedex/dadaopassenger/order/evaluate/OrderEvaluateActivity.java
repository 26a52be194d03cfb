/*
 * Screen for rating a finished order. start launches it with the OrderBean in a nested Bundle.
 * onActivityStart sets the title and runs the view model's init, which reads the order back
 * through getOrderBean.
 */
package com.branedex.dadaopassenger.order.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderEvaluateBinding;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding, OrderEvaluateViewModel> implements
        OrderEvaluateActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    protected OrderEvaluateViewModel setViewModel() {
        return new OrderEvaluateViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle paramBundle) {

        mActionBarBean.setTitle(getString(R.string.order_evaluate));

        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public OrderBean getOrderBean() {

        Bundle bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // Null when no bundle was attached to the Intent.
        return bundle != null ? bundle.getParcelable(OrderBean.class.getName()) : null;
    }

    public static void start(Activity activity, OrderBean orderBean) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
        // Finishing the caller takes it off the back stack, so leaving this screen returns to the
        // screen before it; the complaint screen's start does not do this.
        activity.finish();
    }
}
