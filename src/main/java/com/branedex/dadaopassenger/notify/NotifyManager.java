/*
 * Posts system notifications for the app from one lazily created singleton. Both build methods
 * first obtain the NotificationManager and a single Notification.Builder if they are missing. On
 * Android O and later, they also register a channel named after the package, once. They then fill
 * the shared builder and post under the same fixed id, so each new notification replaces the one
 * currently shown. cancelNotification removes that one notification. All state lives in the
 * singleton's fields.
 */
package com.branedex.dadaopassenger.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;

public class NotifyManager {

    /**
     * The instance is created on first getInstance() call, without locking.
     */
    private static NotifyManager manager;
    /**
     * The NotificationManager is fetched on first use and reused afterwards.
     */
    private NotificationManager notificationManager = null;

    /**
     * One builder serves both kinds of notification. Each post overwrites its title, text, time
     * and tap intent.
     */
    private Notification.Builder builder;
    /**
     * This flag makes the channel get registered at most once per manager instance.
     */
    private boolean isCreateChannel = false;

    /**
     * Every post and the cancel use this single id, so at most one of these notifications is
     * visible at a time.
     */
    private static final int NOTICE_ID = 124;

    public static NotifyManager getInstance() {
        if (manager == null) {
            manager = new NotifyManager();
        }
        return manager;
    }

    @SuppressLint("NewApi")
    public void buildNotification(String title, String message,Class targetClass) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The builder, and with it the channel, is made only once. After the first call this whole
        // block is skipped.
        if (builder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The package name serves as both the channel id and its visible name.
                String channelId = AppUtils.getAppPackageName();
                if (!isCreateChannel) {

                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setShowBadge(true);

                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;
                }
                // From Android O on, the builder must be tied to a channel id, or the notification
                // is not shown.
                builder = new Notification.Builder(Utils.getApp(), channelId);
            } else {
                builder = new Notification.Builder(Utils.getApp());
            }
        }

        // Tapping opens targetClass with the launcher category and no extras.
        Intent targetIntent = new Intent(Utils.getApp(), targetClass);
        targetIntent.addCategory("android.intent.category.LAUNCHER");
        // The flags are 0 and the request code is 0. If a matching PendingIntent already exists,
        // it is returned unchanged.
        PendingIntent contentIntent = PendingIntent.getActivity(Utils.getApp(), 0, targetIntent, 0);

        // Each notification is in group "group", is not a summary, and closes itself when tapped.
        builder.setGroupSummary(false)
                .setGroup("group")
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        notificationManager.notify(NOTICE_ID, builder.build());
    }


    @SuppressLint("NewApi")
    public void buildChatNotification(ChatJpushBean bean, boolean isBackToMain, Class targetClass) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (builder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = AppUtils.getAppPackageName();
                if (!isCreateChannel) {

                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setShowBadge(true);

                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;
                }
                builder = new Notification.Builder(Utils.getApp(), channelId);
            } else {
                builder = new Notification.Builder(Utils.getApp());
            }
        }

        // The target activity receives the chat partner's name, the sender id under "driverid",
        // the order number and the back-to-main choice.
        Intent targetIntent = new Intent(Utils.getApp(), targetClass);
        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", bean.getSendName());
        bundle.putString("driverid", bean.getSendId());
        bundle.putString("orderid", bean.getOrderNo());
        bundle.putBoolean("isbacktomain", isBackToMain);
        // This flag is true only when the bean's type is "0". A null type throws
        // NullPointerException here.
        bundle.putBoolean("issfcdriver", bean.getType().equals("0"));
        targetIntent.putExtras(bundle);
        targetIntent.addCategory("android.intent.category.LAUNCHER");
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a tap
        // always carries this message's data.
        PendingIntent contentIntent = PendingIntent.getActivity(Utils.getApp(), 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setGroupSummary(false)
                .setGroup("group")
                .setContentTitle(bean.getSendName())
                .setContentText(bean.getMsg())
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        notificationManager.notify(NOTICE_ID, builder.build());
    }


    public void cancelNotification() {
        // If nothing was ever posted by this instance, there is nothing to cancel, so it returns.
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(NOTICE_ID);
    }

}
