package com.branedex.dadaopassenger.push.gtpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own push service that GeTui is initialised with (PushManager.initialize). It only
 * keeps the push connection's process alive: messages arrive in GTPushIntentService.
 */
public class GTPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky, so the system restarts the service and with it the push connection.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing binds to this service; it is only started.
        return null;
    }
}
