/*
 * Drives the account-safety screen through the Phone rule. Each test signs in one fixed number and
 * walks the drawer to 账号与安全 with openAccountSafe. It then changes one credential and checks both
 * the tip on screen and what phone.control() reports the server now holds. passCodes covers the
 * two-step check shared by the phone-number and pay-password flows: the picture code first, then
 * the SMS code on RegisterVerifyActivity, both read back from the control side for the number
 * given.
 */
package com.branedex.dadaopassenger.menu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.login.modify.ModifyPhoneActivity;
import com.branedex.dadaopassenger.login.modify.ModifyPswActivity;
import com.branedex.dadaopassenger.login.register.RegisterPhoneActivity;
import com.branedex.dadaopassenger.login.register.RegisterPswActivity;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.setting.accountsafe.AccountSafeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The account-safety screen (drawer → 设置 → 账号与安全): login password, phone number and pay password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSafeTest {

    /**
     * The account every test signs in with; the phone-change test later checks that a user with
     * this number no longer exists.
     */
    private static final String PHONE = "13800000031";

    @Rule
    public final Phone phone = new Phone();

    private void openAccountSafe() {
        // signedIn runs before launch so the app starts logged in, and "abc123" is the correct old
        // password used by the login-password test.
        phone.signedIn(PHONE, "abc123");
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        phone.tap(R.id.left_layout);
        // Lets half a second pass after opening the drawer and before its 设置 entry is tapped.
        phone.later(Duration.ofMillis(500));
        phone.tap("设置");
        phone.tap("账号与安全");
        phone.awaitScreen(AccountSafeActivity.class);
    }

    /** Answers the picture code shown for the phone and the SMS code sent to it. */
    private void passCodes(String number) {
        phone.awaitText("请输入图形验证码");
        // Both codes are read for the number passed in, so the phone-change test must pass the new
        // number, not PHONE.
        phone.type(R.id.edt_verify_code, phone.control().graphCode(number));
        phone.tap(R.id.tv_ok);
        phone.awaitScreen(RegisterVerifyActivity.class);
        phone.type(R.id.verify_code, phone.control().smsCode(number));
    }

    @Test
    public void theLoginPasswordChangesOnlyWithTheRightOldOne() {
        openAccountSafe();
        phone.tap("修改登录密码");
        phone.awaitScreen(ModifyPswActivity.class);
        // A wrong old password goes first and must leave the password alone with 原密码错误; only the
        // retry with "abc123" succeeds.
        phone.type(R.id.login_old_psw, "abc999");
        phone.type(R.id.login_new_psw, "xyz789");
        phone.tap("确认修改");
        phone.awaitText("原密码错误");
        phone.type(R.id.login_old_psw, "abc123");
        phone.tap("确认修改");
        phone.awaitText("密码修改成功");
        // After success the server holds the new password, the app goes back to LoginMainActivity
        // and the local login flag is cleared, so the user must sign in again.
        assertEquals("xyz789", phone.control().password(PHONE));
        phone.awaitScreen(LoginMainActivity.class);
        assertFalse(PreferenceImpl.getClientPreference().getIsLogin());
    }

    @Test
    public void theNewPhoneNumberLogsInAfterItsSmsCode() {
        openAccountSafe();
        phone.tap("修改手机号");
        phone.awaitScreen(ModifyPhoneActivity.class);
        phone.tap("更换手机号");
        phone.awaitScreen(RegisterPhoneActivity.class);
        phone.type(R.id.login_phone, "13900000031");
        phone.tap("下一步");
        passCodes("13900000031");
        phone.awaitText("手机号修改成功");
        // The stored user name becomes the new number. An HTTP login with the new number and the
        // unchanged password works, and the old number's user is gone, so the account was moved
        // rather than copied.
        assertEquals("13900000031", PreferenceImpl.getClientPreference().getUserName());
        phone.loginOverHttp("13900000031", "abc123");
        assertFalse(phone.control().hasUser(PHONE));
        phone.awaitScreen(LoginMainActivity.class);
    }

    @Test
    public void thePayPasswordIsSetThenChangedThenResetEachAfterAnSmsCode() {
        openAccountSafe();
        // 去设置 means no pay password exists yet. The same 支付密码 row then leads to three flows by
        // state: set (RegisterPswActivity), change (ModifyPswActivity), and reset.
        phone.awaitText("去设置");
        phone.tap("支付密码");
        passCodes(PHONE);
        phone.awaitScreen(RegisterPswActivity.class);
        phone.type(R.id.login_psw, "123456");
        phone.type(R.id.login_psw_confirm, "123456");
        phone.tap("确定");
        phone.awaitText("支付密码设置成功");
        assertEquals("123456", phone.control().payPassword(PHONE));
        phone.awaitScreen(AccountSafeActivity.class);
        assertTrue(phone.sees("去修改"));

        phone.tap("支付密码");
        passCodes(PHONE);
        phone.awaitScreen(ModifyPswActivity.class);
        phone.type(R.id.login_old_psw, "123456");
        phone.type(R.id.login_new_psw, "654321");
        phone.tap("确认修改");
        phone.awaitText("密码修改成功");
        assertEquals("654321", phone.control().payPassword(PHONE));

        phone.awaitScreen(AccountSafeActivity.class);
        phone.tap("支付密码");
        passCodes(PHONE);
        phone.awaitScreen(ModifyPswActivity.class);
        // Forgetting the old pay password asks for both codes a second time before
        // RegisterPswActivity accepts a new one.
        phone.tap("忘记原密码？");
        passCodes(PHONE);
        phone.awaitScreen(RegisterPswActivity.class);
        phone.type(R.id.login_psw, "112233");
        phone.type(R.id.login_psw_confirm, "112233");
        phone.tap("确定");
        phone.awaitText("密码重置成功");
        assertEquals("112233", phone.control().payPassword(PHONE));
    }
}
