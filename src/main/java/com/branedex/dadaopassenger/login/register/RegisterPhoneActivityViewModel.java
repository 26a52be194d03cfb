/*
 * Drives the phone-number step of registration (type 1) or password reset (type 4). init sets the
 * texts, the protocol row and a Messenger listener that finishes the screen. nextClick checks the
 * number and branches by type. Registration asks the server whether the account exists before
 * opening RegisterPswActivity. Reset shows a picture-captcha dialog and requests an SMS code
 * before opening RegisterVerifyActivity.
 */
package com.branedex.dadaopassenger.login.register;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRegisterPhoneBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;

public class RegisterPhoneActivityViewModel extends BaseViewModel<ActivityRegisterPhoneBinding, RegisterPhoneActivityView> {

    /**
     * Both info texts start empty, so they stay blank when the flow type is neither 1 nor 4.
     */
    String registerinfo = "";
    String registerinfo2 = "";

    public RegisterPhoneActivityViewModel(ActivityRegisterPhoneBinding mBinding, RegisterPhoneActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);

        int phonetype = getmView().getPhoneType();
        // Only the registration flow shows the protocol row, which holds the agreement checkbox
        // that nextClick requires.
        switch (phonetype) {
            case 1:
                registerinfo = ResUtils.getString(R.string.login_phone_info);
                registerinfo2 = ResUtils.getString(R.string.register_phone_info2);
                getmBinding().llProtocol.setVisibility(View.VISIBLE);
                // Later steps can close this screen by sending token "1"; the activity's onDestroy
                // removes the registration.
                Messenger.getDefault().register(getmView().getmActivity(), "1", () -> {
                    getmView().getmActivity().finish();
                });
                break;
            case 4:
                registerinfo = ResUtils.getString(R.string.set_new_psw_info);
                registerinfo2 = ResUtils.getString(R.string.set_new_psw_info2);
                getmBinding().llProtocol.setVisibility(View.GONE);
                // Token "7" is the password-reset counterpart of the "1" listener above.
                Messenger.getDefault().register(getmView().getmActivity(), "7", () -> {
                    getmView().getmActivity().finish();
                });
                break;
        }
        getmBinding().registerPhoneInfo.setText(registerinfo);
        getmBinding().registerPhoneInfo2.setText(registerinfo2);
    }

    public void nextClick() {
        // The keyboard is hidden before validation so the tip or dialog that follows is not
        // covered.
        KeyboardUtils.hideSoftInput(getmBinding().loginPhone);
        //注册或找回密码时，先校验手机号
        final String phone = getmBinding().loginPhone.getText().toString();
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
            return;
        }
        int phonetype = getmView().getPhoneType();
        switch (phonetype) {
            case 1:
                //注册时，校验同意注册协议
                if (!getmBinding().checkbox.isChecked()) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
                    return;
                }

                // Result data is cast to Boolean, and true means the number is already registered;
                // the listener only handles success.
                RetrofitRequest.getInstance().existAccount(this, phone, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        if ((Boolean) result.getData()) {
                            //已注册
                            getmView().showTip(ResUtils.getString(R.string.tip_registered));
                            return;
                        }

                        // Password type 1 is passed on, so the next screen runs in registration
                        // mode with this phone number.
                        RegisterPswActivity.start(getmView().getmActivity(), 1, phone);
                    }
                });
                break;
            case 4:
                // Fetches the captcha image as bytes, which are shown in the dialog; the same
                // dialog instance is shared by the callbacks below.
                RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                    @Override
                    public void onSuccess(Result<byte[]> result) {
                        final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                        CustomDialog.OnClickVerifyListener onClickVerifyListener = new CustomDialog.OnClickVerifyListener() {
                            @Override
                            public void onOK(View view, String verifyCode) {
                                // An empty captcha entry only shows a tip and leaves the dialog
                                // open without any request.
                                if (com.blankj.utilcode.util.StringUtils.isEmpty(verifyCode)) {
                                    getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                    return;
                                }

                                RetrofitRequest.getInstance().getSmsCaptcha(RegisterPhoneActivityViewModel.this, phone, verifyCode, new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        // The dialog is dismissed only after the SMS code request
                                        // succeeds, so the user can retry from the open dialog
                                        // otherwise.
                                        dialog.dismiss();
                                        // Type 4 with an empty fourth argument sends the verify
                                        // screen into the reset path.
                                        RegisterVerifyActivity.start(getmView().getmActivity(), 4, phone, "");
                                    }
                                });
                            }

                            @Override
                            public void onRefresh(View view) {
                                // Refresh requests a new image and swaps it into the dialog that
                                // is already showing.
                                RetrofitRequest.getInstance().getGraphVerifyCode(RegisterPhoneActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                                    @Override
                                    public void onSuccess(Result<byte[]> result) {
                                        dialog.refreshGraphVerifyDialog(result.getData());
                                    }
                                });
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        };

                        dialog.showGraphVerifyDialog("", result.getData(), onClickVerifyListener);
                    }
                });
                break;
        }
    }

    //填充特殊文本
    public SpannableString setText(String str) {
        SpannableString spannableString = new SpannableString(str);
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The clickable range is characters 2 through 15 (end 16 is exclusive), so str must have
        // at least 16 characters or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new TextClick(), 2, 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    //设置协议超链接
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Opens the provision page in the in-app web view.
            WebviewActivity.start(getmView().getmActivity(), "https://app.example/operate/h5/provision/23");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Colours and underlines only the spanned range, so it reads as a link inside the
            // normal text.
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }

}
