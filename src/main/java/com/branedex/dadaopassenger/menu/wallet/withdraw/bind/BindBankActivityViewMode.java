/*
 * Drives the bank-card binding form. init wires the code button, the bank-pick message and the
 * card-number watcher. getSmsCode checks the phone, shows a picture-code dialog and then requests
 * an SMS code. bindsureClick validates the fields and submits the binding. The shared field
 * bankbean is filled either by a bank picked in ChooseBankActivity (message token "12") or by the
 * first bank returned for a six-character card prefix, whichever arrives last, and bindsureClick
 * reads its code, name and card type.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.ui.widget.vefify.CountDownTextView;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityBankBindBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bind.params.BindBankParams;
import com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank.ChooseBankActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 银行卡绑定
 */
@SuppressWarnings("AccessStaticViaInstance")
public class BindBankActivityViewMode extends BaseViewModel<ActivityBankBindBinding, BindBankActivityView> {

    /**
     * Null until the bank-pick message or a non-empty prefix lookup sets it; each later result
     * overwrites the earlier one.
     */
    private ChooseBankBean bankbean;
    /**
     * Latest prefix lookup result; only its first entry is used.
     */
    private List<ChooseBankBean> bankbeanlist;
    private String smscode;

    public BindBankActivityViewMode(ActivityBankBindBinding mBinding, BindBankActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Makes this object available to the layout's binding expressions.
        getmBinding().setViewmode(this);
        //验证验证码框
        getmBinding().tvIdentifyCode.canClick = false;
        //改变文字颜色
        getmBinding().tvIdentifyCode.setCountDownColor(R.color.color_text_second, R.color.color_text_second);
        // Clicks go through getSmsCode, which checks the phone before sending any request.
        getmBinding().tvIdentifyCode.setOnClickListener(view -> {
            getSmsCode();
        });

        // These are static fields of CountDownTextView, so they change the hint text for every
        // instance of that widget, not just this one.
        CountDownTextView.mHintText = ResUtils.getString(R.string.tip_identify_code_obtain);
        CountDownTextView.mHintText2 = "";

        // Each ChooseBankBean sent with token "12" replaces bankbean and shows its name in the
        // bank field. Because the activity is the recipient, the activity's onDestroy can
        // unregister it.
        Messenger.getDefault().register(getmView().getmActivity(), "12", ChooseBankBean.class, new Action1<ChooseBankBean>() {
            @Override
            public void call(ChooseBankBean bankbean2) {
                bankbean = bankbean2;
                getmBinding().edtBank.setText(bankbean.getBankName());
            }
        });
        getmBinding().edtBankCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup runs only when the trimmed text is exactly six characters long. Typing
                // "622202" sends one request, a seventh character sends none, and deleting back to
                // six sends another. Pasting a full 19-digit number at once sends nothing.
                if (!StringUtils.isEmpty(s)) {
                    String cardno = s.toString().trim();
                    if (cardno.length() == 6) {
                        getBankCardTypeByPrefix(cardno);
                    }
                }
            }
        });
    }

    /**
     * The chosen bank comes back through the token "12" message registered in init, not through an
     * activity result.
     */
    public void bankClick() {
        ChooseBankActivity.start(getmView().getmActivity());
    }

    public void getSmsCode() {
        String bankphone = getmBinding().edtBankObligatePhone.getText().toString();
        // An empty phone only shows a tip, and no request is made.
        if (StringUtils.isEmpty(bankphone)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_bank_obligate_phone));
        } else if (com.branedex.common.utils.StringUtils.isMobileNumber(bankphone)) {
            // First fetches a picture code image for this phone; its bytes are shown in the
            // dialog.
            RetrofitRequest.getInstance().getGraphVerifyCode(BindBankActivityViewMode.this, bankphone
                    , new RetrofitRequest.ResultListener<byte[]>() {
                        @Override
                        public void onSuccess(Result<byte[]> result) {
                            CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                            dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {

                                @Override
                                public void onOK(View view, String verifycode1) {
                                    // An empty picture code shows a tip and leaves the dialog
                                    // open.
                                    if (StringUtils.isEmpty(verifycode1)) {
                                        getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                    } else {
                                        // The SMS request carries both the phone and the typed
                                        // picture code.
                                        RetrofitRequest.getInstance().getSmsCaptcha(BindBankActivityViewMode.this,
                                                bankphone, verifycode1, new RetrofitRequest.ResultListener() {
                                                    @Override
                                                    public void onSuccess(Result result) {
                                                        // The dialog closes only in this success path,
                                                        // before the countdown view's clickview is called.
                                                        dialog.dismiss();
                                                        getmBinding().tvIdentifyCode.clickview();
                                                        smscode = String.valueOf(result.getData());
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onCancel(View view) {

                                }

                                @Override
                                public void onRefresh(View view) {
                                    // Fetches a new image for the same phone and swaps it into the
                                    // open dialog instead of opening a new one.
                                    RetrofitRequest.getInstance().getGraphVerifyCode(BindBankActivityViewMode.this,
                                            bankphone, new RetrofitRequest.ResultListener<byte[]>() {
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
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
        }
    }

    private void getBankCardTypeByPrefix(String cardno) {
        // Sends the six-character prefix taken from the card-number field.
        RetrofitRequest.getInstance().getBankCardTypeByPrefix(BindBankActivityViewMode.this, cardno, new RetrofitRequest.ResultListener<List<ChooseBankBean>>() {
            @Override
            public void onSuccess(Result<List<ChooseBankBean>> result) {
                bankbeanlist = result.getData();
                // An empty list leaves bankbean and the bank field as they were; when there are
                // several matches, only the first is used.
                if (bankbeanlist.size() > 0) {
                    bankbean = bankbeanlist.get(0);
                    getmBinding().edtBank.setText(bankbean.getBankName());
                }
            }
        });
    }

    /**
     * Checks run in field order and stop at the first empty field, so only one tip appears. For
     * example, with both the bank and deposit fields empty, only the select-bank tip is shown.
     */
    public void bindsureClick() {
        String bankname = getmBinding().edtBank.getText().toString();
        String bankdeposit = getmBinding().edtBankDeposit.getText().toString();
        String bankcardno = getmBinding().edtBankCardNo.getText().toString();
        String bankname2 = getmBinding().edtBankRealName.getText().toString();
        String bankphone = getmBinding().edtBankObligatePhone.getText().toString();
        String identifycode = getmBinding().edtIdentifyCode.getText().toString();

        if (StringUtils.isEmpty(bankname)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_bank));
            return;
        }
        if (StringUtils.isEmpty(bankdeposit)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_bank_deposit));
            return;
        }
        if (StringUtils.isEmpty(bankcardno)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_bank_no));
            return;
        }
        if (StringUtils.isEmpty(bankname2)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_bank_real_name));
            return;
        }
        if (StringUtils.isEmpty(bankphone)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_bank_obligate_phone));
            return;
        }
        if (StringUtils.isEmpty(identifycode)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.register_verify_info));
            return;
        }
        // The phone format is checked only after every emptiness check has passed.
        if (com.branedex.common.utils.StringUtils.isMobileNumber(bankphone)) {
            // Bank code, name and card type come from bankbean, while the edtBank text is only
            // checked for being non-empty. bankname2 is the value of the real-name field.
            BindBankParams bankParams = new BindBankParams(bankname2, bankphone
                    , bankcardno, bankbean.getBankCode(), bankbean.getBankName(), bankbean.getCardType(), bankdeposit);

            // The typed verification code is sent alongside the params rather than inside them.
            RetrofitRequest.getInstance().bindBankCard(BindBankActivityViewMode.this, bankParams
                    , identifycode, new RetrofitRequest.ResultListener<Result>() {
                        @Override
                        public void onSuccess(Result<Result> result) {
                            getmView().showTip(getmView().getmActivity().getString(R.string.tip_bind_success));
                            // After the success tip, waits two seconds on the io scheduler and
                            // then finishes the activity on the main thread, so the tip stays
                            // visible first. The delay is registered through addSubscription.
                            addSubscription(Observable.just(1)
                                    .delay(2, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((type) -> {
                                        getmView().getmActivity().finish();
                                    })
                            );
                        }
                    });
        } else {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
        }
    }
}
