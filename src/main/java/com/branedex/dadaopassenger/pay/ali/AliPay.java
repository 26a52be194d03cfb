/*
 * Runs Alipay payment and authorization on background threads and hands each SDK result back
 * through mHandler. The handler shows a toast for both kinds of result. For payments it also calls
 * the stored callback, and on failure it reports the result to the server. payV2 stores the order
 * number and callback in fields before its thread starts, so the handler reports with whatever
 * values the most recent payV2 call stored.
 */
package com.branedex.dadaopassenger.pay.ali;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.branedex.common.http.Result;
import com.branedex.dadaopassenger.http.RetrofitRequest;

import java.util.Map;

/**
 * @Description : 支付宝支付
 */

public class AliPay {
    /**
     * Values of Message.what that route a result in handleMessage: pay results reach the callback
     * and the server report, while auth results only produce a toast.
     */
    private static final int SDK_PAY_FLAG = 1;                  //支付标识
    private static final int SDK_AUTH_FLAG = 2;                 //授权标识
    Activity mActivity;
    AliPayCallback mPayCallback;
    /**
     * Starts empty so a failure report sent before any payV2 call carries an empty order number
     * rather than null.
     */
    private String mPayOrderNo = "";

    public AliPay(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param payOrderNo 支付订单号
     * @param orderInfo  请求参数
     */
    public void payV2(String payOrderNo, final String orderInfo, AliPayCallback payCallback) {
        // An empty or null orderInfo returns at once, without touching the stored fields or
        // calling the callback.
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        mPayOrderNo = payOrderNo;
        mPayCallback = payCallback;

        // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on its own
        // thread and the result map is posted back to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * @param authInfo 请求参数
     */
    public void authV2(final String authInfo) {

        // Same pattern as payV2, but no callback is stored, so the outcome is only shown as a
        // toast.
        Runnable authRunnable = () -> {
            AuthTask authTask = new AuthTask(mActivity);
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs
     * AliPay, so the callbacks and toasts run on the main thread only if AliPay is created there.
     */
    @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success; any other status, including
                    // null, takes the failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mPayCallback != null) mPayCallback.paySuccess();
                        ToastUtils.showShort("支付成功");
                    } else {
                        if (mPayCallback != null) mPayCallback.payFailure(resultStatus,resultInfo);
                        ToastUtils.showShort(TextUtils.isEmpty(resultInfo)?"支付失败":resultInfo);
                        // Failures are also sent to the server with the stored order number;
                        // onSuccess is empty, so the response is ignored.
                        RetrofitRequest.getInstance()
                                .payResult(mPayOrderNo,resultStatus,resultInfo,new RetrofitRequest.ResultListener() {
                                    @Override public void onSuccess(Result data) {

                                    }
                                });
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showShort("授权成功\n"+String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showShort("授权失败"+String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
