/*
 * Hosts an order screen and forwards its lifecycle to CJZXOrderViewModel, which works through the
 * CJZXOrderView callbacks. The order id and shuttle type travel in the launch Intent and are read
 * back through getOrderId and getShuttleType. A full-screen pre-pay popup is built once before the
 * view model is set up, so its binding is ready for it, and each dismissal of the popup is
 * reported back. Coupon results returned from another screen are handed to the view model.
 */
package com.branedex.dadaopassenger.main.frag.chengji.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCjzxOrderBinding;
import com.branedex.dadaopassenger.databinding.PopCjzxPrePayBinding;
import com.branedex.dadaopassenger.main.bean.CJZXOrderBean;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;

public class CJZXOrderActivity extends BaseActivity<ActivityCjzxOrderBinding, CJZXOrderViewModel>
        implements CJZXOrderView {

    /**
     * Created once in createPayPopWindow, so both fields stay null until onActivityStart has run
     * it.
     */
    private PopupWindow mPopupWindow;
    private PopCjzxPrePayBinding mPayWindowBinding;

    @Override
    protected CJZXOrderViewModel setViewModel() {
        return new CJZXOrderViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_order;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The popup must exist before init so that getPopCjzxPrePayBinding returns a binding and
        // not null. setUpMap receives the saved state before init runs.
        createPayPopWindow();

        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the view model add its own state after the base class has saved.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // The view model is resumed before the base class, and it is also paused and destroyed
        // before it.
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    public static void start(Activity activity, int orderId, String shuttleType, boolean finishSelf) {
        Intent intent = new Intent(activity, CJZXOrderActivity.class);
        // The order id is stored under the bean class name, which is the same key getOrderId
        // reads.
        intent.putExtra(CJZXOrderBean.class.getName(), orderId);
        intent.putExtra("shuttleType", shuttleType);
        activity.startActivity(intent);

        // With finishSelf the launching screen closes, so it is not left behind the order screen.
        if (finishSelf) {
            activity.finish();
        }
    }

    private void createPayPopWindow() {
        // Guarded so that repeated calls reuse the same popup and binding.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPayWindowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_cjzx_pre_pay, null, false);
            mPopupWindow.setContentView(mPayWindowBinding.getRoot());
            // With a transparent background the popup takes focus and does not react to touches
            // outside it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(true);
            // Every dismissal, whether through showPayPopWindow(false) or otherwise, is reported
            // to the view model.
            mPopupWindow.setOnDismissListener(() -> getmViewModel().payPopWindowDismiss());
            mPayWindowBinding.setViewModel(getmViewModel());
        }
    }

/*-------------------------------------------activity method-------------------------------------------*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results that carry an Intent, and only once the view model
        // exists.
        if (resultCode == RESULT_OK) {
            if (data == null || null == getmViewModel()) {
                return;
            }
            // 选择优惠券返回
            if (requestCode == 103) {
                CouponBean selectBean = (CouponBean) data.getSerializableExtra(CouponBean.class.getName());
                getmViewModel().selectCoupon(selectBean);
            }
        }
    }

/*-------------------------------------------view callback method-------------------------------------------*/

    @Override
    public void setActionBarTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public int getOrderId() {
        // Falls back to 0 when the Intent carries no id.
        return getIntent().getIntExtra(CJZXOrderBean.class.getName(), 0);
    }

    @Override
    public String getShuttleType() {
        return getIntent().getStringExtra("shuttleType");
    }

    @Override
    public PopCjzxPrePayBinding getPopCjzxPrePayBinding() {
        return mPayWindowBinding;
    }

    @Override
    public void showPayPopWindow(boolean show) {
        if (null != mPopupWindow) {
            if (show) {
                // Anchored to the content root at the bottom centre, filling the screen as sized
                // in createPayPopWindow. Before the popup is created, nothing happens.
                mPopupWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }
}
