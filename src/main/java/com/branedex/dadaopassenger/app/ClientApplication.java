/*
 * Runs one-time, process-wide setup when the Android application starts. In order, onCreate sets
 * up the utility library context, crash capture and logging, two push clients, sharing with a key
 * pair read from string resources, the speech controller singleton, and the local database.
 */
package com.branedex.dadaopassenger.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.ShareUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.iflytek.TTSController;
import com.branedex.dadaopassenger.push.gtpush.GTPushIntentService;
import com.branedex.dadaopassenger.push.gtpush.GTPushService;
import com.branedex.dadaopassenger.utils.CrashHandler;

public class ClientApplication extends Application {

    @Override
    public void onCreate() {
        // The Android Application contract requires the superclass onCreate to run before any
        // other setup.
        super.onCreate();

        // LogUtils, configured next in initLogUtils, belongs to this same utility library, so the
        // library gets its context before that configuration runs.
        Utils.init(getApplicationContext());

        initLogUtils();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(getApplicationContext());
        // The second push client is initialized with its service first, and only then is the
        // intent service registered that receives its messages.
        PushManager.getInstance().initialize(getApplicationContext(), GTPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTPushIntentService.class);

        ShareUtils.init(getApplicationContext(),
                ResUtils.getString(R.string.app_key_mob),
                ResUtils.getString(R.string.app_secret_mob));

        // The returned instance is discarded; the call exists only to build the singleton now
        // rather than on first use.
        TTSController.getInstance();
        //初始化数据库
        DBHelper.getInstance().init(this);
    }

    /**
     * Installs the crash handler, which writes under Constant.FilePath.CRASH, then configures
     * LogUtils. Logging is switched on, but console and file output are both off, so log calls
     * print nothing until one of those switches changes. A filter of 2 equals
     * android.util.Log.VERBOSE, so every level passes.
     */
    private void initLogUtils() {
        CrashHandler.instance().init(getApplicationContext(), Constant.FilePath.CRASH);
        LogUtils.getConfig()
                .setLogSwitch(true)
                .setConsoleSwitch(false)
                .setGlobalTag("wangyueclient")
                .setLogHeadSwitch(false)
                .setLog2FileSwitch(false)
                .setDir(Constant.FilePath.LOG)
                .setFilePrefix("log-client")
                .setBorderSwitch(false)
                .setSingleTagSwitch(true)
                .setConsoleFilter(2)
                .setFileFilter(2)
                .setStackDeep(1)
                .setStackOffset(0);
    }
}
