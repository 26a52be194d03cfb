/*
 * Drives the account-and-security screen: it shows whether the stored user has an ID card, which
 * phone is bound and whether a payment password exists, and routes each row's click to the screen
 * that changes it. init must run first, since it binds this object into the layout, fills the
 * rows, asks the server about the payment password and subscribes to Messenger tokens that either
 * close the page or mark the password as set. Setting or changing the payment password goes
 * through an image captcha and then an SMS code before the verify screen opens, and isSetPayPsw
 * picks the mode it opens in.
 */
package com.branedex.dadaopassenger.menu.setting.accountsafe;

import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityAccountSafeBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.modify.ModifyPhoneActivity;
import com.branedex.dadaopassenger.login.modify.ModifyPswActivity;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.person.identification.CertificateActivity;

/**
 * 账号与安全
 */
public class AccountSafeActivityViewMode extends BaseViewModel<ActivityAccountSafeBinding,AccountSafeActivityView> {

    /**
     * Reloaded from the local database on each refreshView; it is null when no stored person
     * matches the saved user name.
     */
    private PersonBean mPersonBean;

    private boolean isCertificate;//是否已认证

    private boolean isSetPayPsw = false;//是否设置过支付密码

    public AccountSafeActivityViewMode(ActivityAccountSafeBinding binding, AccountSafeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        refreshView();
        checkPayPwdSet();
        //收到通知，关闭页面
        Messenger.getDefault().register(getmView().getmActivity(), "6", () -> getmView().getmActivity().finish());
        //收到通知，关闭页面
        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> getmView().getmActivity().finish());
        //修改支付密码 通知
        Messenger.getDefault().register(getmView().getmActivity(), "14", () -> {
            // Token 14 flips the flag locally without asking the server again, so the next
            // setpaypswClick opens the verify screen with mode 6.
            isSetPayPsw = true;
            getmBinding().tvSetPayPsw.setRightString(ResUtils.getString(R.string.tip_to_modify));
        });
    }

    //刷新页面
    public void refreshView(){
        // Read again each time, so a certification finished in another screen shows here.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // A user counts as certified only when a stored person exists and its ID card field is
        // non-empty, so a missing record shows as not certified.
        isCertificate = mPersonBean != null && !TextUtils.isEmpty(mPersonBean.getIdCard());
        getmBinding().tvCertificate.setRightString(ResUtils.getString(isCertificate ?
                R.string.tip_identification_yes : R.string.tip_identification_no));
        getmBinding().tvCertificate.setRightTextColor(ResUtils.getColor(isCertificate ?R.color.color_main_page:R.color.color_text_second));
        // The saved user name doubles as the phone number, which setpaypswClick also treats it as.
        getmBinding().tvModifyPhone.setRightString(StringUtils.getNickName(PreferenceImpl.getClientPreference().getUserName()));
    }

    //认证
    public void certificateClick(){
        // Uses the flag from the last refreshView, so a certified user gets a tip instead of the
        // certification screen.
        if (isCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
            return;
        }
        CertificateActivity.start(getmView().getmActivity());
    }

    //设置密码
    public void setpswClick(){
        ModifyPswActivity.start(getmView().getmActivity(), 3,"");
    }

    /**
     * 查询是否设置过支付密码
     */
    public void checkPayPwdSet(){
        RetrofitRequest.getInstance().checkPayPwdSet(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // The response data is read as a Boolean: true labels the row as modify, false as
                // set.
                isSetPayPsw = (Boolean) result.getData();
                getmBinding().tvSetPayPsw.setRightString(ResUtils.getString(isSetPayPsw?
                        R.string.tip_to_modify:R.string.tip_to_setting));
            }
        });
    }

    //设置支付密码
    public void setpaypswClick(){
        //发送短信
        String phone = PreferenceImpl.getClientPreference().getUserName();
        // Step one fetches the captcha image bytes for the user's phone and shows them in a
        // dialog.
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("",result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View view, String verifyCode) {
                        // Empty input keeps the dialog open with a tip and sends nothing.
                        if (com.blankj.utilcode.util.StringUtils.isEmpty(verifyCode)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        RetrofitRequest.getInstance().getSmsCaptcha(AccountSafeActivityViewMode.this, phone,verifyCode,
                                new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        // The dialog closes only once the SMS code request
                                        // succeeds; no failure handler is given here, so otherwise
                                        // it stays open.
                                        dialog.dismiss();
                                        // Mode 5 is used when no payment password exists yet, mode
                                        // 6 when one does.
                                        if (!isSetPayPsw) {
                                            RegisterVerifyActivity.start(getmView().getmActivity(), 5, phone, "");
                                        } else {
                                            RegisterVerifyActivity.start(getmView().getmActivity(), 6, phone, "");
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onCancel(View view) {

                    }

                    @Override
                    public void onRefresh(View view) {
                        RetrofitRequest.getInstance().getGraphVerifyCode(AccountSafeActivityViewMode.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                // Swaps the new image into the same dialog instead of opening
                                // another.
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }
                });
            }
        });
    }

    //修改绑定手机号
    public void modifyphoneClick(){
        ModifyPhoneActivity.start(getmView().getmActivity());
    }



}
