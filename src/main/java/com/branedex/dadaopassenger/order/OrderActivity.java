/*
 * Hosts an order's screen: a map, an action bar and a full-screen pay popup, all driven by
 * OrderActivityViewModel through OrderActivityView. The launch bundle holds the OrderBean plus
 * "call all" and "from history" flags, and every getter reads from it. start() builds that bundle.
 * onNewIntent swaps in a new bundle and re-initializes. Lifecycle events and saved state are
 * forwarded to the view model, which also gets the coupon and destination results that come back
 * from other screens.
 */
package com.branedex.dadaopassenger.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderBinding;
import com.branedex.dadaopassenger.databinding.PopOrderPayBinding;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderActivityViewModel> implements OrderActivityView {

    /**
     * The intent extra holds a single bundle that carries all of this screen's arguments.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_CALL_ALL = "call_all";
    private static final String KEY_FROM_HISTORY = "from_history";

    /**
     * mBundle is replaced whenever a new intent arrives. It is null if the launch intent had no
     * bundle extra.
     */
    private Bundle mBundle;
    private PopupWindow mPopupWindow;
    private PopOrderPayBinding mPayWindowBinding;

    @Override
    protected OrderActivityViewModel setViewModel() {
        return new OrderActivityViewModel(mContentBinding, this);
    }


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The bundle must be read first, since the order getters, the pay popup and init() all
        // depend on it.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // The map is set up with the saved state that onSaveInstanceState passes to the view
        // model.
        getmViewModel().setUpMap(savedInstanceState);
        // The pay popup and its binding are created before init(), so getPopOrderPayBinding() and
        // onNewIntent can rely on a non-null binding from then on.
        createPayPopWindow();
        getmViewModel().init();
        if (isCallAll()) {
            // In call-all mode the left action-bar area is hidden, and back presses go to the view
            // model instead.
            mActionbarBaseBinding.leftLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onResume() {
        // The view model is notified before the superclass handles resume, pause and destroy.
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
    public void onBackPressed() {
        if (isCallAll()) {
            getmViewModel().onBackPressed();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the whole bundle. The pay binding is given the new order, and the
        // view model runs init() again.
        mBundle = intent.getBundleExtra(KEY_EXTRA_BUNDLE);
        mPayWindowBinding.setOrderBean(getOrderBean());
        getmViewModel().init();
    }

    @Override
    public void setActionBarTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public OrderBean getOrderBean() {
        if (mBundle != null) {
            // The OrderBean is stored under its class name as the key. This returns null if the
            // bundle lacks it.
            return mBundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public PopOrderPayBinding getPopOrderPayBinding() {
        return mPayWindowBinding;
    }

    @Override
    public void showPayPopWindow(boolean show) {
        if (mPopupWindow != null) {
            if (show) {
                // The popup is anchored to the content root at the bottom center. When the window
                // was never created, show and hide do nothing.
                mPopupWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean fromHistory() {
        if (mBundle != null) {
            // Without a bundle, both flags default to false.
            return mBundle.getBoolean(KEY_FROM_HISTORY, false);
        }
        return false;
    }

    @Override
    public boolean isCallAll() {
        if (mBundle != null) {
            return mBundle.getBoolean(KEY_CALL_ALL, false);
        }
        return false;
    }

    /**
     * finishMine closes the calling activity right after the order screen is launched.
     */
    public static void start(Activity act, OrderBean orderBean, boolean fromHistory, boolean finishMine, boolean isCallAll) {
        Intent intent = new Intent(act, OrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putBoolean(KEY_CALL_ALL, isCallAll);
        bundle.putBoolean(KEY_FROM_HISTORY, fromHistory);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        act.startActivity(intent);
        if (finishMine) {
            act.finish();
        }
    }

    private void createPayPopWindow() {
        // This is built only once, so the popup, its binding and the dismiss listener are never
        // duplicated.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPayWindowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_order_pay, null, false);
            mPopupWindow.setContentView(mPayWindowBinding.getRoot());
            // A color value of 0 gives a fully transparent background behind the full-screen
            // content.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
            mPopupWindow.setOutsideTouchable(false);
            // The popup is focusable and not outside-touchable, so it takes input until dismissed.
            mPopupWindow.setFocusable(true);
            // This listener also runs when showPayPopWindow(false) dismisses the window, so the
            // view model hears about every close.
            mPopupWindow.setOnDismissListener(() -> getmViewModel().payPopWindowDismiss());
            mPayWindowBinding.setViewModel(getmViewModel());
            mPayWindowBinding.setOrderBean(getOrderBean());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only successful results with data are handled, and only while the view model exists.
            if (data == null || getmViewModel() == null) return;
            // Request code 103 returns a CouponBean under its class name. It is passed on even if
            // the extra is missing and the cast yields null.
            if (requestCode == 103) {
                CouponBean couponBean = (CouponBean) data.getSerializableExtra(CouponBean.class.getName());
                getmViewModel().selectCoupon(couponBean);
            } else if (requestCode == 109) {
                // Request code 109 returns a PoiItem. The destination is changed only after the
                // user confirms in the dialog, and cancelling just closes it.
                PoiItem poi = data.getParcelableExtra(PoiItem.class.getName());
                if (poi != null) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("是否确定修改终点");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getmViewModel().modifyEnd(poi);
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }


            }
        }
    }
}
