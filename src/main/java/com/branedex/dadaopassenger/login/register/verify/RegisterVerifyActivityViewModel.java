/*
 * Runs the SMS verification screen that several phone-number flows share. On init it shows the
 * target number, starts the resend countdown, registers Messenger handlers that close the screen,
 * and wires the code-entry view. When every digit is entered it checks the code with the server
 * and then branches on the view's verify type to the next screen. The countdown's click path asks
 * for a graphic captcha, sends it with a new SMS request, and restarts the countdown.
 */
package com.branedex.dadaopassenger.login.register.verify;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.ui.widget.vefify.VerificationCodeView;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRegisterVerifyBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.login.modify.ModifyPswActivity;
import com.branedex.dadaopassenger.login.params.LoginParams;
import com.branedex.dadaopassenger.login.register.RegisterPswActivity;
import com.branedex.dadaopassenger.main.MainActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Takes the data binding and the view, which supplies the phone number, the verify type and the
 * hosting activity; all steps below read from these two.
 */
public class RegisterVerifyActivityViewModel extends BaseViewModel<ActivityRegisterVerifyBinding, RegisterVerifyActivityView> {


    public  RegisterVerifyActivityViewModel(ActivityRegisterVerifyBinding binding, RegisterVerifyActivityView view){
        super(binding, view);
    }

