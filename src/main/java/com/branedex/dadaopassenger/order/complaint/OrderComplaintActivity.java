/*
 * Screen for filing a complaint about an order. start packs the OrderBean into the launching
 * Intent. onActivityStart sets the title and runs the view model's init, and the view model then
 * reads the order back through getOrderBean.
 */
package com.branedex.dadaopassenger.order.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderComplaintBinding;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public class OrderComplaintActivity extends BaseActivity<ActivityOrderComplaintBinding, OrderComplaintViewModel>
        implements OrderComplaintView {

    /**
     * The order travels inside a nested Bundle stored under this key, and inside that Bundle it is
     * keyed by OrderBean's class name.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    protected OrderComplaintViewModel setViewModel() {
        return new OrderComplaintViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle paramBundle) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.order_complaint));

        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_complaint;
    }

    @Override
    public OrderBean getOrderBean() {
        Bundle bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // Returns null when the activity was launched without that bundle, for example by an
        // Intent that was not built through start.
        return bundle != null ? bundle.getParcelable(OrderBean.class.getName()) : null;
    }

    public static void start(Activity activity, OrderBean orderBean) {
        Intent intent = new Intent(activity, OrderComplaintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
    }
}
