package com.branedex.dadaopassenger.menu.wallet.withdraw.verifypaypsw.popwindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.branedex.common.ui.widget.vefify.VerificationCodeView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.DialogInputPayPswBinding;

/**
 * Bottom popup asking for the 6-digit pay password before a withdrawal. Its content is the
 * dialog_input_pay_psw layout, which the caller binds to its view model (back, forgot password).
 * As soon as all six boxes are filled the password goes to the listener with sure = true; closing
 * the popup without that reports sure = false.
 */
public class SelectPopupWindow extends PopupWindow {

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String payPsw, boolean sure);
    }

    private final OnPopWindowClickListener mListener;
    private final DialogInputPayPswBinding mBinding;
    /**
     * Set once a full password has been sent. It stops the dismiss listener from reporting a
     * cancel after success. It is never reset, so one instance serves one entry.
     */
    private boolean mEntered;

    public SelectPopupWindow(Activity activity, OnPopWindowClickListener listener) {
        super(activity);
        mListener = listener;
        // Inflated through data binding, so the caller's DataBindingUtil.bind(getContentView())
        // gets this same binding back.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_input_pay_psw, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the keyboard can type into it; the background lets back close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE resizes the window for the keyboard, so the boxes stay visible above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final VerificationCodeView pswInput = mBinding.verifyPayPsw;
        pswInput.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Called for every digit typed; the password goes out once all boxes are full.
                if (pswInput.getInputContent().length() == pswInput.getEtNumber()) {
                    mEntered = true;
                    // The keyboard is hidden before the listener runs, so the listener's own UI
                    // starts with it gone.
                    KeyboardUtils.hideSoftInput(pswInput);
                    if (mListener != null) {
                        mListener.onPopWindowClickListener(pswInput.getInputContent(), true);
                    }
                }
            }

            @Override
            public void deleteContent() {
            }
        });
        setOnDismissListener(() -> {
            // A close after a sent password stays silent. Any other close reports an empty
            // password with sure = false.
            if (!mEntered && mListener != null) {
                mListener.onPopWindowClickListener("", false);
            }
        });
    }
}