    @Override
    protected void init() {
        // Binds this view model into the layout before any other widget setup so that layout
        // expressions can reach it.
        getmBinding().setViewmode(this);
        // Shows the label, then a fixed " +86 " prefix, then the number the view supplies.
        getmBinding().verifyPhone.setText(ResUtils.getString(R.string.register_verify_info2)+" +86 "+getmView().getRegisterPhone());
        // Only the forgot-password type (2) listens for token "5", so other flows are not closed
        // by that message.
        if (getmView().getVerifyType()==2) {//找回密码
            Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {//点击返回密码登录
                getmView().getmActivity().finish();
            });
        }
        // Tokens "14" and "15" are registered for every verify type, and each one just finishes
        // this activity.
        Messenger.getDefault().register(getmView().getmActivity(), "14", () -> {//点击返回解绑手机
            getmView().getmActivity().finish();
        });
        Messenger.getDefault().register(getmView().getmActivity(), "15", () -> {//点击返回修改手机
            getmView().getmActivity().finish();
        });
        // Starts the countdown as soon as the screen opens, before any resend click.
        getmBinding().countDown.start(null);
        VerificationCodeView verifyCode = getmBinding().verifyCode;
        // Attaches the resend click handler after the countdown has been started.
        countdownClicklistener();
        verifyCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Acts only when the entered length equals the view's box count; for example, with
                // 6 boxes, 5 digits do nothing.
                if (verifyCode.getInputContent().length()==verifyCode.getEtNumber()){
                    KeyboardUtils.hideSoftInput(verifyCode);
                    //****************验证验证码*************************
                    RetrofitRequest.getInstance().isSmsCaptcha(
                            getmView().getRegisterPhone(),
                            verifyCode.getInputContent(), new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    // A true value means the server accepted this phone and code
                                    // pair; anything else shows the warning tip and keeps the user
                                    // here.
                                    if ((Boolean) result.getData()){
                                        // Types 1, 2, 5 and 7 all pass the phone and the verified
                                        // code on to RegisterPswActivity; any type not listed
                                        // here, such as 3, does nothing after a successful check.
                                        switch (getmView().getVerifyType()){
                                            case 1://注册
                                                // Registration finishes this screen before starting
                                                // the next one, so it leaves the back stack; the
                                                // other cases keep it underneath.
                                                getmView().getmActivity().finish();
                                                RegisterPswActivity.start(getmView().getmActivity(), 1,getmView().getRegisterPhone(),verifyCode.getInputContent());
                                                break;
                                            case 2://忘记密码
                                                RegisterPswActivity.start(getmView().getmActivity(), 2,getmView().getRegisterPhone(),verifyCode.getInputContent());
                                                break;
                                            case 7://申诉
                                                RegisterPswActivity.start(getmView().getmActivity(), 7,getmView().getRegisterPhone(),verifyCode.getInputContent());
                                                break;
                                            case 5://三方联合登陆
                                                RegisterPswActivity.start(getmView().getmActivity(), 5,getmView().getRegisterPhone(),verifyCode.getInputContent());
                                                break;
                                            case 6://修改密码
                                                // Password change passes only the code, not the
                                                // phone number.
                                                ModifyPswActivity.start(getmView().getmActivity(), 6,verifyCode.getInputContent());
                                                break;
                                            case 4://修改绑定手机
                                                // Changing the bound phone sends a second request
                                                // with the same code rather than opening another
                                                // screen.
                                                RetrofitRequest.getInstance().updateLoginName(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), verifyCode.getInputContent(), new RetrofitRequest.ResultListener() {
                                                    @Override
                                                    public void onSuccess(Result result) {
                                                        // After the server accepts the change, the new
                                                        // number is stored as the saved user name, and token
                                                        // "7" is broadcast to other listeners.
                                                        PreferenceImpl.getClientPreference().setUserName(getmView().getRegisterPhone());
                                                        Messenger.getDefault().sendNoMsg("7");
                                                        getmView().showTip(getmView().getmActivity().getString(R.string.modify_phone_success));
                                                        //******************修改登录名成功，2秒后跳转登录页******************
                                                        addSubscription(
                                                                Observable.just(1)
                                                                        .delay(2, TimeUnit.SECONDS)
                                                                        .subscribeOn(rx.schedulers.Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                        .subscribe(integer -> {
                                                                            LoginMainActivity.start(getmView().getmActivity(),false);
                                                                        }));
                                                    }
                                                });

                                                break;
                                        }
                                    }else {
                                        getmView().showTip(getmView().getmActivity().getString(R.string.register_verify_warn));
                                    }
                                }
                            });
                    //****************验证验证码 END*********************
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    /**
     * Logs in with a user name and password, persisting the session and opening the main screen on
     * success.
     */
    private void login(String username,String psw) {
        // Returns without a request when READ_PHONE_STATE is not granted, because the parameters
        // below read the IMSI and IMEI.
        if (ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED)
            return;
        // Latitude and longitude stay empty strings when LocationHelper has no current fix.
        String lat="";
        String lon="";
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location!=null) {
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
        }
        LoginParams params = new LoginParams(username,
                psw,"1","android", NetworkUtils.getIPAddress(true), PhoneUtils.getIMSI(),PhoneUtils.getIMEI(), DeviceUtils.getMacAddress(),lat,lon);
        RetrofitRequest.getInstance().loginByPwd(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // On success it stores the login flag, the token (the result data as a String),
                // the user name and the password, broadcasts "2", and then opens MainActivity.
                PreferenceImpl.getClientPreference().setIsLogin(true);
                PreferenceImpl.getClientPreference().setToken(String.valueOf(result.getData()));
                PreferenceImpl.getClientPreference().setUserName(username);
                PreferenceImpl.getClientPreference().setPassword(psw);
                Messenger.getDefault().sendNoMsg("2");
                MainActivity.start(getmView().getmActivity(),0,true);
            }
        });
    }
    /**
     * Handles resend clicks through a three-step exchange: fetch captcha image bytes, collect the
     * user's answer in a dialog, and then request the SMS.
     */
    public void countdownClicklistener() {
        // Clears the countdown view's canClick flag before the click listener is attached.
        getmBinding().countDown.canClick=false;
        getmBinding().countDown.setOnClickListener(view -> {

            RetrofitRequest.getInstance().getGraphVerifyCode(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), new RetrofitRequest.ResultListener<byte[]>() {
                @Override
                public void onSuccess(Result<byte[]> result) {

                    // Each click creates its own dialog, and the nested callbacks below capture it
                    // so they can refresh or dismiss it.
                    CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                    dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                        @Override
                        public void onOK(View v, String data) {
                            // An empty captcha answer shows a tip and returns, leaving the dialog
                            // open for another try.
                            if (StringUtils.isEmpty(data)) {
                                getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                return;
                            }
                            RetrofitRequest.getInstance().getSmsCaptcha(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), data, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    // Only a successful SMS request closes the dialog and restarts
                                    // the countdown; a failed one leaves the dialog open.
                                    dialog.dismiss();
                                    getmBinding().countDown.clickview();
                                    getmView().showTip(getmView().getmActivity().getString(R.string.info_verify));
                                    // Hands the response data, converted to a String, to the view
                                    // as the verify code.
                                    getmView().setVerifyCode(String.valueOf(result.getData()));
                                }
                            });
                        }

                        @Override
                        public void onRefresh(View v) {
                            // Refreshing fetches a new image for the same phone and swaps it into
                            // the open dialog without creating a new one.
                            RetrofitRequest.getInstance().getGraphVerifyCode(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), new RetrofitRequest.ResultListener<byte[]>() {
                                @Override
                                public void onSuccess(Result<byte[]> result) {
                                    dialog.refreshGraphVerifyDialog(result.getData());
                                }
                            });
                        }

                        // Cancelling does nothing here, so the countdown and the code entry stay
                        // as they were.
                        @Override
                        public void onCancel(View v) {

                        }
                    });
                }
            });


        });


    }
}
