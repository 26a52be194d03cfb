/*
 * Drives one password-entry screen shared by four flows, chosen by the view's password type. init
 * sets the hints, title and input type once, and nextClick checks the two entries and sends the
 * matching request. The hint strings chosen in init are kept in fields and shown again as tips
 * when a field is left empty. Successful requests signal other screens through Messenger tokens.
 * Registration also signs the user in through login, which saves the session to client preferences
 * and opens the main screen.
 */
package com.branedex.dadaopassenger.login.register;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;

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
import com.branedex.common.ui.baseviewmodel.BaseSubscriber;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRegisterPswBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.login.params.LoginParams;
import com.branedex.dadaopassenger.login.params.RegisterParams;
import com.branedex.dadaopassenger.main.MainActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPswActivityViewModel extends BaseViewModel<ActivityRegisterPswBinding,RegisterPswActivityView>{
    public RegisterPswActivityViewModel(ActivityRegisterPswBinding binding, RegisterPswActivityView view) {
        super(binding, view);
    }

    /**
     * Set per password type in init; nextClick shows it as the tip when the first field is empty.
     * It stays null for any type the switch does not handle.
     */
    String pswhint;
    String confirmhint;
    String submitbtntext;

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // 5/7: set/reset pay password, 1: registration, 2: forgotten password
        switch (getmView().getPswType()){
            case 5:
            case 7:
                pswhint = ResUtils.getString(R.string.input_new_psw);
                confirmhint = ResUtils.getString(R.string.input_new_confirm_psw);
                submitbtntext = ResUtils.getString(R.string.tip_sure);
                getmBinding().tvLoginTitle.setText(ResUtils.getString(R.string.tip_pay_psw));
                getmBinding().tvLoginInfo.setText(ResUtils.getString(R.string.login_password_info3));
                // Pay passwords are numeric, so both fields get a masked number keyboard, matching
                // the six-character check in nextClick.
                getmBinding().loginPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                getmBinding().loginPswConfirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case 1:
                // The registration page listens for token "1", which login sends after a
                // successful sign-in, and then finishes itself so it leaves the back stack.
                Messenger.getDefault().register(getmView().getmActivity(), "1", ()->{
                    getmView().getmActivity().finish();
                });
                pswhint = ResUtils.getString(R.string.register_psw_hint);
                confirmhint = ResUtils.getString(R.string.register_psw_hint2);
                submitbtntext = ResUtils.getString(R.string.nextstep);
                break;
            case 2:
                pswhint = ResUtils.getString(R.string.input_new_psw);
                confirmhint = ResUtils.getString(R.string.input_new_confirm_psw);
                submitbtntext = ResUtils.getString(R.string.tip_sure);
                break;
        }
        // Applied after the switch so all cases share one place; an unhandled type passes null
        // hints and button text.
        getmBinding().loginPsw.setHint(pswhint);
        getmBinding().loginPswConfirm.setHint(confirmhint);
        getmBinding().registerNext.setText(submitbtntext);
    }

    public void nextClick(){

        // The keyboard is hidden before any check, so it closes even when validation fails and
        // returns early.
        KeyboardUtils.hideSoftInput(getmBinding().loginPsw);

        String psw = getmBinding().loginPsw.getText().toString();
        String confirmPsw = getmBinding().loginPswConfirm.getText().toString();
        // Checks run in order and stop at the first failure: empty first field, empty second
        // field, then mismatch. Only after these are the type-specific rules applied.
        if (StringUtils.isEmpty(psw)){
            getmView().showTip(pswhint);
            return;
        }

        if (StringUtils.isEmpty(confirmPsw)){
            getmView().showTip(confirmhint);
            return;
        }

        if (!StringUtils.equals(psw,confirmPsw)){
            getmView().showTip(ResUtils.getString(R.string.register_psw_warn));
            return;
        }

        switch (getmView().getPswType()){
            case 5:
                // A pay password must be exactly six characters. For example, "12345" stops here
                // and shows the same info string placed under the title in init, without calling
                // the server.
                if (psw.length()!=6){
                    getmView().showTip(ResUtils.getString(R.string.login_password_info3));
                    return;
                }
                // Sends the new pay password with the verify code from the previous screen; only
                // success is handled here, and failures are left to RetrofitRequest.
                RetrofitRequest.getInstance().setPayPwd(this,psw, getmView().getVerifyCode(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // Broadcasts token "14" and shows the success tip. It then finishes after
                        // a two-second delay so the tip can be read, and observeOn brings the
                        // finish call back to the main thread.
                        Messenger.getDefault().sendNoMsg("14");
                        getmView().showTip(ResUtils.getString(R.string.set_psw_success));
                        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> getmView().getmActivity().finish()));
                    }
                });
                break;
            case 7:
                if (psw.length()!=6){
                    getmView().showTip(ResUtils.getString(R.string.login_password_info3));
                    return;
                }
                RetrofitRequest.getInstance().resetPayPwd(this,psw, getmView().getVerifyCode(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // Same flow as setting a pay password, but it broadcasts "15" and shows
                        // the reset message.
                        Messenger.getDefault().sendNoMsg("15");
                        getmView().showTip(ResUtils.getString(R.string.reset_psw_success));
                        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> getmView().getmActivity().finish()));
                    }
                });
                break;
            case 1:
                // Both entries must pass the shared password rule; if either fails, the format tip
                // is shown and nothing is sent.
                if (com.branedex.common.utils.StringUtils.IsPassword(psw)&& com.branedex.common.utils.StringUtils.IsPassword(confirmPsw)){
                AMapLocation mCurrentLocation = LocationHelper.getInstance().getCurrentLocation();
                // The area code comes from the last known location. When there is none yet, the
                // fixed code "340100" is sent instead.
                RegisterParams params = new RegisterParams(getmView().getRegisterPhone(),psw,confirmPsw,"1",
                        getmView().getVerifyCode(),mCurrentLocation!=null?mCurrentLocation.getAdCode():"340100");

                // Unlike the other cases, registration goes through a BaseSubscriber, so it can
                // react to errors as well as success.
                add(RetrofitRequest.getInstance().register(params), new BaseSubscriber<Result, RegisterPswActivityView>(getmView()){
                    @Override
                    protected void onSuccess(Result result) {
                        // registration succeeded: log in, then close the pages listening on "1"
                        login(getmView().getRegisterPhone(),psw);
                    }

                    @Override
                    protected void onError(String errMsg) {
                        // After the default error handling, any registration error also calls the
                        // view's openGps.
                        super.onError(errMsg);
                        getmView().openGps();
                    }
                });


                }else {
                    getmView().showTip(ResUtils.getString(R.string.register_psw_regular));
                }
                break;
            case 2:

                // A forgotten-password reset uses the same rule as registration, then sends the
                // phone, both entries and the verify code.
                if (com.branedex.common.utils.StringUtils.IsPassword(psw)&& com.branedex.common.utils.StringUtils.IsPassword(confirmPsw)){
                RetrofitRequest.getInstance().forgetPsw(this,getmView().getRegisterPhone(),psw,confirmPsw, getmView().getVerifyCode(),new RetrofitRequest.ResultListener(){
                    @Override
                    public void onSuccess(Result result) {
                        // On success it broadcasts token "5" and shows the reset tip, then after
                        // two seconds opens the login screen instead of finishing.
                        Messenger.getDefault().sendNoMsg("5");
                        getmView().showTip(ResUtils.getString(R.string.reset_psw_success));
                        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> LoginMainActivity.startLogin(getmView().getmActivity())));
                    }
                });
                }else {
                    getmView().showTip(ResUtils.getString(R.string.register_psw_regular));
                }
                break;
        }

    }

    /**
     * Signs in with the phone and password just registered, sending device and location details
     * with the request.
     */
    private void login(String registerPhone,String psw) {
        // IMSI and IMEI are read only when READ_PHONE_STATE is granted; otherwise empty strings
        // are sent in their place.
        boolean canReadPhone = ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        // The coordinates stay empty strings unless a current location exists.
        String mLatitude="";
        String mLongitude="";
        AMapLocation location=LocationHelper.getInstance().getCurrentLocation();
        if (location!=null) {
            mLatitude = String.valueOf(location.getLatitude());
            mLongitude = String.valueOf(location.getLongitude());
        }
        LoginParams loginParams = new LoginParams(registerPhone, psw, "1", "android", NetworkUtils.getIPAddress(true),
                canReadPhone ? PhoneUtils.getIMSI() : "", canReadPhone ? PhoneUtils.getIMEI() : "", DeviceUtils.getMacAddress(), mLatitude, mLongitude);

        RetrofitRequest.getInstance().loginByPwd(this, loginParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                PreferenceImpl.getClientPreference().setIsLogin( true);
                // The response data is stored as the session token, converted with String.valueOf.
                PreferenceImpl.getClientPreference().setToken(String.valueOf(result.getData()));
                PreferenceImpl.getClientPreference().setUserName(registerPhone);
                PreferenceImpl.getClientPreference().setPassword(psw);
                // Token "1" finishes the registration page that registered for it in init. "2" is
                // sent for other listeners before the main screen opens.
                Messenger.getDefault().sendNoMsg("1");
                Messenger.getDefault().sendNoMsg("2");
                MainActivity.start(getmView().getmActivity(), 0,true);
            }
        });
    }
}
