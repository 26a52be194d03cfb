/*
 * Runs the password-change screen in two modes, chosen by the view's password type. Type 3 checks
 * both entries with IsPassword and calls modifyLoginPwd. Type 6 switches both fields to numeric
 * password input, requires six characters and calls updatePayPwd with the launch verification
 * code. The forgotten-password path fetches a graphic code image, shows it in a dialog, and sends
 * the typed code to request an SMS captcha before opening RegisterVerifyActivity. Messenger
 * messages "5" and "15" close the screen; a successful change broadcasts "6" or "14" and, two
 * seconds later, reopens login or finishes.
 */
package com.branedex.dadaopassenger.login.modify;

import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityModifyPswBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPswActivityViewModel extends BaseViewModel<ActivityModifyPswBinding,ModifyPswActivityView> {

    public ModifyPswActivityViewModel(ActivityModifyPswBinding mBinding, ModifyPswActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // Either message closes this screen; both callbacks are registered against the activity.
        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            getmView().getmActivity().finish();
        });
        Messenger.getDefault().register(getmView().getmActivity(), "15", () -> {
            getmView().getmActivity().finish();
        });
        // Only type 6 changes the info text and the input type; other types keep the layout's
        // defaults.
        if (getmView().getPswType() == 6) {
            getmBinding().tvModifyInfo.setText(ResUtils.getString(R.string.login_password_info3));
            getmBinding().loginOldPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            getmBinding().loginNewPsw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    public void forgetpswClick() {
        String phone = PreferenceImpl.getClientPreference().getUserName();
        // The phone is the stored user name, captured by every nested callback below, so each
        // request in this flow uses the same number.
        RetrofitRequest.getInstance().getGraphVerifyCode(this,phone,new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                CustomDialog mDialog = new CustomDialog(getmView().getmActivity());
                // The dialog shows the image bytes from the response; its callbacks submit a code,
                // reload the image, or cancel.
                mDialog.showGraphVerifyDialog("",result.getData(),new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View v, String code) {
                        // An empty code leaves the dialog open with a tip and sends no request.
                        if (StringUtils.isEmpty(code)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        RetrofitRequest.getInstance().getSmsCaptcha(ModifyPswActivityViewModel.this,phone,code,new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                // The dialog closes on success whatever the type; types other than
                                // 3 and 6 open nothing further.
                                mDialog.dismiss();
                                switch(getmView().getPswType()) {
                                    case 3:
                                        // Type 3 opens RegisterVerifyActivity in mode 2 and type 6
                                        // in mode 7, both with the same phone.
                                        RegisterVerifyActivity.start(getmView().getmActivity(),2,phone,"");
                                        break;
                                    case 6:
                                        RegisterVerifyActivity.start(getmView().getmActivity(),7,phone,"");
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void onRefresh(View v) {
                        // Fetches a fresh image for the same phone and swaps it into the open
                        // dialog rather than building a new dialog.
                        RetrofitRequest.getInstance().getGraphVerifyCode(ModifyPswActivityViewModel.this,phone,new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                mDialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {

                    }
                });
            }
        });
    }

    /**
     * Validates in a fixed order and stops with a tip at the first failure: empty old, empty new,
     * old equal to new, then the type's own format rule. A type other than 3 or 6 passes the
     * common checks and sends nothing.
     */
    public void ordersureClick() {
        String oldpsw = getmBinding().loginOldPsw.getText().toString();
        String newpsw = getmBinding().loginNewPsw.getText().toString();
        if (StringUtils.isEmpty(oldpsw)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.input_old_psw));
            return;
        }
        if (StringUtils.isEmpty(newpsw)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.input_new_psw));
            return;
        }
        // Equality is checked before format, so "abc" entered twice gets the same-password tip
        // even when IsPassword would reject it.
        if (StringUtils.equals(oldpsw,newpsw)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.modify_psw_warn));
            return;
        }
        switch (getmView().getPswType()) {
            case 3:
                if (!com.branedex.common.utils.StringUtils.IsPassword(oldpsw)) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.input_old_psw_warn));
                    return ;
                }
                if (!com.branedex.common.utils.StringUtils.IsPassword(newpsw)) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.input_new_psw_warn));
                    return;
                }
                RetrofitRequest.getInstance().modifyLoginPwd(ModifyPswActivityViewModel.this,oldpsw,newpsw, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // Broadcasts "6" before the tip and the delayed login, so subscribers hear
                        // of the change at once.
                        Messenger.getDefault().sendNoMsg("6");
                        getmView().showTip(getmView().getmActivity().getString(R.string.modify_psw_success));
                        // The one-item stream waits two seconds and then delivers on the main
                        // thread, so the tip stays visible and the activity call runs on the UI
                        // thread. The subscription is handed to addSubscription.
                        addSubscription(Observable.just(1)
                                .delay(2, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> LoginMainActivity.startLogin(getmView().getmActivity())));
                    }
                });
                break;
            case 6:
                // Length is the only check here, so "12345" fails and "abcdef" passes it; the
                // numeric input type set in init only requests a numeric keyboard.
                if (oldpsw.length() != 6) {
                    getmView().showTip(ResUtils.getString(R.string.input_old_paypsw_warn));
                    return;
                }
                if (newpsw.length() != 6) {
                    getmView().showTip(ResUtils.getString(R.string.input_new_paypsw_warn));
                    return;
                }
                // Sends the verification code from the launch Intent, which is "0" when the Intent
                // had no extras.
                RetrofitRequest.getInstance().updatePayPwd(ModifyPswActivityViewModel.this,oldpsw,newpsw,getmView().getVerifyCode(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // Broadcasts "14", then after the same two-second delay finishes this
                        // screen instead of reopening login.
                        Messenger.getDefault().sendNoMsg("14");
                        getmView().showTip(ResUtils.getString(R.string.modify_psw_success));
                        addSubscription(Observable.just(1)
                                .delay(2, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> getmView().getmActivity().finish()));
                    }
                });
                break;
        }
    }
}
