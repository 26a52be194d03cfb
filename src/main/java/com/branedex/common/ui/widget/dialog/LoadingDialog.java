package com.branedex.common.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import com.branedex.common.R;
import com.branedex.common.databinding.DialogProgressBinding;

/**
 * The one modal "loading" dialog of the app (dialog_progress): a spinner and a message. Showing it
 * again only changes the message; a show from another screen replaces the dialog.
 */
public class LoadingDialog {

    /**
     * There is only one dialog at a time. sBinding belongs to sDialog, and the two are always set
     * and cleared together.
     */
    private static Dialog sDialog;
    private static DialogProgressBinding sBinding;

    private LoadingDialog() {
    }

    /**
     * @param msg        text under the spinner; empty shows the default "loading" text
     * @param cancelable whether the back key closes it
     */
    public static void showLoading(Context context, String msg, boolean cancelable) {
        if (context == null) {
            return;
        }
        // A closing screen cannot show a window any more.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A dialog is tied to the activity it was built with. With a non-Activity context there is
        // no owner, so this check is true and every show rebuilds the dialog.
        if (sDialog != null && sDialog.getOwnerActivity() != context) {
            stopLoading();
        }
        if (sDialog == null) {
            sBinding = DialogProgressBinding.inflate(LayoutInflater.from(context));
            sDialog = new Dialog(context);
            sDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sDialog.setContentView(sBinding.getRoot());
            sDialog.setCanceledOnTouchOutside(false);
            if (context instanceof Activity) {
                sDialog.setOwnerActivity((Activity) context);
            }
            Window window = sDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // The message is set on every show, including when the dialog is already showing, which is
        // how a repeated show changes only the text.
        sBinding.setMsg(TextUtils.isEmpty(msg) ? context.getString(R.string.loading) : msg);
        sBinding.executePendingBindings();
        sDialog.setCancelable(cancelable);
        // This guard lets repeated calls update the message without stacking show() calls.
        if (!sDialog.isShowing()) {
            sDialog.show();
        }
    }

    public static void stopLoading() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The screen's window is already gone; nothing is left to close.
            }
        }
        // These are cleared even when dismiss threw, so the next show builds a fresh dialog
        // instead of reusing a dead one.
        sDialog = null;
        sBinding = null;
    }
}
