// Stand-in for JPush's JPushInterface (the push server and its SDK), written from this app's calls:
// setDebugMode and init, plus setAlias/deleteAlias for the app's alias helper. init registers the
// device (a REGISTRATION broadcast with a registration id) and setAlias keeps the alias. The backend
// stand-in delivers pushes with deliverMessage (a custom message) and deliverNotification (a notice),
// sent as the real SDK's broadcasts to this package, where JPushReceiver listens.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private static Context sContext;
    private static String sRegistrationId;
    private static volatile String sAlias;

    private JPushInterface() {
    }

    /**
     * Does nothing in this stub; in the JPush SDK it turns on debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        if (sRegistrationId == null) {
            sRegistrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
        send(new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, sRegistrationId));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // This stub only keeps the alias in memory, whereas the JPush SDK registers it with its
        // server asynchronously.
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static String getAlias() {
        return sAlias;
    }

    public static void deliverMessage(String message, String extras) {
        send(new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras));
    }

    public static void deliverNotification(int notificationId, String extras) {
        send(new Intent(ACTION_NOTIFICATION_RECEIVED).putExtra(EXTRA_NOTIFICATION_ID, notificationId).putExtra(EXTRA_EXTRA, extras));
    }

    private static void send(Intent intent) {
        if (sContext == null) {
            throw new IllegalStateException("JPushInterface.init was not called");
        }
        intent.setPackage(sContext.getPackageName()).addCategory(sContext.getPackageName());
        sContext.sendBroadcast(intent);
    }
}
