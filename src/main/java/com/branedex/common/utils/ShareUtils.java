package com.branedex.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Sharing through the system share sheet (Intent.ACTION_SEND with text). The key and secret of
 * the share platform account are kept from init; the share sheet itself needs no account.
 */
public class ShareUtils {

    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;

    private ShareUtils() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    /**
     * Shares plain text; the title heads the share sheet and is the subject for mail-like apps.
     */
    public static void shareText(Activity activity, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
        start(activity, Intent.createChooser(intent, title));
    }

    /**
     * Shares a link (e.g. from a web page's share button): the content followed by the url.
     *
     * @param platform the target the page asked for; when it names an installed app's package
     *                 that can receive the text, the text goes to it directly, otherwise the
     *                 share sheet lets the user choose
     */
    public static void shareLink(Activity activity, String title, String url, String content, String platform) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) {
            text.append(content);
        }
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(platform)) {
            Intent direct = new Intent(intent).setPackage(platform);
            if (direct.resolveActivity(activity.getPackageManager()) != null) {
                start(activity, direct);
                return;
            }
        }
        start(activity, Intent.createChooser(intent, title));
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.i("ShareUtils: no app can share: " + e.getMessage());
        }
    }
}
