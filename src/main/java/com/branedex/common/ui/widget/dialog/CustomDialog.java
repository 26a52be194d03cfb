/*
 * Wraps one Dialog, built once through an AlertDialog.Builder, and reuses it for several
 * ready-made layouts: a message, two- and three-row pickers, a confirm box, two warning boxes and
 * an image-code prompt. Each Show method inflates its layout, calls show(), which first dismisses
 * the dialog if it is open, and then replaces the window content with the inflated view, so an
 * instance shows one of these layouts at a time. Button clicks dismiss the dialog before calling
 * the given listener, which may be null. The exceptions are OK and refresh in the image-code
 * prompt, which leave the dialog open. Most string-resource arguments of 0 keep the layout's own
 * text.
 */
package com.branedex.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.branedex.common.R;
import com.branedex.common.utils.ResUtils;

import java.util.Objects;

public class CustomDialog {

    /**
     * The one dialog used by every Show method and by dismiss, show, isShow and setCancelable. It
     * is created in the constructor and never replaced.
     */
    private Dialog dialog;
    private LayoutInflater inflater;
    private Context context;

    public CustomDialog(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        inflater = LayoutInflater.from(context);
        dialog = builder.create();
    }


    /**
     * Same as the plain constructor, but builds the dialog with the given theme.
     */
    public CustomDialog(Context context, @StyleRes int themeResId) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId);
        inflater = LayoutInflater.from(context);
        dialog = builder.create();
    }


    /**
     * Uses the caller's view as the whole window content; the caller handles its buttons and
     * dismissal.
     */
    public void showCustomViewDialog(View view){
        show();
        // The content is set after show() because AlertDialog installs its own layout when it is
        // first shown, which would replace a view set earlier. requireNonNull throws
        // NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }

    public void ShowMessageDialog(@StringRes int resMessage) {
        View view = inflater.inflate(R.layout.dialog_custom_message, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        // 0 keeps the message text from the layout.
        if (resMessage != 0) {
            tv_message.setText(ResUtils.getString(resMessage));
        }
    }

    /**
     * The edit row reports onCancel and the delete row reports onOK.
     */
    public void ShowSelectDialog(@StringRes int resEdit, @StringRes int resDelet, final OnClickListener mListener) {
        View view = inflater.inflate(R.layout.dialog_custom_select, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        LinearLayout ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
        LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        if (resEdit != 0) {
            tv_edit.setText(ResUtils.getString(resEdit));
        }
        if (resDelet != 0) {
            tv_delete.setText(ResUtils.getString(resDelet));
        }

        // Dismissing before the callback means a listener that opens another layout on this
        // instance does not have it closed right away.
        ll_edit.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });


        ll_delete.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onOK(v);
            }
        });
    }

    /**
     * Like ShowSelectDialog, with a third row that reports onOther.
     */
    public void ShowSelectMultiDialog(@StringRes int resEdit, @StringRes int resDelet, @StringRes int resOther, boolean hasOther, final OnClickMultiListener mListener) {
        View view = inflater.inflate(R.layout.dialog_custom_select_multi, null);

        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        LinearLayout ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
        LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        LinearLayout ll_other = (LinearLayout) view.findViewById(R.id.ll_other);
        View ll_line = view.findViewById(R.id.ll_line);
        TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tv_other = (TextView) view.findViewById(R.id.tv_other);


        if (resEdit != 0) {
            tv_edit.setText(ResUtils.getString(resEdit));
        }
        if (resDelet != 0) {
            tv_delete.setText(ResUtils.getString(resDelet));
        }

        if (resOther != 0) {
            tv_other.setText(ResUtils.getString(resOther));
        }

        // When hasOther is false, the third row and its divider are hidden together; a label
        // passed in resOther is still set but not shown.
        ll_other.setVisibility(hasOther ? View.VISIBLE : View.GONE);
        ll_line.setVisibility(hasOther ? View.VISIBLE : View.GONE);

        ll_edit.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });


        ll_delete.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onOK(v);
            }
        });


        ll_other.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onOther(v);
            }
        });

    }


    /**
     * The title comes from resTitle, and the cancel and OK labels come from their ids unless those
     * are 0.
     */
    public void ShowConfirmDialog(@StringRes int resTitle, @StringRes int resCanel, @StringRes int resSure, boolean isShowCancel, final OnClickListener mListener) {
        View view = inflater.inflate(R.layout.dialog_custom_confirm, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        View tv_line = view.findViewById(R.id.tv_line);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        if (resCanel != 0) {
            tv_cancel.setText(ResUtils.getString(resCanel));
        }
        if (resSure != 0) {
            tv_ok.setText(ResUtils.getString(resSure));
        }

        // Unlike the button labels, the title is set without a zero check, so there is no
        // keep-the-layout-text case for it.
        tv_title.setText(ResUtils.getString(resTitle));
        // Hiding cancel together with its divider leaves only the OK button.
        if (!isShowCancel) {
            tv_cancel.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        }

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });


        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onOK(v);
            }
        });
    }

    /**
     * Uses plain strings for the title and warning, and a drawable id for the icon.
     */
    public void showWarningDialog(@DrawableRes int resIcon, String title, String warning, boolean isShowCancel, final OnClickListener mListener) {
        View view = inflater.inflate(R.layout.dialog_custom_warning, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        View tv_line = view.findViewById(R.id.tv_line);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        // An icon of 0, and a null or empty title or warning, each hide their view rather than
        // leaving the layout's default.
        if (resIcon != 0) {
            iv_icon.setImageResource(resIcon);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(warning)) {
            tv_tip.setText(warning);
        } else {
            tv_tip.setVisibility(View.GONE);
        }

        if (!isShowCancel) {
            tv_cancel.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        }

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });


        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onOK(v);
            }
        });
    }

    /**
     * Same layout as showWarningDialog, but with styled warning text, caller-given button labels
     * and an OK text color.
     */
    public void showWarningSpanDialog(@DrawableRes int resIcon, String title, SpannableString warning, boolean isShowCancel,String cancelLabel,String okLabel,int tvTextColor, final OnClickListener mListener) {
        View view = inflater.inflate(R.layout.dialog_custom_warning, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        View tv_line = view.findViewById(R.id.tv_line);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        // Unlike showWarningDialog, an icon of 0 or an empty title leaves that view visible with
        // the layout's content.
        if (resIcon != 0) {
            iv_icon.setImageResource(resIcon);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }


        if (!TextUtils.isEmpty(warning)) {
            tv_tip.setText(warning);
        } else {
            tv_tip.setVisibility(View.GONE);
        }

        if (!isShowCancel) {
            tv_cancel.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        }

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });


        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onOK(v);
            }
        });

        // Labels and the OK color are set last and without any check, so they always replace the
        // layout text. tvTextColor is a color value, not a resource id.
        tv_cancel.setText(cancelLabel);
        tv_ok.setText(okLabel);
        tv_ok.setTextColor(tvTextColor);
    }

    /**
     * The image view of the most recent image-code prompt, kept so refreshGraphVerifyDialog can
     * swap its picture; it is null until the first prompt is shown.
     */
    ImageView verifyview = null;

    /**
     * Shows an image-code prompt. The caller decodes nothing; bmp is the encoded image bytes
     * turned into a Bitmap here.
     */
    public void showGraphVerifyDialog(String title, byte[] bmp, OnClickVerifyListener mListener) {

        View view = inflater.inflate(R.layout.dialog_custom_verify, null);
        show();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        verifyview = (ImageView) view.findViewById(R.id.img_verify);
        ImageView refreshview = (ImageView) view.findViewById(R.id.img_refresh);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        EditText edt_verify = (EditText) view.findViewById(R.id.edt_verify_code);
        // A null bmp leaves the layout's placeholder image.
        if (bmp != null) {
            verifyview.setImageBitmap(ImageUtils.bytes2Bitmap(bmp));
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // Refresh only notifies the listener; the caller gets a new image and passes it to
        // refreshGraphVerifyDialog.
        refreshview.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRefresh(v);
            }
        });

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });


        // OK hides the soft keyboard and passes the typed code without dismissing, so the caller
        // can check the code and either call dismiss() or show a new image.
        tv_ok.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(verifyview);
            if (mListener != null) {
                mListener.onOK(v, edt_verify.getText().toString());
            }
        });


        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text input, which
        // blocks the soft keyboard. Clearing it lets the keyboard open for the code field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }


    /**
     * Does nothing when no prompt has been shown yet or when bmp is null.
     */
    public void refreshGraphVerifyDialog(byte[] bmp) {
        if (verifyview != null && bmp != null) {
            verifyview.setImageBitmap(ImageUtils.bytes2Bitmap(bmp));
        }
    }


    /**
     * Does nothing when the dialog is not showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Dismissing first makes a repeated call restart the dialog instead of stacking it.
     */
    public void show() {
        dismiss();
        dialog.show();
    }

    public boolean isShow() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * The setting stays on the shared dialog and carries over to every later Show call.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }


    //点击监听器
    public interface OnClickListener {
        /**
         * Called for the cancel button, or for the edit row in ShowSelectDialog.
         */
        void onCancel(View view);

        /**
         * Called for the OK button, or for the delete row in ShowSelectDialog.
         */
        void onOK(View view);
    }

    //验证码点击监听器
    public interface OnClickVerifyListener {
        void onCancel(View view);

        /**
         * verifyCode is the raw text of the code field and may be empty.
         */
        void onOK(View view, String verifyCode);

        void onRefresh(View view);
    }

    //点击监听器
    public interface OnClickMultiListener {
        void onCancel(View view);

        void onOK(View view);

        /**
         * Called only from the third row, which is shown only when hasOther is true.
         */
        void onOther(View view);
    }
}
