// Replacement for utilcode's AppUtils, written from this app's calls: getAppPackageName, getAppName,
// getAppVersionName, getAppVersionCode, isAppForeground(String) and installApp(String).
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class AppUtils {
    private AppUtils() { }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    // Our own package: whether one of our tracked activities is resumed; another package: whether
    // the system lists one of its processes as foreground.
    public static boolean isAppForeground(String packageName) {
        Application app = Utils.getApp();
        if (app.getPackageName().equals(packageName)) {
            synchronized (Utils.ACTIVITIES) { return !Utils.RESUMED.isEmpty(); }
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && (packageName.equals(p.processName) || (p.pkgList != null && Arrays.asList(p.pkgList).contains(packageName)))) {
                return true;
            }
        }
        return false;
    }

    // Opens the system installer on the apk. From Android 7 a content uri from the app's
    // FileProvider (authority <package>.fileProvider) is used when the manifest declares one.
    public static void installApp(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.isFile()) return;
        Application app = Utils.getApp();
        Uri uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", file);
            } catch (RuntimeException ignored) { }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(intent);
    }

    private static PackageInfo packageInfo() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
