package com.branedex.dadaopassenger.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payment: turns the server's pay params into a PayReq and hands it to WeChat.
 * <p>
 * The result reaches the screens as a broadcast with action {@code WXPay.class.getName()},
 * an int KEY_WX_PAY_RESULT_CODE (0 paid, -1 error, -2 cancelled, as BaseResp.ErrCode) and a
 * KEY_WX_PAY_RESULT_STRING. WeChat reports its result to an IWXAPIEventHandler (the app's
 * wxapi.WXPayEntryActivity by the SDK's convention passes its intent to handleIntent with one),
 * which is this class's onResp. When the request can't be sent at all (WeChat not installed, bad
 * params) the failure is broadcast at once, so the waiting screen always gets an answer.
 */
public class WXPay implements IWXAPIEventHandler {

    private static final String KEY_RESULT_CODE = "KEY_WX_PAY_RESULT_CODE";
    private static final String KEY_RESULT_STRING = "KEY_WX_PAY_RESULT_STRING";

    private final Context mContext;
    /**
     * Kept so a failed payment can be reported to the server under the order that started it.
     */
    private String mPayOrderNo = "";

    public WXPay(Activity activity) {
        // The application context is kept because broadcasts are sent from it, possibly after the
        // activity is gone.
        mContext = activity.getApplicationContext();
    }

    /**
     * Registers a screen's receiver of the result broadcast; from Android 13 it is not exported, so
     * only the app's own broadcast reaches it.
     */
    public static void registerResultReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists only from API 33; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * @param payParams the server's pay params as JSON: appid, partnerid, prepayid, package,
     *                  noncestr, timestamp, sign (WeChat's names; the camel-case forms are read
     *                  too) and payOrderNo
     */
    public void pay(String payParams) {
        JSONObject params;
        try {
            // Unparseable text and a null parse result both end in the same ERR_COMM broadcast.
            params = JSON.parseObject(payParams);
        } catch (Exception e) {
            params = null;
        }
        if (params == null) {
            sendResult(BaseResp.ErrCode.ERR_COMM, "支付参数错误");
            return;
        }
        String payOrderNo = params.getString("payOrderNo");
        // Stored before any failure can be reported. A missing number is reset to "", so an
        // earlier order's number is not carried over.
        mPayOrderNo = payOrderNo == null ? "" : payOrderNo;

        String appId = get(params, "appid", "appId");
        if (TextUtils.isEmpty(appId)) {
            // With no appid in the params, the app_id_wx resource is used.
            appId = ResUtils.getString(mContext, R.string.app_id_wx);
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        if (!api.isWXAppInstalled()) {
            sendResult(BaseResp.ErrCode.ERR_COMM, "未安装微信");
            return;
        }
        // Registered only after the install check, so nothing is registered when WeChat is
        // missing.
        api.registerApp(appId);

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = get(params, "partnerid", "partnerId");
        req.prepayId = get(params, "prepayid", "prepayId");
        req.packageValue = get(params, "package", "packageValue");
        req.nonceStr = get(params, "noncestr", "nonceStr");
        req.timeStamp = get(params, "timestamp", "timeStamp");
        req.sign = get(params, "sign", "paySign");
        // If checkArgs or sendReq fails, the failure is broadcast at once. On success nothing is
        // sent here; the result arrives later through onResp.
        if (!req.checkArgs() || !api.sendReq(req)) {
            sendResult(BaseResp.ErrCode.ERR_COMM, "微信支付请求失败");
        }
    }

    private static String get(JSONObject params, String name, String otherName) {
        String value = params.getString(name);
        // Only a missing key or a null value falls back to the other name; an empty value under
        // the first name is kept.
        return value != null ? value : params.getString(otherName);
    }

    public String getmPayOrderNo() {
        return mPayOrderNo;
    }

    public void setmPayOrderNo(String mPayOrderNo) {
        this.mPayOrderNo = mPayOrderNo;
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are broadcast; other response types are dropped.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendResult(baseResp.errCode, baseResp.errStr);
        }
    }

    private void sendResult(int code, String msg) {
        LogUtils.i("WXPay", "result " + code + " " + msg);
        Intent intent = new Intent(WXPay.class.getName());
        // Only this app's screens listen.
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(KEY_RESULT_CODE, code);
        intent.putExtra(KEY_RESULT_STRING, msg);
        mContext.sendBroadcast(intent);
    }
}
