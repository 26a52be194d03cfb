// Replacement for utilcode's ScreenUtils, written from this app's calls: getScreenWidth() in pixels,
// from the application's DisplayMetrics.
package com.blankj.utilcode.util;

public final class ScreenUtils {
    private ScreenUtils() { }

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
