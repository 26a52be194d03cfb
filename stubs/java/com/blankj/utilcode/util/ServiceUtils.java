// Replacement for utilcode's ServiceUtils, written from this app's calls: startService(Class), which
// starts that service of our own package.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;

public final class ServiceUtils {
    private ServiceUtils() { }

    public static void startService(Class<?> cls) {
        Application app = Utils.getApp();
        app.startService(new Intent(app, cls));
    }
}
