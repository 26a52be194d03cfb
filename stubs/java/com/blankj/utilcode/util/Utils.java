// Replacement for utilcode's Utils, written from this app's calls: init(Context) and getApp().
// init keeps the Application and registers activity callbacks that ActivityUtils and AppUtils read.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {
    private static Application app;
    // Live activities, oldest first; the last one is the most recently created or resumed.
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static final List<Activity> RESUMED = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { toTop(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { toTop(a); synchronized (ACTIVITIES) { if (!RESUMED.contains(a)) RESUMED.add(a); } }
        @Override public void onActivityPaused(Activity a) { synchronized (ACTIVITIES) { RESUMED.remove(a); } }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { synchronized (ACTIVITIES) { ACTIVITIES.remove(a); RESUMED.remove(a); } }
    };

    private Utils() { }

    private static void toTop(Activity a) {
        synchronized (ACTIVITIES) { ACTIVITIES.remove(a); ACTIVITIES.addLast(a); }
    }

    public static void init(Context context) {
        Application a = (Application) context.getApplicationContext();
        if (a == app) return;
        if (app != null) app.unregisterActivityLifecycleCallbacks(CALLBACKS);
        synchronized (ACTIVITIES) { ACTIVITIES.clear(); RESUMED.clear(); }
        app = a;
        a.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    // Before init (e.g. a class used outside the app's start) the running Application is looked up.
    public static Application getApp() {
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (current != null) init((Application) current);
            } catch (Exception ignored) { }
        }
        return app;
    }
}
