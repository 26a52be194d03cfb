/*
 * Drives the withdrawal flow. init asks the server whether a payment password is set and listens
 * for a selected bank card. When a card arrives, the user either gets a prompt to set a password
 * or gets the amount dialog, which loads the available balance and the fee. Confirming a valid
 * amount opens a bottom password popup, and its callback sends the withdraw request using the
 * stored card and amount. The fields shared by these steps are filled by earlier steps, so the
 * order of the steps matters.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityWithdrawBinding;
import com.branedex.dadaopassenger.databinding.DialogInputPayPswBinding;
import com.branedex.dadaopassenger.databinding.DialogWithdrawBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;
import com.branedex.dadaopassenger.menu.setting.accountsafe.AccountSafeActivity;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bean.BankCardBean;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bind.BindBankActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.verifypaypsw.popwindow.SelectPopupWindow;

import java.math.BigDecimal;

public class WithdrawActivityViewMode extends BaseViewModel<ActivityWithdrawBinding, WithdrawActivityView> implements SelectPopupWindow.OnPopWindowClickListener,TextView.OnEditorActionListener {

    /**
     * This is set only by the Messenger callback in init, and onPopWindowClickListener reads its
     * id.
     */
    BankCardBean bankCardBean;
    SelectPopupWindow menuWindow;
    Context context;
    Dialog withdrawDialog;
    /**
     * This is set in withdrawsureClick just before the password popup opens, so the withdraw
     * request always sends the last confirmed amount.
     */
    BigDecimal withdrawAccount;
    BigDecimal mCharge;
    /**
     * The available balance as text, for example "80.50". It is shown in the info line and copied
     * into the amount field by TextClick.
     */
    String balanceAccount = "";
    /**
     * The fee returned by the fee request, shown in the amount field's hint.
     */
    String amount = "";
    DialogWithdrawBinding dialogWithdrawBinding;
    /**
     * This stays false until checkPayPwdSet gets its reply. If a card arrives before then, the
     * set-password prompt is shown.
     */
    private boolean isSetPayPsw = false;

    public WithdrawActivityViewMode(ActivityWithdrawBinding binding, WithdrawActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        context = getmView().getmActivity();
        checkPayPwdSet();
        // The listener uses token "13" and the BankCardBean type. It keeps the newest card and
        // chooses a dialog from the password flag at the moment the card arrives.
        Messenger.getDefault().register(getmView().getmActivity(), "13", BankCardBean.class, bankCardBean -> {
            WithdrawActivityViewMode.this.bankCardBean = bankCardBean;
            if (!isSetPayPsw) {
                showDialog();
            } else {
                showWithdrawDialog();
            }

        });
    }

    public void checkPayPwdSet() {
        RetrofitRequest.getInstance().checkPayPwdSet(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // The cast assumes the result data is a Boolean. A null value would fail on
                // unboxing.
                isSetPayPsw = (boolean) result.getData();
            }
        });
    }


    public void showDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getmView().getmActivity());
        builder.setTitle("提示");
        builder.setMessage("请先设置支付密码");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //跳转到设置
                AccountSafeActivity.start(getmView().getmActivity());
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    public void addbankClick() {
        BindBankActivity.start(getmView().getmActivity());

    }

    public void backClick() {
        // This dismisses the password popup only if one was created and is still showing. A
        // withdrawal that succeeds calls it to close the popup.
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }


    public void withdrawsureClick() {
        // dialogWithdrawBinding only exists after showWithdrawDialog, so this click handler is
        // tied to the amount dialog.
        KeyboardUtils.hideSoftInput(dialogWithdrawBinding.edtWithdrawAmount);
        String account = dialogWithdrawBinding.edtWithdrawAmount.getText().toString();
        if (StringUtils.isEmpty(account)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_withdraw));
            return;
        }
        // Zero and a text that is not a number are rejected; negative values pass through to the
        // request.
        double value;
        try {
            value = Double.valueOf(account);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value == 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_withdraw_real));
            return;
        }
        // The raw text is kept as a BigDecimal, so "12.30" stays exact and is not passed through
        // the double.
        withdrawAccount = new BigDecimal(account);
        if (withdrawDialog != null && withdrawDialog.isShowing()) {
            withdrawDialog.dismiss();
        }
        showPswDialog();
    }

    public void forgetpswClick() {
        final String phone = PreferenceImpl.getClientPreference().getUserName();
        //先请求图形验证码
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                final CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View view, String result) {
                        if (StringUtils.isEmpty(result)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                        } else {
                            // Once the captcha is typed in, this asks for an SMS code. The dialog
                            // closes and the verify screen opens only when that request succeeds.
                            RetrofitRequest.getInstance().getSmsCaptcha(WithdrawActivityViewMode.this, phone, result, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    dialog.dismiss();
                                    RegisterVerifyActivity.start(getmView().getmActivity(), 7, phone, "");

                                }
                            });
                        }
                    }

                    @Override
                    public void onRefresh(View view) {
                        // A refresh fetches a new captcha image and swaps it into the dialog that
                        // is already open.
                        RetrofitRequest
                                .getInstance().getGraphVerifyCode(WithdrawActivityViewMode.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });

    }

    public void showWithdrawDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        //创建dialog
        withdrawDialog = builder.create();
        //填充自定义布局
        View contentView = inflater.inflate(R.layout.dialog_withdraw, null);
        // The dialog is shown before its content is replaced. AlertDialog builds its own content
        // while it is being shown, and that would override a view set earlier.
        withdrawDialog.show();
        withdrawDialog.getWindow().setContentView(contentView);
        dialogWithdrawBinding = DataBindingUtil.bind(contentView);
        dialogWithdrawBinding.setViewmode(this);
        // Clearing this flag lets the dialog's EditText bring up the soft keyboard.
        withdrawDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWithdrawBinding.edtWithdrawAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialogWithdrawBinding.edtWithdrawAmount.setOnEditorActionListener(this);
        // The balance and fee load asynchronously after the dialog appears, so the info text and
        // hint fill in later.
        setWithdrawInfo();
    }

    private void setWithdrawInfo() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                setWithdrawText(result.getData());
            }
        });
    }

    public void setWithdrawText(BalanceBean balanceBean) {
        // Available balance = money minus reserve, with the reserve scaled to two places. For
        // example, 100.50 - 20 → 100.50 - 20.00 = 80.50. setScale with no rounding mode throws
        // ArithmeticException if the reserve has more than two decimal places.
        balanceAccount = String.valueOf(balanceBean.getMoney().subtract(balanceBean.getReserveMoney().setScale(2)));
        SpannableString spannableString = new SpannableString(String.format(ResUtils.getString(R.string.tip_withdraw_info), balanceAccount));
        dialogWithdrawBinding.tvWithdrawInfo.setMovementMethod(LinkMovementMethod.getInstance());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page));
        // Everything from index 5 to the end of the formatted text gets the main-page colour.
        spannableString.setSpan(foregroundColorSpan, 5, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextClick textClick = new TextClick();
        // Only the last four characters become the clickable TextClick span. The
        // LinkMovementMethod set above is what makes that span respond to taps.
        spannableString.setSpan(textClick, spannableString.length() - 4, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dialogWithdrawBinding.tvWithdrawInfo.setText(spannableString);
        // The fee is calculated on the full available balance, not on the amount entered.
        RetrofitRequest.getInstance().getCalCompanyCashFee(this, balanceBean.getMoney().subtract(balanceBean.getReserveMoney().setScale(2)), new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                amount = String.valueOf(result.getData());
                SpannableString s = new SpannableString("每笔提现额外收取￥" + amount + "手续费");
                // The true flag makes 15 a size in dip, so the hint keeps the same size across
                // screen densities.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
                s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialogWithdrawBinding.edtWithdrawAmount.setHint(new SpannableString(s));
            }
        });
    }

    /**
     * Tapping the linked end of the info line fills the amount field with the whole available
     * balance.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            dialogWithdrawBinding.edtWithdrawAmount.setText(balanceAccount);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true); //设置文本带下划线

        }

    }


    public void showPswDialog() {
        // The popup's content view is bound to this view model, so its input reaches
        // onPopWindowClickListener.
        menuWindow = new SelectPopupWindow(getmView().getmActivity(), this);
        DialogInputPayPswBinding popWindowBinding = DataBindingUtil.bind(menuWindow.getContentView());
        popWindowBinding.setViewmode(this);
        Rect localRect = new Rect();
        getmView().getmActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        int h = getmView().getmActivity().getWindow().getDecorView().getHeight();
        // The y offset is the part of the decor view below the visible frame. For example, with a
        // decor height of 1920 and a visible bottom of 1200, the offset is 720, which lifts the
        // popup above the keyboard. The offset is 0 when nothing covers the window.
        menuWindow.showAtLocation(getmView().getmActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, h - localRect.bottom);
    }


    @Override
    public void onPopWindowClickListener(String payPsw, boolean sure) {
        // When sure is false nothing is sent. The request needs the bankCardBean and
        // withdrawAccount set by the earlier steps.
        if (sure) {
            RetrofitRequest.getInstance().withdraw(this, bankCardBean.getId(), withdrawAccount, payPsw, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    getmView().showTip(ResUtils.getString(R.string.tip_withdraw_success));
                    // After a successful withdrawal the password popup is closed. Errors only show
                    // a toast, so the popup stays open for another try.
                    backClick();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }

            });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action normalises the typed amount through getCorrectAccount, clears focus
        // and hides the keyboard.
        if(actionId== EditorInfo.IME_ACTION_DONE){
            String value = dialogWithdrawBinding.edtWithdrawAmount.getText().toString();
            dialogWithdrawBinding.edtWithdrawAmount.setText(com.branedex.common.utils.StringUtils.getCorrectAccount(value));
            dialogWithdrawBinding.edtWithdrawAmount.clearFocus();
            KeyboardUtils.hideSoftInput(dialogWithdrawBinding.edtWithdrawAmount);
        }
        // Returning false leaves the editor action unconsumed, so the default handling still runs.
        return false;
    }
}
