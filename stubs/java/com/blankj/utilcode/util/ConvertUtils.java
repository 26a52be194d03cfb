// Replacement for utilcode's ConvertUtils, written from this app's calls: dp2px and sp2px, from the
// application's DisplayMetrics.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ConvertUtils {
    private ConvertUtils() { }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    private static DisplayMetrics metrics() {
        return Utils.getApp() == null ? Resources.getSystem().getDisplayMetrics()
                : Utils.getApp().getResources().getDisplayMetrics();
    }
}
