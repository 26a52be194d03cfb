package com.branedex.common.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Snackbars for the base screens' tips.
 */
public class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * A long snackbar with the message on the given view; the caller shows it.
     */
    public static Snackbar LongSnackbar(View view, String message) {
        return Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_LONG);
    }
}
