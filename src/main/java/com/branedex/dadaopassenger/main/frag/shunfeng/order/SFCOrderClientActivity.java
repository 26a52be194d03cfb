/*
 * Shows a passenger's order screen for a trip relation id passed in at launch. The view model does
 * the work and calls back through SFCOrderClientView for the title, the trip id and the pay popup.
 * The pay popup is built once in onActivityStart, before the view model's setUpMap and init run,
 * so getPopSfcPayBinding already returns its binding by then. Lifecycle events and coupon picks
 * from another screen are forwarded to the view model.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderClientBinding;
import com.branedex.dadaopassenger.databinding.PopSfcPayBinding;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;

/**
 * 描述 ：乘客代叫单订单界面
 */

public class SFCOrderClientActivity extends BaseActivity<ActivitySfcOrderClientBinding,SFCOrderClientViewModel>
        implements SFCOrderClientView {

    /**
     * Full-screen pay popup and its inflated binding; both are created together in
     * createPayPopWindow and stay null until then.
     */
    private PopupWindow mPopupWindow;
    private PopSfcPayBinding mPayWindowBinding;

    /**
     * Intent extra key that start writes and getTripRelationId reads.
     */
    private static final String KEY_TRIP_RELATION_ID = "trip_relation_id";

    @Override
    protected SFCOrderClientViewModel setViewModel() {
        return new SFCOrderClientViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Builds the popup first so that setUpMap and init can reach the pay binding; setUpMap
        // receives the saved state for restoring.
        createPayPopWindow();
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // The view model is told before the base class's onResume; onPause and onDestroy below use
        // the same order.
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

    @Override
    protected int setContentResId() {
        return R.layout.activity_sfc_order_client;
    }

    /**
     * Launches this screen with the trip relation id stored as an int extra.
     */
    public static void start(Activity activity,int tripRelationId){
        Intent intent = new Intent(activity,SFCOrderClientActivity.class);
        intent.putExtra(KEY_TRIP_RELATION_ID,tripRelationId);
        activity.startActivity(intent);
    }

    private void createPayPopWindow() {
        // The null check means the popup and its binding are built only once, however often this
        // is called.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            mPayWindowBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.pop_sfc_pay,null,false);
            mPopupWindow.setContentView(mPayWindowBinding.getRoot());
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the popup do not close it, and being focusable lets it take key
            // input.
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(true);
            // Runs on every dismissal, including one made by showPayPopWindow(false), so the view
            // model always hears when the popup closes.
            mPopupWindow.setOnDismissListener(() -> {
                getmViewModel().payPopWindowDismiss();
            });
            // Binds the popup layout to the same view model as the screen.
            mPayWindowBinding.setViewModel(getmViewModel());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled, and only while a view model exists.
        if (resultCode == RESULT_OK){
            if (data != null && getmViewModel() != null){
                // 优惠券选择结果
                if (requestCode == 103){
                    // The chosen coupon is read as a serializable extra keyed by CouponBean's
                    // class name.
                    CouponBean couponBean = (CouponBean) data.getSerializableExtra(CouponBean.class.getName());
                    getmViewModel().selectCoupon(couponBean);
                }
            }
        }
    }

    @Override
    public void setActionBarTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public void showPayPopWindow(boolean isShow) {
        // Does nothing if the popup has not been created yet.
        if (mPopupWindow != null) {
            if (isShow) {
                // Anchored to the content root at bottom-centre with no offset; the popup fills
                // the screen.
                mPopupWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public PopSfcPayBinding getPopSfcPayBinding() {
        return mPayWindowBinding;
    }

    @Override
    public int getTripRelationId() {
        // Returns 0 when the extra is missing.
        return getIntent().getIntExtra(KEY_TRIP_RELATION_ID, 0);
    }
}
