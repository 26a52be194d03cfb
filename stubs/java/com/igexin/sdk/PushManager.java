// Stand-in for GeTui's PushManager (the push server and its SDK), written from this app's calls:
// getInstance(), initialize, registerPushIntentService, bindAlias (its result is assigned to a
// String in the app: "true"/"false") and unBindAlias. Registering gives the device a client id and
// tells the registered GTIntentService (pid, client id, online); alias commands keep the alias and
// report their result through onReceiveCommandResult. The backend stand-in delivers pushes with
// deliver(payload) (a pass-through message, onReceiveMessageData) and deliverNotification(title,
// content) (onNotificationMessageArrived). Callbacks run on the main thread.
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import java.nio.charset.Charset;
import java.util.UUID;

public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String mClientId;
    private Class<? extends GTIntentService> mServiceClass;
    private GTIntentService mService;
    private volatile String mAlias;
    private int mTaskCount;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        mContext = context.getApplicationContext();
        if (mClientId == null) {
            // The client id is a random 32-character hex string made on the device, where GeTui's
            // SDK gets it from its push server; userServiceClass is not used.
            mClientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        mContext = context.getApplicationContext();
        mServiceClass = serviceClass;
        mService = null;
        String clientId = mClientId;
        post(s -> {
            s.onReceiveServicePid(mContext, Process.myPid());
            if (clientId != null) {
                s.onReceiveClientId(mContext, clientId);
                s.onReceiveOnlineState(mContext, true);
            }
        });
    }

    public String bindAlias(Context context, String alias, String sn) {
        boolean ok = !TextUtils.isEmpty(alias);
        if (ok) {
            mAlias = alias;
        }
        post(s -> s.onReceiveCommandResult(mContext, new BindAliasCmdMessage(sn, ok ? "0" : "30002")));
        return String.valueOf(ok);
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        boolean ok = !TextUtils.isEmpty(alias);
        if (ok && alias.equals(mAlias)) {
            mAlias = null;
        }
        post(s -> s.onReceiveCommandResult(mContext, new UnBindAliasCmdMessage(sn, ok ? "0" : "30002")));
        return ok;
    }

    public String getAlias() {
        return mAlias;
    }

    public boolean deliver(String payload) {
        return post(s -> s.onReceiveMessageData(mContext, new GTTransmitMessage(payload.getBytes(Charset.forName("UTF-8")))));
    }

    public synchronized boolean deliverNotification(String title, String content) {
        String taskId = "TASK_" + (++mTaskCount);
        String pkg = mContext != null ? mContext.getPackageName() : null;
        return post(s -> s.onNotificationMessageArrived(mContext, new GTNotificationMessage(pkg, mClientId, pkg, taskId, taskId, title, content)));
    }

    private synchronized boolean post(Callback callback) {
        if (mServiceClass == null || mContext == null) {
            return false;
        }
        Class<? extends GTIntentService> serviceClass = mServiceClass;
        mMainHandler.post(() -> {
            callback.on(service(serviceClass));
        });
        return true;
    }

    private synchronized GTIntentService service(Class<? extends GTIntentService> serviceClass) {
        if (mService == null || mService.getClass() != serviceClass) {
            try {
                // The callback object is built here with newInstance and given the application
                // context, not started as an Android service as GeTui's SDK does, so its manifest
                // entry and onStartCommand play no part.
                mService = serviceClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
            }
            mService.bindContext(mContext);
            mService.onCreate();
        }
        return mService;
    }

    private interface Callback {
        void on(GTIntentService service);
    }
}
