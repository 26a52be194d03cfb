/*
 * Drives the card purchase and upgrade flow. The purchase button checks that a grade is picked in
 * the embedded fragment and reads the effect-time radio group, then a sheet picks Alipay or
 * WeChat. The chosen grade goes to the server as a new purchase or, when an existing card was
 * passed in, as an upgrade, and the returned payment data is handed to the matching payment
 * wrapper. Alipay reports success through a callback, but WeChat results arrive as a broadcast to
 * the inner receiver, so init must register it and the activity must unregister it on destroy;
 * both success paths end in the same success dialog.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityBuyUcarBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.UcarFrag;
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean.UcarBean;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;
import com.branedex.dadaopassenger.pay.ali.AliPay;
import com.branedex.dadaopassenger.pay.ali.AliPayCallback;
import com.branedex.dadaopassenger.wxapi.WXPay;

import java.util.Map;

public class BuyUcarActivityViewMode extends BaseViewModel<ActivityBuyUcarBinding, BuyUcarActivityView> {

    /**
     * Effect-time codes sent with a new purchase; effecttype starts as EFFECT_PROMPTLY.
     */
    private static final String EFFECT_PROMPTLY = "1";
    private static final String EFFECT_NEXT_MONTH = "0";
    /**
     * Channel code, "2" or "3", set by the pay-type sheet before buyGradeUcar runs and read again
     * by toPay to pick the wrapper.
     */
    private String paytype;
    /**
     * Kept so the WeChat result receiver can report failures against this payment's order number;
     * null until a WeChat payment starts.
     */
    private WXPay wxPay;
    private WXPayResultReceiver mWxPayResultReceiver;
    private String effecttype = EFFECT_PROMPTLY;
    private UcarBean ucarBean;
    private UcarFrag ucarFrag;
    /**
     * Non-null means this screen upgrades that card; null means a new purchase.
     */
    private MyUcarBean myUcarBean;

    public BuyUcarActivityViewMode(ActivityBuyUcarBinding mBinding, BuyUcarActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        myUcarBean = getmView().getMyUcarBean();
        // The fragment must already be in the inflated layout; its last-bought grade is the card's
        // grade, or "0" when there is no card.
        ucarFrag = (UcarFrag) getmView().getmActivity().getSupportFragmentManager().findFragmentById(R.id.frg_ucar);
        ucarFrag.setLastBuyGrade(myUcarBean != null ? myUcarBean.getGrade() : "0");
        getmBinding().btnBuyUcar.setText(ResUtils.getString(getmView().getBuyType() == BuyUcarActivity.TYPE_BUY_UCAR ? R.string.tip_buy_ucar : R.string.tip_ucar_upgrade));
        registerWXPayResultReceiver();
    }

    public void buyucarClick() {
        if (ucarFrag != null && ucarFrag.getUcarBean() != null) {
            // With no button checked the id is -1, no case matches, and effecttype keeps its
            // previous value.
            switch (getmBinding().rgEffectType.getCheckedRadioButtonId()) {
                case R.id.rb_effect_promptly:
                    effecttype = EFFECT_PROMPTLY;
                    break;
                case R.id.rb_effect_next_month:
                    effecttype = EFFECT_NEXT_MONTH;
                    break;
            }

            // An upgrade may only take effect immediately, so next month with an existing card
            // stops with a tip before any payment choice.
            if (myUcarBean != null && effecttype.equals(EFFECT_NEXT_MONTH)) {
                getmView().showTip(ResUtils.getString(R.string.tipupgrade_ucar_error));
                return;
            }
            selectPayType();
        } else {
            getmView().showTip(ResUtils.getString(R.string.tip_select_ucar));
        }
    }

    public void selectPayType() {
        String[] items = new String[]{ResUtils.getString(R.string.order_pay_alipay),
                ResUtils.getString(R.string.order_pay_wechat)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        // Positions follow the items array: 0 (Alipay label) gives "2" and 1 (WeChat label) gives
        // "3"; setCancelable(false) keeps back presses from dismissing the sheet without a choice.
        dialog.setOnOperItemClickL((adapterView, view1, i, l) -> {
            switch (i) {
                case 0:
                    paytype = "2";
                    break;
                case 1:
                    paytype = "3";
                    break;
            }
            dialog.dismiss();
            buyGradeUcar();
        });
    }

    private void buyGradeUcar() {
        // Reads the selection again at payment time. The upgrade request sends the existing card
        // id with the new grade, while the purchase request sends the grade with effecttype;
        // either way a failed result shows the server message and a successful one passes its data
        // map to toPay.
        ucarBean = ucarFrag.getUcarBean();
          if (myUcarBean != null) {
            RetrofitRequest.getInstance().upgradeUcar(this, myUcarBean.getCardId(), ucarBean.getGrade(), Integer.parseInt(paytype), new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    if (!result.getSuccess()) {
                        getmView().showTip(result.getMessage());
                        return;
                    }
                    toPay((Map) result.getData());
                }
            });
        } else {
            RetrofitRequest.getInstance().buyUcar(this, ucarBean.getGrade(), effecttype, Integer.parseInt(paytype), new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    if (!result.getSuccess()) {
                        getmView().showTip(result.getMessage());
                        return;
                    }
                    toPay((Map) result.getData());
                }
            });
        }
    }

    private void toPay(Map data) {

        // Alipay path: reads the payOrderNo and orderString entries; any exception here, such as a
        // non-string value, is caught and only printed, so no payment starts.
        if (TextUtils.equals("2", paytype)) {

            try {
                String outTradeNo = (String) data.get("payOrderNo");
                String orderString = (String) data.get("orderString");
                AliPay aliPay = new AliPay(getmView().getmActivity());
                aliPay.payV2(outTradeNo, orderString, new AliPayCallback() {
                    @Override
                    public void paySuccess() {
                        getUcarUseInfo();
                    }

                    @Override
                    public void payFailure(String resultStatus, String memo) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (TextUtils.equals("3", paytype)) {
            // WeChat path: the whole map is serialized to JSON for WXPay, and the outcome comes
            // back later through WXPayResultReceiver.
            wxPay = new WXPay(getmView().getmActivity());
            wxPay.pay(JSON.toJSONString(data));
        }
    }

    private void getUcarUseInfo(){
        String tip;
        // The same check that chose upgrade over purchase picks the success message.
        if (myUcarBean != null){
            tip = ResUtils.getString(R.string.tip_upgrade_success);
        }else {
            tip = ResUtils.getString(R.string.tip_buy_success);
        }
        showSuccessDialog(tip, null);
    }

    private void showSuccessDialog(String tip, SpannableString disChecktip) {
        new CustomDialog(getmView().getmActivity())
                .showWarningSpanDialog(R.mipmap.ic_dialog_success, tip, disChecktip, true,
                        ResUtils.getString(R.string.tip_dialog_close), ResUtils.getString(R.string.tip_dialog_experience), ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View v) {
                                // Confirming opens the main screen; cancelling does nothing in
                                // this listener.
                                MainActivity.start(getmView().getmActivity(), 8, false);
                            }

                            @Override
                            public void onCancel(View v) {
                            }
                        });
    }


    /* 注册微信支付监听器 */
    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        // 设置监听器优先级
        filter.setPriority(1000);
        // The action is WXPay's class name, which onReceive checks again before reading extras.
        filter.addAction(WXPay.class.getName());
        WXPay.registerResultReceiver(getmView().getmActivity(), mWxPayResultReceiver, filter);
    }

    /* 解注册微信支付监听器 */
    void unRegisterWXPayResultReceiver() {
        // Guarded so it does nothing when no receiver was registered by init.
        if (mWxPayResultReceiver != null) getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
    }

    /**
     * Colours three runs at positions offset by the lengths of the inserted values: from 5, from
     * 13 plus lastMonthCost's length, and from 20 plus both earlier lengths. For example
     * lastMonthCost "30", title "Gold" and useTime "3" colour the ranges 5–7, 15–19 and 26–27.
     * text must reach the last end index or setSpan throws.
     */
    public SpannableString getSpanText(String text, String lastMonthCost, String title, String useTime) {
        SpannableString spanText = new SpannableString(text);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page));
        spanText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 5, 5 + lastMonthCost.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 13 + lastMonthCost.length(),
                13 + lastMonthCost.length() + title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 20 + lastMonthCost.length() + title.length(),
                20 + lastMonthCost.length() + title.length() + useTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanText;
    }

    public class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {
                // A missing code defaults to 2, which no case handles, so it falls to the
                // unknown-result tip.
                int code = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String Str = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                switch (code) {
                    case 0:
                        getmView().showTip("支付成功");
                        getUcarUseInfo();
                        break;
                    // On error and on cancel the server is told with the stored order number and
                    // the result string, and the number is cleared once that request succeeds; the
                    // two cases differ only in the status string sent.
                    case -1:
                        getmView().showTip("微信支付发生错误");
                        if (wxPay != null) {
                            //通知服务器
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", Str, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    wxPay.setmPayOrderNo("");
                                }
                            });
                        }
                        break;
                    case -2:
                        getmView().showTip("用户取消微信支付");
                        if (wxPay != null) {
                            //不管结果，通知服务器
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", Str, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    wxPay.setmPayOrderNo("");
                                }
                            });
                        }
                        break;
                    default:
                        getmView().showTip("微信支付：未知信息");
                }
            }
        }
    }
}
