// Replacement for utilcode's SnackbarUtils, written from this app's calls:
// with(View).setMessage().setMessageColor().setDuration().setAction(text, color, listener).show(),
// and the static dismiss() of the snackbar shown last. Built on the support design library's Snackbar.
package com.blankj.utilcode.util;

import android.support.design.widget.Snackbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public final class SnackbarUtils {
    // The snackbar on screen, if any; cleared when it goes away.
    private static Snackbar shown;

    private final View view;
    private CharSequence message = "";
    private Integer messageColor;
    private int duration = Snackbar.LENGTH_SHORT;
    private CharSequence actionText;
    private int actionColor;
    private View.OnClickListener actionListener;

    private SnackbarUtils(View view) {
        this.view = view;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(CharSequence message) {
        this.message = message == null ? "" : message;
        return this;
    }

    public SnackbarUtils setMessageColor(int color) {
        this.messageColor = color;
        return this;
    }

    // Snackbar.LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE or a time in milliseconds.
    public SnackbarUtils setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarUtils setAction(CharSequence text, int color, View.OnClickListener listener) {
        this.actionText = text;
        this.actionColor = color;
        this.actionListener = listener;
        return this;
    }

    public Snackbar show() {
        CharSequence text = message;
        if (messageColor != null) {
            SpannableString colored = new SpannableString(message);
            colored.setSpan(new ForegroundColorSpan(messageColor), 0, colored.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = colored;
        }
        Snackbar snackbar = Snackbar.make(view, text, duration);
        if (actionText != null && actionListener != null) {
            snackbar.setAction(actionText, actionListener).setActionTextColor(actionColor);
        }
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                if (shown == bar) shown = null;
            }
        });
        snackbar.show();
        shown = snackbar;
        return snackbar;
    }

    /**
     * Keeps a strong static reference to the last snackbar, where utilcode holds it in a
     * WeakReference, so a view left on screen stays reachable until its dismissal clears the
     * field.
     */
    public static void dismiss() {
        Snackbar snackbar = shown;
        shown = null;
        if (snackbar != null) snackbar.dismiss();
    }
}
