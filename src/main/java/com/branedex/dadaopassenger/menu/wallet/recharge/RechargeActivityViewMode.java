/*
 * Drives the top-up form: an amount field, two mutually exclusive Alipay and WeChat check boxes,
 * and a recharge button. init wires the listeners, retags the boxes and registers a WeChat result
 * receiver, so it must run first. rechargeClick validates the form, requests a payment order and
 * hands it to the chosen pay SDK. Alipay reports back through a callback, and WeChat reports
 * through the receiver.
 */
package com.branedex.dadaopassenger.menu.wallet.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRechargeBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.pay.ali.AliPay;
import com.branedex.dadaopassenger.pay.ali.AliPayCallback;
import com.branedex.dadaopassenger.wxapi.WXPay;

import java.math.BigDecimal;
import java.util.Map;

public class RechargeActivityViewMode extends BaseViewModel<ActivityRechargeBinding, RechargeActivityView> implements SuperTextView.OnCheckBoxCheckedChangeListener, TextView.OnEditorActionListener, View.OnClickListener {
    private String account;
    /**
     * Server pay type code: "2" for Alipay, "3" for WeChat, and empty or null when nothing is
     * chosen. Only onCheckedChanged sets it.
     */
    private String paytype;
    private CheckBox[] checkBoxes;
    /**
     * View ids that init gives to the two check boxes, so onCheckedChanged can tell them apart;
     * they are not the server pay type codes.
     */
    public static final int TYPE_ALIPAY = 1;
    public static final int TYPE_WECHAT = 2;

    /**
     * Kept from the last WeChat payment so the receiver can report its order number.
     */
    private WXPay wxPay;
    private WXPayResultReceiver mWxPayResultReceiver;


    public RechargeActivityViewMode(ActivityRechargeBinding binding, RechargeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        getmBinding().tvAlipay.setCheckBoxCheckedChangeListener(this);
        getmBinding().tvWechat.setCheckBoxCheckedChangeListener(this);
        getmBinding().tvAlipay.setOnClickListener(this);
        getmBinding().tvWechat.setOnClickListener(this);
        CheckBox rbtnAlipay = getmBinding().tvAlipay.rightCheckBox;
        CheckBox rbtnWechat = getmBinding().tvWechat.rightCheckBox;
        rbtnAlipay.setId(TYPE_ALIPAY);
        rbtnWechat.setId(TYPE_WECHAT);
        checkBoxes = new CheckBox[]{rbtnAlipay,rbtnWechat};

        // Numeric keypad with a decimal point. The text can still be empty, a lone point or zero,
        // which rechargeClick checks.
        getmBinding().edtAccount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        getmBinding().edtAccount.setOnEditorActionListener(this);
        registerWXPayResultReceiver();
    }

    public void rechargeClick() {
        account = getmBinding().edtAccount.getText().toString();
        // Checks run in order: empty amount, then zero or unparseable amount, then missing pay
        // type. The first failure shows its tip and stops.
        if (StringUtils.isEmpty(account)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_account));
            return;
        } else if (isZeroAccount(account)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_account_real));
            return;
        } else if (StringUtils.isEmpty(paytype)) {
            getmView().showTip(ResUtils.getString(R.string.tip_select_pay_type));
            return;
        }
        // The amount is sent as a BigDecimal built from the raw text, and paytype, already checked
        // non-empty, is parsed to 2 or 3.
        RetrofitRequest.getInstance().recharge(this, new BigDecimal(account), Integer.parseInt(paytype), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result result) {
                Map dataMap = (Map) result.getData();
                if (TextUtils.equals("2", paytype)) {
                    // A missing key or wrong type in the response map is caught and printed, which
                    // leaves the screen open with no tip.
                    try {
                        String mPayOrderNo = (String) dataMap.get("payOrderNo");
                        String orderString = (String) dataMap.get("orderString");

                        AliPay aliPay = new AliPay(getmView().getmActivity());
                        aliPay.payV2(mPayOrderNo, orderString, new AliPayCallback() {
                            @Override
                            public void paySuccess() {
                                // A successful Alipay payment closes the recharge screen; a
                                // failure leaves it as it is.
                                getmView().getmActivity().finish();
                            }

                            @Override
                            public void payFailure(String errorCode, String errorMsg) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals("3", paytype)) {
                    wxPay = new WXPay(getmView().getmActivity());
                    // WeChat gets the whole response map as JSON; its outcome arrives later
                    // through WXPayResultReceiver, not here.
                    wxPay.pay(JSON.toJSONString(dataMap));
                }
            }
        });
    }

    /**
     * Treats any value equal to zero, such as "0.00", and any text Double cannot parse, such as
     * ".", as zero, so both get the real-amount tip.
     */
    private static boolean isZeroAccount(String value) {
        try {
            return Double.valueOf(value) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        // The filter uses high priority and the WXPay class name as its action; onReceive checks
        // the same action before acting.
        mIntentFilter.setPriority(1000);
        mIntentFilter.addAction(WXPay.class.getName());
        WXPay.registerResultReceiver(getmView().getmActivity(), mWxPayResultReceiver, mIntentFilter);
    }

    void unRegisterWXPayResultReceiver() {
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    public class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {
                // A missing result code defaults to 2, which falls into the unknown-result branch.
                int result = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String errStr = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                switch (result) {
                    case 0:
                        getmView().showTip("支付成功");
                        break;
                    case -1:
                        getmView().showTip("微信支付发生错误");
                        // wxPay is null unless a WeChat recharge was started on this screen, and
                        // then nothing is reported. Errors are reported as "-1", and the stored
                        // order number is cleared on success.
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", errStr, new RetrofitRequest.ResultListener() {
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
                            // Cancellations are reported with code "6001", and then the order
                            // number is cleared the same way.
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", errStr, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    wxPay.setmPayOrderNo("");
                                }
                            });
                        }
                        break;
                    default:
                        getmView().showTip("微信支付：未知信息");
                        break;
                }
            }
        }
    }

    /**
     * 软键盘完成按钮：整理金额并收起键盘
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String account = getmBinding().edtAccount.getText().toString();
            getmBinding().edtAccount.setText(com.branedex.common.utils.StringUtils.getCorrectAccount(account));
            getmBinding().edtAccount.clearFocus();
            KeyboardUtils.hideSoftInput(getmBinding().edtAccount);
        }
        // Returning false leaves the editor action unconsumed, so the platform's default handling
        // still runs.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Tapping either row only checks its box; paytype itself is set only in onCheckedChanged.
        switch (v.getId()) {
            case R.id.tv_alipay:
                getmBinding().tvAlipay.rightCheckBox.setChecked(true);
                break;
            case R.id.tv_wechat:
                getmBinding().tvWechat.rightCheckBox.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks both boxes and clears paytype, then restores the changed box to its new state.
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setChecked(false);
            paytype = "";
        }
        buttonView.setChecked(isChecked);
        // Unchecking leaves paytype empty, so rechargeClick will ask for a pay type.
        if (!isChecked) return;

        // Example: checking the WeChat box (id 2) sets paytype to "3", and the Alipay box (id 1)
        // gives "2".
        switch (buttonView.getId()) {
            case TYPE_ALIPAY:
                paytype = "2";
                break;
            case TYPE_WECHAT:
                paytype = "3";
                break;
        }
    }
}
