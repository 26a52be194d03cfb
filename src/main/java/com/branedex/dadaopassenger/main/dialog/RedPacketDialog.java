/*
 * Shows a two-step red packet popup inside one reused AlertDialog. ShowRedPacketCloseDialog shows
 * the unopened packet; tapping it asks the server for a random amount, stores it on the bean and
 * then calls ShowRedPacketDialog. That second view shows the coupon or cash reward and reports its
 * get and close buttons to the caller's OnClickListener. Each show replaces the dialog content
 * with a freshly inflated layout and points bgImageView at its background image, which startAnim
 * and stopAnim animate.
 */
package com.branedex.dadaopassenger.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.Objects;

public class RedPacketDialog {

    /**
     * Filled lazily by getmLoadingDrawable; the soft reference lets the drawable be reclaimed
     * under memory pressure.
     */
    protected SoftReference<AnimationDrawable> mLoadingDrawable;
    private ImageView bgImageView;
    private Context context;
    private Dialog dialog;
    private LayoutInflater inflater;

    /**
     * The dialog is built once here and reused by every show method; its content is supplied later
     * for each layout.
     */
    public RedPacketDialog(Context paramContext) {
        context = paramContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(paramContext);
        inflater = LayoutInflater.from(paramContext);
        dialog = builder.create();
    }

    public RedPacketDialog(Context paramContext, int paramInt) {
        context = paramContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(paramContext, paramInt);
        inflater = LayoutInflater.from(paramContext);
        dialog = builder.create();
        int sdkInt = Build.VERSION.SDK_INT;
    }


    /**
     * 领取随机金额前的红包弹框
     */
    public void ShowRedPacketCloseDialog(String title, HomeActivityBean bean, final OnClickListener listener) {
        View localLinearLayout = inflater.inflate(R.layout.dialog_red_packet_close, null);
        show();
        // Content is set after show() so it replaces what the AlertDialog installs when first
        // shown; the transparent background lets the layout's own shape show through.
        Objects.requireNonNull(dialog.getWindow()).setContentView(localLinearLayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvremark1 = localLinearLayout.findViewById(R.id.tv_type);
        ImageView imageView = localLinearLayout.findViewById(R.id.tv_cancel);
        bgImageView = localLinearLayout.findViewById(R.id.iv_bg_red_packet);

        tvremark1.setOnClickListener(v -> {
            // On success the returned data is cast straight to BigDecimal and stored as the coupon
            // amount. The dialog content is then swapped for the opened packet with the same
            // title, bean and listener.
            RetrofitRequest.getInstance().receiveRandomAmount(bean.getId(), new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    dialog.dismiss();
                    bean.setCouponAmount((BigDecimal) result.getData());
                    ShowRedPacketDialog(title, bean, listener);
                }

                @Override
                public void onError(String msg) {
                    // The error goes to whichever activity is on top, which must be a BaseActivity
                    // for the cast to succeed.
                    BaseActivity activity = (BaseActivity) ActivityUtils.getTopActivity();
                    activity.showTip(msg);
                }
            });
        });

        // Closing the unopened packet dismisses without notifying the listener.
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public void ShowRedPacketDialog(String title, HomeActivityBean bean, final OnClickListener listener) {
        View localLinearLayout = inflater.inflate(R.layout.dialog_red_packet, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(localLinearLayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvTitle = localLinearLayout.findViewById(R.id.tv_title);
        bgImageView = localLinearLayout.findViewById(R.id.iv_bg_red_packet);
        TextView tvAmount = localLinearLayout.findViewById(R.id.tv_amount);
        TextView tvConpouType = localLinearLayout.findViewById(R.id.tv_conpou_type);
        TextView tvType = localLinearLayout.findViewById(R.id.tv_type);
        ImageView imageViewCancel = localLinearLayout.findViewById(R.id.iv_cancel);

        Button btnGet = localLinearLayout.findViewById(R.id.btn_get);

        // An empty title keeps the layout's default text.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // Type 1 shows a coupon with its amount and unit, and type 2 shows a cash rebate with a
        // yuan sign before the amount. Any other type leaves the amount and type labels as
        // inflated.
        switch (bean.getActivityType()) {
            case 1:
                tvConpouType.setVisibility(View.VISIBLE);
                tvAmount.setText(String.valueOf(bean.getCouponAmount()));
                tvType.setText(bean.getCouponTypeName());
                //优惠券金额类型（0-全抵 元 ；1-折扣 ；2-概率随机）
                switch (bean.getCouponType()) {
                    case 0:
                        tvConpouType.setText(ResUtils.getString(R.string.tip_common_unit));
                        break;
                    case 1:
                        tvConpouType.setText(ResUtils.getString(R.string.tip_discount_unit));
                        break;
                    case 2:
                        tvConpouType.setText(ResUtils.getString(R.string.tip_common_unit));
                        tvType.setText(bean.getCouponTypeName() + ResUtils.getString(R.string.tip_random_success));
                        // INVISIBLE rather than GONE keeps the button's space, so the rest of the
                        // layout does not shift.
                        btnGet.setVisibility(View.INVISIBLE);
                        break;
                }

                break;
            case 2:
                tvConpouType.setVisibility(View.GONE);
                tvAmount.setText("¥ " + bean.getRebate());
                tvType.setText(ResUtils.getString(R.string.tip_cash));
                break;
        }

        // Get leaves the dialog open; the listener decides whether to dismiss it.
        btnGet.setOnClickListener(v -> {
            listener.onOK(v, bean);
        });

        // Close dismisses first, then tells the listener.
        imageViewCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel(v);
        });
    }


    /**
     * Wraps the drawable of the current bgImageView on the first call and reuses that reference
     * afterwards. It returns null once the soft reference is cleared or when the image has no
     * drawable. A show method must set bgImageView before the first call.
     */
    protected AnimationDrawable getmLoadingDrawable() {
        if (this.mLoadingDrawable == null) {
            this.mLoadingDrawable = new SoftReference((AnimationDrawable) bgImageView.getDrawable());
        }
        return (AnimationDrawable) this.mLoadingDrawable.get();
    }

    public void startAnim() {
        // Starts only when a drawable exists and is not already running, so repeated calls have no
        // extra effect.
        if ((getmLoadingDrawable() != null) && (!getmLoadingDrawable().isRunning())) {
            getmLoadingDrawable().start();
        }
    }

    public void stopAnim() {
        if ((getmLoadingDrawable() != null) && (getmLoadingDrawable().isRunning())) {
            getmLoadingDrawable().stop();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        // Clears any showing state first, so each show method begins from a dismissed dialog.
        dismiss();
        dialog.show();
    }

    /**
     * onCancel defaults to doing nothing, so callers only need to implement onOK.
     */
    public static abstract class OnClickListener {

        public void onCancel(View v) {
        }

        public abstract void onOK(View v, HomeActivityBean bean);
    }
}
