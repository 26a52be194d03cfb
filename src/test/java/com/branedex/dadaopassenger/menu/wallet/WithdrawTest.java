/*
 * Tests withdrawal from the balance: binding a bank card, withdrawing with a pay password, and the
 * record of it. Earlier visits are rebuilt over HTTP. smsCode asks for an SMS code as the server
 * wants it, first the picture code and then the SMS. boundCard uses it to set a pay password and
 * bind a card. The UI tests then enter through openWithdraw, which reuses WalletTest's helpers,
 * and check balances through phone.control().
 */
package com.branedex.dadaopassenger.menu.wallet;

import static com.branedex.dadaopassenger.menu.wallet.WalletTest.PHONE;
import static com.branedex.dadaopassenger.menu.wallet.WalletTest.mainScreen;
import static com.branedex.dadaopassenger.menu.wallet.WalletTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.accountsafe.AccountSafeActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.WithdrawActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bind.BindBankActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank.ChooseBankActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.record.WithdrawRecordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.time.Duration;

/** Withdrawing from the balance (余额 → 提现): binding a bank card, the withdrawal itself and its records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    private static final String BANK_PHONE = "13900001234";
    /**
     * The bind screen looks the bank up from the number's first digits: typing just "621700"
     * already shows the matched bank.
     */
    private static final String CARD = "6217001234567890123";

    @Rule
    public final Phone phone = new Phone();

    private void openWithdraw() {
        mainScreen(phone);
        openWallet(phone);
        phone.tap("余额");
        phone.tap("提现");
        phone.awaitScreen(WithdrawActivity.class);
    }

    /** The SMS code the stand-in sends to a phone, asked for over HTTP with the picture code it draws. */
    private String smsCode(String to) {
        // getVerifyCode must come first so that graphCode has a picture code for the number.
        // Sending that code with getSmsCaptcha makes the SMS whose code the control then returns.
        // Both posts go without a token.
        phone.post("accessSystem", "getVerifyCode", "[\"" + to + "\"]", null);
        phone.post("accessSystem", "getSmsCaptcha", "[\"" + to + "\",\"" + phone.control().graphCode(to) + "\"]", null);
        return phone.control().smsCode(to);
    }

    /** What earlier visits left: a bound card and, when given, a pay password (set over HTTP). */
    private void boundCard(String payPassword) {
        String token = phone.control().tokenOf(PHONE);
        if (payPassword != null) {
            // Setting the pay password needs an SMS code to the passenger's own phone, while
            // binding needs one to the bank's phone.
            phone.post("account", "setPayPwd", "[\"" + payPassword + "\",\"" + smsCode(PHONE) + "\"]", token);
        }
        String card = "{\"cardOwner\":\"张三\",\"bindPhone\":\"" + BANK_PHONE + "\",\"cardNo\":\"" + CARD
                + "\",\"bankCode\":\"1021\",\"bankName\":\"建设银行\",\"cardType\":1,\"bankBranch\":\"合肥分行\"}";
        JsonObject answer = phone.post("account", "bindBankCard", "[" + card + ",\"" + smsCode(BANK_PHONE) + "\"]", token);
        // Fails with the whole answer as the message unless its code is 200.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
    }

    /** Asks for an SMS code to the bank's phone as the user does: 获取验证码, then the picture's code. */
    private void askSmsCode() {
        // 获取验证码 opens the picture-code prompt. Its code plus 确定 sends the SMS to the bank's phone.
        phone.tap(R.id.tv_identify_code);
        phone.type(R.id.edt_verify_code, phone.control().graphCode(BANK_PHONE));
        phone.tap("确定");
    }

    /** The amount field of the withdrawal dialog. */
    private static TextView amountField() {
        // The withdrawal dialog lives in a window of its own, outside the activity's view tree, so
        // every window is searched. The first one holding the field wins.
        for (View window : Phone.windows()) {
            if (window.findViewById(R.id.edt_withdraw_amount) != null) {
                return window.findViewById(R.id.edt_withdraw_amount);
            }
        }
        throw new AssertionError("no withdrawal dialog");
    }

    @Test
    public void bindingACardFindsItsBankByTheNumberAndShowsItForWithdrawal() {
        phone.signedIn(PHONE, "secret1");
        openWithdraw();
        phone.tap("添加银行卡");
        phone.awaitScreen(BindBankActivity.class);
        phone.tap("银行");
        phone.awaitScreen(ChooseBankActivity.class);
        phone.awaitText("工商银行");
        phone.type(R.id.edt_keyword, "农业");
        phone.tap("农业银行");
        phone.awaitScreen(BindBankActivity.class);
        phone.awaitText("农业银行");
        // The bank found from the number replaces the one picked from the list.
        phone.type(R.id.edt_bank_card_no, "621700");
        phone.awaitText("建设银行");
        phone.type(R.id.edt_bank_card_no, CARD);
        phone.type(R.id.edt_bank_deposit, "合肥分行");
        phone.type(R.id.edt_bank_real_name, "张三");
        phone.type(R.id.edt_bank_obligate_phone, BANK_PHONE);
        askSmsCode();
        phone.type(R.id.edt_identify_code, phone.control().smsCode(BANK_PHONE));
        phone.tap("绑定银行卡");
        phone.awaitText("绑定成功");
        // After 绑定成功 the screen returns to withdrawal only after a delay, so two seconds of posted
        // work are run first.
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(WithdrawActivity.class);
        phone.awaitText(CARD);
        assertTrue(phone.sees("建设银行"));

        // The server holds exactly one card, with the branch and bank code as they were entered.
        JsonArray cards = phone.post("account", "getBankCard", "[]", phone.control().tokenOf(PHONE)).getAsJsonArray("data");
        assertEquals(1, cards.size());
        assertEquals("合肥分行", cards.get(0).getAsJsonObject().get("bankBranch").getAsString());
        assertEquals("1021", cards.get(0).getAsJsonObject().get("bankCode").getAsString());
    }

    @Test
    public void bindingRefusesEachMissingFieldAndAWrongCode() {
        phone.signedIn(PHONE, "secret1");
        openWithdraw();
        phone.tap("添加银行卡");
        phone.awaitScreen(BindBankActivity.class);
        phone.tap("绑定银行卡");
        phone.awaitText("请选择银行");
        phone.type(R.id.edt_bank_card_no, "621700");
        phone.awaitText("建设银行");
        phone.tap("绑定银行卡");
        phone.awaitText("请输入开户行");
        phone.type(R.id.edt_bank_deposit, "合肥分行");
        // The number was typed only to choose the bank by lookup. Clearing it reaches the
        // card-number check.
        phone.type(R.id.edt_bank_card_no, "");
        phone.tap("绑定银行卡");
        phone.awaitText("请输入银行卡号");
        phone.type(R.id.edt_bank_card_no, CARD);
        phone.tap("绑定银行卡");
        phone.awaitText("请输入持卡人姓名");
        phone.type(R.id.edt_bank_real_name, "张三");
        phone.tap("绑定银行卡");
        phone.awaitText("请输入银行预留手机号");
        // A short number passes the empty check. Its format is flagged only after the code is
        // filled, because the empty code is checked first.
        phone.type(R.id.edt_bank_obligate_phone, "1390000");
        phone.tap("绑定银行卡");
        phone.awaitText("请输入短信验证码");
        phone.type(R.id.edt_identify_code, "123456");
        phone.tap("绑定银行卡");
        phone.awaitText("请输入正确的手机号码");
        phone.type(R.id.edt_bank_obligate_phone, BANK_PHONE);
        askSmsCode();
        String code = phone.control().smsCode(BANK_PHONE);
        // Picks a code that surely differs from the one sent.
        phone.type(R.id.edt_identify_code, code.equals("123456") ? "654321" : "123456");
        phone.tap("绑定银行卡");
        phone.awaitText("短信验证码错误或已失效");
        assertEquals(0, phone.post("account", "getBankCard", "[]", phone.control().tokenOf(PHONE)).getAsJsonArray("data").size());
    }

    @Test
    public void withdrawalTakesTheAmountAndFeeFromTheBalanceAndIsRecorded() {
        phone.signedIn(PHONE, "secret1");
        phone.control().creditBalance(PHONE, new BigDecimal("100"));
        boundCard("135790");
        openWithdraw();
        phone.tap(CARD);
        phone.awaitText("可提现金额100.00元，全部提现");
        // The hint is filled in asynchronously, so it is polled until it names the fee.
        phone.await("the fee in the amount's hint", () -> String.valueOf(amountField().getHint()).equals("每笔提现额外收取￥1.0手续费"));
        phone.type(R.id.edt_withdraw_amount, "50");
        phone.tap("确认提现");
        phone.awaitText("请输入支付密码");
        // The six-digit password submits by itself, without a further tap.
        phone.type(R.id.verify_pay_psw, "135790");
        phone.awaitText("提现申请已提交");
        // Withdrawing 50 with a fee of 1.0 from 100 leaves 100 − 50 − 1 = 49. compareTo ignores
        // scale, so 49 and 49.00 are equal here.
        assertEquals(0, new BigDecimal("49").compareTo(phone.control().balance(PHONE)));

        phone.tap("提现记录");
        phone.awaitScreen(WithdrawRecordActivity.class);
        phone.awaitText("50.00元");
        assertTrue(phone.sees("处理中"));
    }

    @Test
    public void withoutAPayPasswordTheCardLeadsToSettingOne() {
        phone.signedIn(PHONE, "secret1");
        phone.control().creditBalance(PHONE, new BigDecimal("100"));
        // A card bound without a pay password leads first to a prompt and then to the
        // account-safety screen.
        boundCard(null);
        openWithdraw();
        phone.tap(CARD);
        phone.awaitText("请先设置支付密码");
        phone.tap("确定");
        phone.awaitScreen(AccountSafeActivity.class);
    }

    @Test
    public void withdrawalRefusesNoAmountAWrongPayPasswordAndTooLowABalance() {
        phone.signedIn(PHONE, "secret1");
        phone.control().creditBalance(PHONE, new BigDecimal("10"));
        boundCard("135790");
        openWithdraw();
        phone.tap(CARD);
        phone.awaitText("可提现金额10.00元，全部提现");
        phone.tap("确认提现");
        phone.awaitText("请输入提现金额");
        phone.type(R.id.edt_withdraw_amount, "0");
        phone.tap("确认提现");
        phone.awaitText("提现金额不能为0");
        phone.type(R.id.edt_withdraw_amount, "5");
        phone.tap("确认提现");
        phone.type(R.id.verify_pay_psw, "246810");
        phone.awaitText("支付密码错误");

        // The wrong password closed the dialog, so the card is tapped again for a new one.
        phone.tap(CARD);
        // 9.5 plus the 1.0 fee is 10.5, which exceeds the balance of 10.
        phone.type(R.id.edt_withdraw_amount, "9.5");
        phone.tap("确认提现");
        phone.type(R.id.verify_pay_psw, "135790");
        phone.awaitText("可提现余额不足");
        phone.tap(CARD);
        phone.type(R.id.edt_withdraw_amount, ".");
        phone.tap("确认提现");
        phone.awaitText("提现金额不能为0");
        // Each refusal left the balance at 10.
        assertEquals(0, BigDecimal.TEN.compareTo(phone.control().balance(PHONE)));
    }
}
