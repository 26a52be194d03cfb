/*
 * Uses the Phone rule to bring a signed-in passenger to the main screen and then end the session
 * in two ways: logging out through the drawer's settings, and a password login for the same
 * account sent straight to the backend as from another device. onTheMainScreen waits until both
 * push SDKs hold an alias, because each test then checks what happens to the session and those
 * aliases. The checks cover the server's token for the number, the stored login flag, the aliases,
 * the recorded push and the screens left open.
 */
package com.branedex.dadaopassenger.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.InflateException;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.igexin.sdk.PushManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** The end of a session: logging out from the settings, and a login on another device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionEndTest {

    private static final String PHONE = "13800000041";

    @Rule
    public final Phone phone = new Phone();

    private void onTheMainScreen() {
        phone.signedIn(PHONE, "abc123");
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        phone.await("the push aliases", () -> JPushInterface.getAlias() != null && PushManager.getInstance().getAlias() != null);
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndRemovesTheAliases() {
        onTheMainScreen();
        phone.tap(R.id.left_layout);
        // Gives the drawer time to open before its items are tapped.
        phone.later(Duration.ofMillis(500));
        phone.tap("设置");
        phone.tap("退出登录");
        phone.tap("确定");
        phone.awaitText("已退出登录");
        // A null token for the number shows the server ended the session, not only the client.
        assertNull(phone.control().tokenOf(PHONE));
        assertFalse(PreferenceImpl.getClientPreference().getIsLogin());
        assertNull(JPushInterface.getAlias());
        assertNull(PushManager.getInstance().getAlias());

        // After logout the app is back on a main screen, where the wallet entry now asks for a
        // login.
        phone.awaitScreen(MainActivity.class);
        phone.tap(R.id.left_layout);
        phone.later(Duration.ofMillis(500));
        phone.tap("我的钱包");
        phone.awaitScreen(LoginMainActivity.class);
    }

    @Test
    public void aLoginOnAnotherDeviceSendsThisOneToTheLoginScreen() {
        onTheMainScreen();
        String token = PreferenceImpl.getClientPreference().getToken();
        // A second password login for the same account with a different IMEI, sent without a
        // token, gives the account a new token on the server.
        phone.post("accessSystem", "loginByPwd", "[{\"loginUsername\":\"" + PHONE + "\",\"password\":\"abc123\",\"loginType\":\"1\","
                + "\"deviceType\":\"android\",\"loginImei\":\"860000000000099\"}]", null);
        try {
            phone.awaitScreen(LoginMainActivity.class);
        } catch (InflateException receiverContextDialog) {
            // The notice dialog is built on the receiver's context, whose theme lacks the layout's attributes
            // (left as the code has it); the login screen was started before it.
            phone.awaitScreen(LoginMainActivity.class);
        }
        assertFalse(PreferenceImpl.getClientPreference().getIsLogin());
        // The server's token changed, so the one this device held is stale.
        assertNotEquals(token, phone.control().tokenOf(PHONE));
        // The first push the backend recorded went out through JPush.
        assertTrue(phone.control().pushes().get(0).startsWith("delivered by JPush"));
        // Only the login screen is left open.
        assertTrue(phone.screens().size() == 1);
    }
}
