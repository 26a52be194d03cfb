/*
 * Handles JPush broadcasts, including the MESSAGE_RECEIVED intents that GTPushIntentService
 * forwards. Custom messages are parsed into PushBean, deduplicated by id through DBHelper, and,
 * for logged-in users, dispatched by message type to a coupon broadcast, a force-offline
 * broadcast, chat delivery or Messenger. Notification extras carry voice text plus a nested
 * notice; after the same duplicate check, the voice text is spoken and the notice is shown as a
 * local notification. Each JSON parse tries fastjson first and falls back to Gson only when
 * fastjson throws.
 */
package com.branedex.dadaopassenger.push.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.activitycoupon.GiveCouponReceiver;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitClient;
import com.branedex.dadaopassenger.iflytek.TTSController;
import com.branedex.dadaopassenger.login.offline.ForceOfflineReceiver;
import com.branedex.dadaopassenger.login.offline.OffLineBean;
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;
import com.branedex.dadaopassenger.message.bean.NoticeBean;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;
import com.branedex.dadaopassenger.message.notice.NoticeActivity;
import com.branedex.dadaopassenger.notify.NotifyManager;
import com.branedex.dadaopassenger.push.PushBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description : 极光推送
 */

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Dispatches on the intent action; actions other than the five listed are only logged.
     */
    @Override public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        //获取注册Id
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtils.d("[JPushReceiver] 接收 Registration Id : " + regId);
            // The registration id is kept in client preferences under KEY_JPUSH_REGISTRATIONID.
            PreferenceImpl.getClientPreference().put("KEY_JPUSH_REGISTRATIONID",regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String messageJson = bundle.getString("cn.jpush.android.MESSAGE");
            LogUtils.d("收到了自定义消息：" + messageJson);
            //解析自定义消息
            handleCustomMessage(context, messageJson);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.d("[JPushReceiver] 接收到推送下来的通知的ID : " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            // The EXTRA JSON, not the notification text, carries the data that
            // handleNotificationMessage needs.
            String extraJson = bundle.getString("cn.jpush.android.EXTRA");
            //解析通知
            handleNotificationMessage(context, extraJson);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.d("用户点击打开了通知");
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtils.d("[JPushReceiver] connected state change to " + connected);
        } else {
            LogUtils.d("Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 处理自定义消息推送
     * @param context
     * @param messageJson
     */
    private void handleCustomMessage(Context context,String messageJson){
        if(TextUtils.isEmpty(messageJson))return;

        PushBean pushBean = null;
        try {
            // fastjson is tried first; if it throws, the same text is parsed with the Gson
            // instance from RetrofitClient.Builder.
            pushBean = JSON.parseObject(messageJson, PushBean.class);
        } catch (Exception e){
            pushBean = RetrofitClient.Builder.getGson().fromJson(messageJson,PushBean.class);
        }
        // A message without content is dropped before it is recorded as seen, so a later copy that
        // does have content is still processed.
        if(pushBean == null || TextUtils.isEmpty(pushBean.getContent())) return;

        //防止重复消息
        boolean hasPush = DBHelper.getInstance().hasPushId(pushBean.getId());
        // The id is recorded before the login check below. A message that arrives while logged out
        // is still marked as seen and is not acted on if it is delivered again after login.
        if(hasPush){
            LogUtils.i("[JPushReceiver] handleCustomMessage hasPushId: "+pushBean.getId());
            return;
        } else {
            DBHelper.getInstance().insertPushId(pushBean);
        }

        if(!PreferenceImpl.getClientPreference().getIsLogin()){
            return;
        }

        // messageType is a string parsed to an int: 12 is a coupon, 13 is forced offline, 14 is
        // chat, 11 does nothing, and every other value goes to Messenger.
        switch (Integer.valueOf(pushBean.getMessageType())){
            case 11:

                break;
            /*活动赠送*/
            case 12:
                // The parsed HomeActivityBean is passed as a Serializable extra under the key
                // "homeactivitybean" in a package-limited broadcast.
                Intent GiveCoupon = new Intent("com.branedex.dadaopassenger.GIVE_COUPON");
                GiveCoupon.setPackage(AppUtils.getAppPackageName());
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
                    // 兼容 Android 8.0：Implicit Broadcasts
                    GiveCoupon.setComponent(new ComponentName(AppUtils.getAppPackageName(), GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON));
                }
                HomeActivityBean bean = null;
                try {
                    bean =  JSON.parseObject(pushBean.getContent(), HomeActivityBean.class);
                } catch (Exception e){
                    bean =  RetrofitClient.Builder.getGson().fromJson(pushBean.getContent(),HomeActivityBean.class);
                }
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("homeactivitybean",bean);
                GiveCoupon.putExtras(bundle1);
                context.sendBroadcast(GiveCoupon);
                break;
            /*强制下线*/
            case 13:
                OffLineBean offLineBean = null;
                try {
                    offLineBean =  JSON.parseObject(pushBean.getContent(), OffLineBean.class);
                } catch (Exception e){
                    offLineBean =  RetrofitClient.Builder.getGson().fromJson(pushBean.getContent(),OffLineBean.class);
                }
                // The parsed OffLineBean travels under the key "offLineBean" to whichever receiver
                // handles the FORCE_OFFLINE action.
                Intent intent = new Intent("com.branedex.dadaopassenger.FORCE_OFFLINE");
                intent.setPackage(AppUtils.getAppPackageName());
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
                    // 兼容 Android 8.0：Implicit Broadcasts
                    intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), ForceOfflineReceiver.RECEIVER_ACTION_OFFLINE));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("offLineBean",offLineBean);
                intent.putExtras(bundle);
                context.sendBroadcast(intent);
                break;
            /*聊天消息*/
            case 14:
                ChatJpushBean bean2 = null;
                try{
                    bean2 = JSON.parseObject(pushBean.getContent(),ChatJpushBean.class);
                }catch (Exception e){
                    bean2 = RetrofitClient.Builder.getGson().fromJson(pushBean.getContent(),ChatJpushBean.class);
                }
                // Chat delivery depends on the top activity and on whether the app is in the
                // foreground.
                Activity topActivity = ActivityUtils.getTopActivity();
                // In the foreground with another screen on top, the message is posted with token
                // "401" and a notification is built. If ChatActivity is already on top, only token
                // "400" is posted, so the open chat updates without a notification.
                if(topActivity != null && AppUtils.isAppForeground(AppUtils.getAppPackageName())){//前台
                    if(!topActivity.getClass().getName().equals(ChatActivity.class.getName())){
                        Messenger.getDefault().send(bean2,"401");
                        NotifyManager.getInstance().buildChatNotification(bean2,false,ChatActivity.class);
                    } else {
                        Messenger.getDefault().send(bean2,"400");
                    }
                } else {//后台
                    // In the background, noActivity stays true only when there is no top activity
                    // at all. That flag is passed to buildChatNotification.
                    boolean noActivity = true;
                    if(topActivity != null){
                        if(topActivity.getClass().getName().equals(ChatActivity.class.getName())){
                            // A ChatActivity left on top while the app is in the background is
                            // finished before the notification is built.
                            topActivity.finish();
                        }
                        noActivity = false;
                    }
                    NotifyManager.getInstance().buildChatNotification(bean2,noActivity,ChatActivity.class);
                }
                break;
            default:
                // Unlisted message types are posted whole to Messenger subscribers under token
                // "100".
                Messenger.getDefault().send(pushBean,"100");
                break;
        }
    }

    /**
     * 处理自定义通知
     * @param context
     * @param extra
     */
    private void handleNotificationMessage(Context context,String extra){
        // Both "voicesContent" and "notice" must be present; a missing key throws JSONException
        // and a null extra returns early, so the notification is dropped.
        if(extra == null)return;
        try {
            JSONObject jsonObject = new JSONObject(extra);
            // The voice text is read before the notice so that both keys are required; it is later
            // passed unchanged to TTS.
            String contentVoice = jsonObject.getString("voicesContent");
            String pushJson = jsonObject.getString("notice");
            // An empty notice ends processing without speech, a notification or a database record.
            if(TextUtils.isEmpty(pushJson))return;

            PushBean pushBean = null;
            try {
                pushBean = JSON.parseObject(pushJson, PushBean.class);
            } catch (Exception e){
                pushBean = RetrofitClient.Builder.getGson().fromJson(pushJson,PushBean.class);
            }

            // As in handleCustomMessage, a PushBean without content is not recorded as seen.
            if(pushBean == null || TextUtils.isEmpty(pushBean.getContent())) return;

            //防止重复消息
            boolean hasPush = DBHelper.getInstance().hasPushId(pushBean.getId());
            // A duplicate id stops processing here, so the same notice is never spoken or shown
            // twice.
            if(hasPush){
                LogUtils.i("[JPushReceiver] handleNotificationMessage hasPushId: "+pushBean.getId());
                return;
            } else {
                DBHelper.getInstance().insertPushId(pushBean);
            }

            NoticeBean noticeBean = null;
            try {
                noticeBean =  JSON.parseObject(pushBean.getContent(),NoticeBean.class);
            } catch (Exception e){
                noticeBean = RetrofitClient.Builder.getGson().fromJson(pushBean.getContent(),NoticeBean.class);
            }

            // Speech starts before the notification is built, and it uses voicesContent from the
            // outer extra rather than any field of the notice.
            TTSController.getInstance().startSpeaking(contentVoice,null);

            // The title and body come from the NoticeBean parsed from PushBean content, and the
            // notification targets NoticeActivity.
            NotifyManager.getInstance().buildNotification(noticeBean.getNoticeTitle(),noticeBean.getContent(), NoticeActivity.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
