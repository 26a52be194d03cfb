package com.branedex.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Reads strings, colours and drawables by resource id. The one-argument forms use the application
 * from Utils.getApp(); the Context forms use the given context (its theme for themed drawables).
 */
public class ResUtils {

    private ResUtils() {
    }

    public static String getString(@StringRes int resId) {
        return getString(Utils.getApp(), resId);
    }

    public static String getString(Context context, @StringRes int resId) {
        return context.getString(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return getColor(Utils.getApp(), resId);
    }

    public static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return getDrawable(Utils.getApp(), resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
