/*
 * Drives the login entry screen. Once the user has ticked the agreement box and entered a valid
 * mobile number, it asks the server whether the account exists and branches on the answer. An
 * existing account goes to the password login screen with the number. A new account gets a graphic
 * verification code dialog, and a correct entry requests an SMS code and opens the verification
 * screen. Each network step starts only from the success callback of the one before, so the order
 * is always existence check, image code, then SMS code.
 */
package com.branedex.dadaopassenger.login;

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
import com.branedex.dadaopassenger.databinding.ActivityLoginMainBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.login.LoginActivity;
import com.branedex.dadaopassenger.login.register.RegisterPhoneActivity;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;

public class LoginMainActivityViewModel extends BaseViewModel<ActivityLoginMainBinding,LoginMainActivityView> {
    public LoginMainActivityViewModel(ActivityLoginMainBinding mBinding, LoginMainActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Hands this view model to the layout binding as its variable, so the layout can reach its
        // public methods.
        getmBinding().setViewmode(this);

        // Each of the three tokens finishes the host activity when some other screen posts it.
        // Token "2" is posted by the password login view model after a successful login, which
        // closes this screen.
        Messenger.getDefault().register(getmView().getmActivity(), "1", () -> {
            getmView().getmActivity().finish();
        });
        Messenger.getDefault().register(getmView().getmActivity(), "2", () -> {
            getmView().getmActivity().finish();
        });
        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            getmView().getmActivity().finish();
        });
    }

    /**
     * @description 下一步
     * @method nextClick
     * @param []
     * @return void
     */
    public void nextClick(){
        // The agreement gate runs first, so nothing is read, validated or sent until the box is
        // ticked.
        if(!getmBinding().checkbox.isChecked()){
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }
        KeyboardUtils.hideSoftInput(getmBinding().loginPhone);
        String phone = getmBinding().loginPhone.getText().toString();
        // Only a number that StringUtils.isMobileNumber accepts reaches the server; any other
        // input shows a tip.
        if(StringUtils.isMobileNumber(phone)){
            //请求服务器判断账号存在
            RetrofitRequest.getInstance().existAccount(this, phone, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result booleanResult) {
                    // The response data is cast to Boolean. False means the account does not exist
                    // and starts registration; true goes to password login.
                    if (!(Boolean) booleanResult.getData()) {
                        //账号不存在，需注册
                        RetrofitRequest.getInstance().getGraphVerifyCode(LoginMainActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                //显示获取图形验证码Dialog
                                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                                // The title is an empty string, and result.getData() supplies the
                                // image bytes shown for the code.
                                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                                    @Override
                                    public void onOK(View view, String input) {
                                        // Empty input only shows a tip and leaves the dialog open;
                                        // no request is sent.
                                        if (com.blankj.utilcode.util.StringUtils.isEmpty(input)) {
                                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                        } else {
                                            RetrofitRequest.getInstance().getSmsCaptcha(LoginMainActivityViewModel.this, phone, input, new RetrofitRequest.ResultListener() {
                                                @Override
                                                public void onSuccess(Result result) {
                                                    // The dialog is dismissed only after the SMS request
                                                    // succeeds, so a failed request leaves it open for
                                                    // another try.
                                                    dialog.dismiss();
                                                    // Passes mode 1 on this registration path, where the
                                                    // forgotten-password path passes 2, together with an
                                                    // empty final argument.
                                                    RegisterVerifyActivity.start(getmView().getmActivity(), 1, phone, "");
                                                }
                                            });
                                        }
                                    }

                                    // Cancel needs no extra handling here.
                                    @Override
                                    public void onCancel(View view) {
                                    }

                                    @Override
                                    public void onRefresh(View view) {
                                        // Fetches a fresh image for the same phone and swaps it
                                        // into the open dialog without creating a new one.
                                        RetrofitRequest.getInstance().getGraphVerifyCode(LoginMainActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                                            @Override
                                            public void onSuccess(Result<byte[]> result) {
                                                dialog.refreshGraphVerifyDialog(result.getData());
                                            }
                                        });
                                    }
                                });
                            }
                        });

                    } else {
                        //账号存在，进入登录界面
                        LoginActivity.start(getmView().getmActivity(),phone);
                    }
                }
            });
        }else{
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
        }
    }

    /**
     * @description 立即注册
     * @method registerClick
     * @param []
     * @return void
     */
    public void registerClick(){
        // Opens registration by phone with mode 1, without checking the agreement box.
        RegisterPhoneActivity.start(getmView().getmActivity(),1);
    }

    /**
     * Builds the agreement text as one clickable span from index 2 to the end. For a 10-character
     * string, characters 2 through 9 respond to taps and the first two stay plain.
     */
    public SpannableString setText(String s){
        SpannableString spanStr = new SpannableString(s);
        // Without LinkMovementMethod on the TextView, taps are never delivered to the
        // ClickableSpan.
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // 从第三个字符起设为可点击的协议链接
        spanStr.setSpan(new TextClick(), 2, spanStr.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanStr;
    }

    /**
     * Span that opens the agreement page in the in-app web view and draws its text underlined in
     * the main page color.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View view) {
            WebviewActivity.start(getmView().getmActivity(), "https://provision.example/operate/h5/provision/23");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //设置文字颜色
            int color = ResUtils.getColor(R.color.color_main_page);
            ds.setColor(color);
            //设置下划线
            ds.setUnderlineText(true);
        }
    }
}
