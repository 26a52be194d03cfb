/*
 * Handles the password login screen. It validates the password, gathers device and location
 * details, and logs in with the phone number taken from the view. On success it stores the login
 * flag, token, user name and password in client preferences, posts token "2" so the entry screen
 * closes, and opens the main screen. The forgotten-password path runs the same image-code then
 * SMS-code sequence as registration, but opens the verification screen in mode 2.
 */
package com.branedex.dadaopassenger.login.login;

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
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityLoginBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.params.LoginParams;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;
import com.branedex.dadaopassenger.main.MainActivity;

public class LoginActivityViewModel extends BaseViewModel<ActivityLoginBinding,LoginActivityView> {

    public LoginActivityViewModel(ActivityLoginBinding mBinding, LoginActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);

        // Finishes this screen when token "5" is posted; the activity unregisters the handler on
        // destroy.
        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            getmView().getmActivity().finish();

        });

    }

    public void nextClick(){
        KeyboardUtils.hideSoftInput(getmBinding().password);
        String psw = getmBinding().password.getText().toString();

        // The empty check runs before the format check, so each case shows its own hint.
        if(StringUtils.isEmpty(psw)){
            getmView().showTip(getmView().getmActivity().getString(R.string.register_psw_hint));
            return;
        }else if(!com.branedex.common.utils.StringUtils.IsPassword(psw)){
            getmView().showTip(getmView().getmActivity().getString(R.string.register_psw_regular));
            return;
        }
        // IMSI and IMEI are read only when READ_PHONE_STATE is granted, because PhoneUtils needs
        // that permission; otherwise empty strings are sent.
        boolean hasPhoneState = ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

        String lat = "";
        String lng = "";
        // Latitude and longitude stay empty strings when the location helper has no current
        // location.
        AMapLocation mAMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if(mAMapLocation!=null){
            lat = String.valueOf(mAMapLocation.getLatitude());
            lng = String.valueOf(mAMapLocation.getLongitude());
        }
        // The arguments follow the LoginParams constructor order: user name, password, "1",
        // "android", IPv4 address, IMSI, IMEI, MAC address, latitude, longitude.
        LoginParams params = new LoginParams(getmView().getUserName(),psw,"1","android",NetworkUtils.getIPAddress(true),
                hasPhoneState ? PhoneUtils.getIMSI() : "",hasPhoneState ? PhoneUtils.getIMEI() : "", DeviceUtils.getMacAddress(),lat,lng);
        RetrofitRequest.getInstance().loginByPwd(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                PreferenceImpl.getClientPreference().setIsLogin(true);
                // The token is stored as the string form of the response data.
                PreferenceImpl.getClientPreference().setToken(String.valueOf(result.getData()));
                PreferenceImpl.getClientPreference().setUserName(getmView().getUserName());
                PreferenceImpl.getClientPreference().setPassword(psw);

                // Token "2" fires the handler registered by the entry screen's view model, which
                // finishes that screen.
                Messenger.getDefault().sendNoMsg("2");
                MainActivity.start(getmView().getmActivity());
            }
        });
    }

    public void forgetpswClick(){
        // The phone number comes from the intent extra, so the reset path reads no input field.
        String phone = getmView().getUserName();
        //根据手机号获取图形验证码
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                //显示获取图形验证码Dialog
                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View view, String input) {
                        // Empty input shows a tip and keeps the dialog open without a request.
                        if(StringUtils.isEmpty(input)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                        }else {
                            //发送短信验证码
                            RetrofitRequest.getInstance().getSmsCaptcha(LoginActivityViewModel.this, phone, input, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    // The dialog is dismissed only on success. Mode 2 marks this
                                    // reset path, while registration passes 1.
                                    dialog.dismiss();
                                    RegisterVerifyActivity.start(getmView().getmActivity(), 2,phone,"");
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel(View view) {
                    }

                    @Override
                    public void onRefresh(View view) {
                        //刷新图形验证码图片
                        RetrofitRequest.getInstance().getGraphVerifyCode(LoginActivityViewModel.this,phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }
                });
            }
        });
    }
}
