/*
 * Background service that downloads an APK through FileRequest, shows an optional progress
 * notification and starts the install when the download succeeds. Callers only send intents,
 * through start to begin a download or through finish to cancel one. onHandleIntent handles those
 * intents one at a time on the IntentService worker thread. The static isProgress flag is set when
 * a download begins and cleared whenever the notification is hidden. While it is set, a second
 * start only shows a toast. Progress reaches the notification through a transfer callback
 * registered under the file URL.
 */
package com.branedex.dadaopassenger.menu.update;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.http.FileRequest;

import java.io.File;

@SuppressLint("Registered")
public class UpdateService extends IntentService {

    /**
     * Channel name shown to the user on Android 8.0 and above.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundUpdate";
    /**
     * The same id is used for notify and cancel, so each progress update replaces a single
     * notification.
     */
    public static final int NOTICE_ID = 200;
    public static final String KEY_FILE_URL = "key_file_url";
    public static final String KEY_FILE_NAME = "key_file_name";
    public static final String KEY_SHOW_NOTIFICATION = "key_show_notification";
    public static final String KEY_FINISH = "key_finish";

    private NotificationManager notificationManager = null;
    private Notification.Builder builder;
    private boolean isCreateChannel = false;
    /**
     * Static so that its state outlives a service instance, because a new instance may handle
     * later intents. Volatile because transfer callbacks may write it on a different thread than
     * the worker that reads it.
     */
    private static volatile boolean isProgress = false;

    public UpdateService() {
        // The worker thread gets an empty name.
        super("");
    }

    public static void start(Context context, String fileUrl, String fileName,
                             boolean progressNotification) {
        Intent intent = new Intent(context, UpdateService.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FILE_URL, fileUrl);
        bundle.putString(KEY_FILE_NAME, fileName);
        bundle.putBoolean(KEY_SHOW_NOTIFICATION, progressNotification);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Sends only the URL and the finish flag; the service cancels the request under that URL and
     * clears the notification.
     */
    public static void finish(Context context, String fileUrl) {
        Intent intent = new Intent(context, UpdateService.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FILE_URL, fileUrl);
        bundle.putBoolean(KEY_FINISH, true);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Fetched lazily on the first intent and then kept for the life of this instance.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // A null intent, or one without extras, is ignored.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            String fileUrl = bundle.getString(KEY_FILE_URL);
            String fileName = bundle.getString(KEY_FILE_NAME);
            boolean progressNotification = bundle.getBoolean(KEY_SHOW_NOTIFICATION, false);
            boolean finish = bundle.getBoolean(KEY_FINISH, false);
            LogUtils.i("url: " + fileUrl + "\nname: " + fileName
                    + "\nshow:" + progressNotification + "\nfinish: " + finish);

            File file = new File(Constant.FilePath.APK + fileName);
            // An existing file is deleted when cancelling, or before a new download when none is
            // running. While a download is active, a repeated start leaves the file alone.
            if (FileUtils.isFileExists(file) && (finish || !isProgress)) {
                FileUtils.delete(file);
            }

            // Cancelling stops here: the request is cancelled and hideProgressNotification also
            // clears isProgress.
            if (finish) {
                FileRequest.getInstance().cancelRequest(fileUrl);
                hideProgressNotification();
                return;
            }

            // A start that arrives while a download is active shows a toast and does not start a
            // second request.
            if (isProgress) {
                ToastUtils.showShort(R.string.update_loading);
                return;
            }

            downloadApk(fileUrl, fileName, progressNotification);
        }
    }

    private void downloadApk(final String fileUrl,
                             String fileName, boolean progressNotification) {
        // Set before the request starts, so an intent that follows is rejected by the isProgress
        // check.
        isProgress = true;
        FileRequest.getInstance().downloadFile(fileUrl, Constant.FilePath.APK, fileName);
        FileRequest.getInstance().addTransferCallback(fileUrl, new FileRequest.TransferCallback() {
            @Override
            public void onLoadingProgress(int progress) {
                LogUtils.i("UpdateService  onLoadingProgress----" + progress);
                showProgressNotification(progressNotification, false, progress);
            }

            @Override
            public void onSavingProgress(int progress) {
                LogUtils.i("UpdateService  onSavingProgress----" + progress);
                showProgressNotification(progressNotification, true, progress);
            }

            @Override
            public void onSuccess(String filePath) {
                LogUtils.i("UpdateService  onSuccess----" + filePath);
                hideProgressNotification();
                // Installation starts only after the notification is removed and the flag cleared.
                AppUtils.installApp(filePath);
            }

            @Override
            public void onFailure(String reason) {
                LogUtils.i("UpdateService  onFailure----" + reason);
                // The flag is cleared on failure too, so a later start is allowed to download
                // again.
                hideProgressNotification();
            }
        });
    }

    private void showProgressNotification(boolean show, boolean saving, int progress) {
        // With notifications off nothing is shown; isProgress was already set by downloadApk.
        if (!show) {
            return;
        }
        isProgress = true;
        // The builder is created once per service instance. On Android 8.0 and above the channel,
        // whose id is the package name, is created first because the builder needs that channel
        // id.
        if (builder == null) {
            // 8.0 及以上需要先创建通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ONE_ID = this.getPackageName();
                if (!isCreateChannel) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                            NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setShowBadge(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;
                }
                builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);
            } else {
                builder = new Notification.Builder(getApplicationContext());
            }
        }

        builder.setContentTitle(ResUtils.getString(this, R.string.update_notify_title));
        if (saving) {
            builder.setContentText(String.format(ResUtils.getString(this,
                    R.string.update_saving_progress), progress));
        } else {
            builder.setContentText(String.format(ResUtils.getString(this,
                    R.string.update_loading_progress), progress));
        }
        builder.setTicker("");
        // Maximum is 100 and the bar is determinate, so progress is treated as a percentage, e.g.
        // 42 fills 42 of 100.
        builder.setProgress(100, progress, false);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setAutoCancel(true);
        // Repeated notify calls with the same id update the text and bar without alerting again.
        builder.setOnlyAlertOnce(true);

        notificationManager.notify(NOTICE_ID, builder.build());
    }

    private void hideProgressNotification() {
        // Clearing the flag here ties the end of a download to success, failure or finish, each of
        // which calls this method.
        isProgress = false;
        notificationManager.cancel(NOTICE_ID);
    }

}
