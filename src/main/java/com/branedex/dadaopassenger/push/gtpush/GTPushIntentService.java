/*
 * Receives Getui push SDK callbacks and mostly logs them. It saves the client id in client
 * preferences and re-broadcasts transparent message payloads as a JPush MESSAGE_RECEIVED intent,
 * so JPushReceiver handles them exactly like JPush custom messages. Notification arrival and click
 * events are only logged, with every field of the message. Alias bind and unbind command results
 * are mapped from their numeric code to a string resource and logged.
 */
package com.branedex.dadaopassenger.push.gtpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.push.jpush.JPushReceiver;

/**
 * @Description : 个推
 */

public class GTPushIntentService extends GTIntentService {

    @Override public void onReceiveServicePid(Context context, int i) {
        LogUtils.i("GTIntentService", "onReceiveServicePid: "+i);
    }

    /**
     * The client id is stored under KEY_GTPUSH_CLIENT_ID so other code can read it later from
     * client preferences.
     */
    @Override public void onReceiveClientId(Context context, String s) {
        LogUtils.i("GTIntentService", "onReceiveClientId: "+s);
        PreferenceImpl.getClientPreference().put("KEY_GTPUSH_CLIENT_ID", s);
    }

    @Override public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // A null payload, or one that decodes to an empty string, produces no broadcast.
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            LogUtils.i("GTIntentService","data: " + data);
            if (!TextUtils.isEmpty(data)) {
                // 转发给极光推送的接收器处理
                Intent jpush = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
                jpush.setPackage(AppUtils.getAppPackageName());
                // From API 26, an explicit component targeting JPushReceiver is set in addition to
                // the package, so that the receiver is addressed directly.
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
                    // 兼容 Android 8.0：Implicit Broadcasts
                    jpush.setComponent(new ComponentName(AppUtils.getAppPackageName(), JPushReceiver.class.getName()));
                }
                jpush.putExtra("cn.jpush.android.MESSAGE", data);
                sendBroadcast(jpush);
            }
        }
    }

    @Override public void onReceiveOnlineState(Context context, boolean b) {
        LogUtils.i("GTIntentService", "onReceiveOnlineState: "+(b ? "online" : "offline"));
    }

    @Override public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.i("GTIntentService", "onReceiveCommandResult -> "+cmdMessage);

        // The action value decides which message subtype the cast below expects: 10010 goes to
        // bindAliasResult and 10011 goes to unbindAliasResult. Other actions are only logged
        // above.
        int action = cmdMessage.getAction();

        if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        }
    }

    /**
     * Only logs the notification fields; nothing is shown or stored here, since display is left to
     * the SDK.
     */
    @Override public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        String appid = gtNotificationMessage.getAppid();
        String taskid = gtNotificationMessage.getTaskId();
        String messageid = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();

        LogUtils.i("GTIntentService", "onNotificationMessageArrived -> "+"appid = " + appid + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + title
                + "\ncontent = " + content);
    }

    /**
     * Clicks are only logged; no activity is opened from here.
     */
    @Override public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        String appid = gtNotificationMessage.getAppid();
        String taskid = gtNotificationMessage.getTaskId();
        String messageid = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();

        LogUtils.i("GTIntentService", "onNotificationMessageClicked -> "+"appid = " + appid + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + title
                + "\ncontent = " + content);
    }

    /**
     * Turns a bind-alias result code into a readable message for the log.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        // Any code not listed below keeps this unknown-exception text.
        int textResId = R.string.bind_alias_unknown_exception;

        // The code string is parsed to an int before matching. For example, "30001" selects
        // bind_alias_error_frequency and "0" selects bind_alias_success.
        switch (Integer.valueOf(code)) {
            case 0:
                textResId = R.string.bind_alias_success;
                break;
            case 30001:
                textResId = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                textResId = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                textResId = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                textResId = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                textResId = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                textResId = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                textResId = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;
        }
        // The resolved text is only written to the log; nothing is shown to the user.
        LogUtils.i("GTIntentService", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(textResId));
    }

    /**
     * Mirrors bindAliasResult for unbind results, using the unbind_alias string resources and the
     * same code values.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int textResId = R.string.unbind_alias_unknown_exception;

        switch (Integer.valueOf(code)) {
            case 0:
                textResId = R.string.unbind_alias_success;
                break;
            case 30001:
                textResId = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                textResId = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                textResId = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                textResId = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                textResId = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                textResId = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                textResId = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }
        LogUtils.i("GTIntentService", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(textResId));
    }
}
