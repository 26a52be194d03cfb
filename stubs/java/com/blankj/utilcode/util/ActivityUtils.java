// Replacement for utilcode's ActivityUtils, written from this app's calls: getTopActivity(),
// the most recently created or resumed activity still alive, as tracked by Utils.init.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() { }

    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (Utils.ACTIVITIES) {
            for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = Utils.ACTIVITIES.get(i);
                if (!a.isFinishing()) return a;
            }
            return Utils.ACTIVITIES.isEmpty() ? null : Utils.ACTIVITIES.getLast();
        }
    }
}
