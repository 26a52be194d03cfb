package com.branedex.dadaopassenger.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes every uncaught exception to a file in the crash folder (time, app and device, stack
 * trace), then hands the exception on to the handler that was installed before, so the process
 * still ends the way Android ends it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * A single instance, so init and the installed handler share the same folder, context and
     * previous handler.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private String mDir;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler instance() {
        return INSTANCE;
    }

    /**
     * @param dir folder of the crash files; a file name is appended to it
     */
    public void init(Context context, String dir) {
        // The application context is kept, so the handler holds no Activity for the life of the
        // process.
        mContext = context.getApplicationContext();
        mDir = dir;
        // A second init must not make this handler its own successor.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashInfo(thread, ex);
        } catch (Throwable ignored) {
            // Writing the report must never hide the crash itself.
        }
        // With no previous handler, nothing else runs after the file is written.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) throws IOException {
        File dir = new File(mDir);
        // If the folder can't be made, no file is written, but the exception is still passed on.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        // Locale.US keeps the digits ASCII in any device locale. Names go to the second, and
        // FileWriter overwrites, so a second crash in the same second replaces the first file.
        String name = "crash-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(now) + ".txt";
        // try-with-resources closes and flushes the file even when a write throws.
        try (PrintWriter pw = new PrintWriter(new FileWriter(new File(dir, name)))) {
            pw.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
            if (mContext != null) {
                try {
                    PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                    pw.println("app: " + mContext.getPackageName() + " " + pi.versionName + " (" + pi.versionCode + ")");
                } catch (Exception e) {
                    pw.println("app: " + mContext.getPackageName());
                }
            }
            pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL);
            pw.println("android: " + Build.VERSION.RELEASE + " (sdk " + Build.VERSION.SDK_INT + ")");
            pw.println("thread: " + thread.getName());
            pw.println();
            ex.printStackTrace(pw);
        }
    }
}
