/*
 * Robolectric tests drive the app through the Phone rule. They open the login screens from the
 * logged-out main screen, type and tap by view id or text, and check the stored login state and
 * token against the rule's control side. enterPhone and passCodes are shared steps, and tests that
 * need an existing account add it through phone.control() before launching.
 */
package com.branedex.dadaopassenger.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.login.LoginActivity;
import com.branedex.dadaopassenger.login.register.RegisterPswActivity;
import com.branedex.dadaopassenger.login.register.verify.RegisterVerifyActivity;
import com.branedex.dadaopassenger.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Logging in, registering and resetting the login password, from the main screen of a logged-out passenger. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /**
     * Eleven-digit account number used by most tests; the last test types a ten-digit variant to
     * check number validation.
     */
    private static final String PHONE = "13800000021";

    @Rule
    public final Phone phone = new Phone();

    /** From the main screen's drawer header to the phone screen, with the agreement ticked. */
    private void enterPhone(String number) {
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        phone.tap(R.id.left_layout);
        // Gives the drawer time to open before its "未登录" entry is tapped.
        phone.later(Duration.ofMillis(500));
        phone.tap("未登录");
        phone.awaitScreen(LoginMainActivity.class);
        phone.type(R.id.login_phone, number);
        // Ticks the agreement box; without it the next step is refused, as the last test shows.
        phone.tap(R.id.checkbox);
        phone.tap("下一步");
    }

    /** Answers the picture code and the SMS code the stand-in sent to the phone. */
    private void passCodes(String number) {
        phone.awaitText("图形验证码");
        // The expected codes come from phone.control() for this number.
        phone.type(R.id.edt_verify_code, phone.control().graphCode(number));
        phone.tap(R.id.tv_ok);
        phone.awaitScreen(RegisterVerifyActivity.class);
        phone.type(R.id.verify_code, phone.control().smsCode(number));
        // Entering the SMS code moves on to the password screen without a tap.
        phone.awaitScreen(RegisterPswActivity.class);
    }

    @Test
    public void aRegisteredPassengerLogsInWithThePassword() {
        // Seeds an existing account, so the phone screen leads to the password login.
        phone.control().addUser(PHONE, "abc123");
        enterPhone(PHONE);
        phone.awaitScreen(LoginActivity.class);
        phone.type(R.id.password, "abc123");
        phone.tap("登录");
        phone.awaitScreen(MainActivity.class);
        assertTrue(PreferenceImpl.getClientPreference().getIsLogin());
        assertEquals(phone.control().tokenOf(PHONE), PreferenceImpl.getClientPreference().getToken());
        // After login only one screen remains on the stack.
        assertEquals(1, phone.screens().size());
        // the preferences keep no plain password
        assertFalse(PreferenceImpl.getClientPreference().getAll().toString().contains("abc123"));
    }

    @Test
    public void anUnknownPhoneRegistersWithThePictureAndSmsCodesAndIsLoggedIn() {
        // An unknown number leads to the picture code, then the SMS code, then setting a password.
        enterPhone(PHONE);
        passCodes(PHONE);
        phone.type(R.id.login_psw, "abcdef123456abc123");
        phone.type(R.id.login_psw_confirm, "abcdef123456abc123");
        phone.tap("下一步");
        phone.awaitText("登录成功");
        // Registration creates the account and stores its token.
        assertTrue(phone.control().hasUser(PHONE));
        assertEquals(phone.control().tokenOf(PHONE), PreferenceImpl.getClientPreference().getToken());
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void withThePhoneStateDeniedANewPhoneRegistersAndARegisteredOneLogsInWithThePassword() {
        // Permission requests are answered with denial for this test.
        phone.answerPermissions(false);
        phone.control().addUser("13800000022", "abc123");
        enterPhone(PHONE);
        passCodes(PHONE);
        phone.type(R.id.login_psw, "abc123");
        phone.type(R.id.login_psw_confirm, "abc123");
        phone.tap("下一步");
        phone.awaitText("登录成功");
        assertEquals(phone.control().tokenOf(PHONE), PreferenceImpl.getClientPreference().getToken());
        // Opens the login screen again over the current one, to log in as the second, seeded user.
        LoginMainActivity.start(phone.top(), false);
        phone.awaitScreen(LoginMainActivity.class);
        phone.type(R.id.login_phone, "13800000022");
        phone.tap(R.id.checkbox);
        phone.tap("下一步");
        phone.awaitScreen(LoginActivity.class);
        phone.type(R.id.password, "abc123");
        phone.tap("登录");
        phone.awaitScreen(MainActivity.class);
        assertEquals(phone.control().tokenOf("13800000022"), PreferenceImpl.getClientPreference().getToken());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodesAndOnlyTheNewOneLogsIn() {
        phone.control().addUser(PHONE, "abc123");
        enterPhone(PHONE);
        phone.awaitScreen(LoginActivity.class);
        // The reset uses the same code screens as registration.
        phone.tap("忘记密码？");
        passCodes(PHONE);
        phone.type(R.id.login_psw, "xyz789");
        phone.type(R.id.login_psw_confirm, "xyz789");
        phone.tap("确定");
        phone.awaitText("密码重置成功");
        // Waits out the delay before the app returns to the phone screen.
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(LoginMainActivity.class);
        // The new password logs in over HTTP, and the assert below shows the server now refuses
        // the old one.
        phone.loginOverHttp(PHONE, "xyz789");
        assertEquals("密码错误", phone.post("accessSystem", "loginByPwd",
                "[{\"loginUsername\":\"" + PHONE + "\",\"password\":\"abc123\"}]", null).get("message").getAsString());
    }

    @Test
    public void theLoginScreensCheckTheirInputAndShowTheServersRefusal() {
        phone.control().addUser(PHONE, "abc123");
        phone.launch();
        // Opens the login screen directly instead of through the drawer.
        LoginMainActivity.start(phone.top(), false);
        phone.awaitScreen(LoginMainActivity.class);
        phone.type(R.id.login_phone, PHONE);
        // Each invalid step shows a tip and stays on the same screen.
        phone.tap("下一步");
        assertTrue(phone.sees("请先阅读并同意相关协议"));
        phone.tap(R.id.checkbox);
        // Only ten digits.
        phone.type(R.id.login_phone, "1380000002");
        phone.tap("下一步");
        assertTrue(phone.sees("请输入正确的手机号码"));
        phone.type(R.id.login_phone, PHONE);
        phone.tap("下一步");
        phone.awaitScreen(LoginActivity.class);
        phone.tap("登录");
        assertTrue(phone.sees("请输入密码（6至20位字母和数字）"));
        // The hyphen is rejected by the screen's own format check before login.
        phone.type(R.id.password, "abc-12");
        phone.tap("登录");
        assertTrue(phone.sees("密码须为6至20位字母和数字组合"));
        // Well-formed but wrong, so the server refuses it and the passenger stays logged out.
        phone.type(R.id.password, "abc124");
        phone.tap("登录");
        phone.awaitText("密码错误");
        assertTrue(!PreferenceImpl.getClientPreference().getIsLogin());
    }
}
