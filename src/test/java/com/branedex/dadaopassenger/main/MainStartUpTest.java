/*
 * With a signed-in passenger whose token the backend accepts, checks what the main screen does on
 * open. It stores the person in DBHelper, sets both push aliases to the login id and shows a
 * masked phone number in the drawer. It offers open-app red packets that the server keeps as
 * coupons and does not offer again after a relaunch. It shows the auto notice only once and sets
 * the new-message icon in the action bar; actionBar finds that bar's binding through the parent of
 * title_layout.
 */
package com.branedex.dadaopassenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.igexin.sdk.PushManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** What the main screen does when a logged-in passenger opens the app: the session, red packets, notices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainStartUpTest {

    private static final String PHONE = "13800000011";

    @Rule
    public final Phone phone = new Phone();

    @Test
    public void aLiveTokenRestoresThePassengerInTheDrawerTheDatabaseAndThePushAliases() {
        phone.signedIn(PHONE, "abc123");
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        // The person is written after the session is checked, so the test waits for it.
        phone.await("the stored person", () -> DBHelper.getInstance().getLoginPerson(PHONE) != null);
        PersonBean person = DBHelper.getInstance().getLoginPerson(PHONE);
        String loginId = String.valueOf(person.getLoginId());
        // Both aliases are the login id as a string.
        phone.await("the push aliases", () -> loginId.equals(JPushInterface.getAlias()) && loginId.equals(PushManager.getInstance().getAlias()));

        phone.tap(R.id.left_layout);
        phone.later(Duration.ofMillis(500));
        // The drawer shows the number with its middle four digits masked.
        assertTrue(phone.sees("138****0011"));
        assertEquals(PHONE, person.getPhone());
    }

    @Test
    public void openAppRedPacketsAreTakenOnceAndKeptForThePassenger() {
        phone.signedIn(PHONE, "abc123");
        phone.launch();
        phone.awaitText("立即领取");
        phone.tap("立即领取");
        phone.awaitText("领取成功");
        phone.tap("开");
        phone.awaitText("已放入您的账户");
        // Opening the packet leaves two coupons on the server, and the first is the 5 new-user
        // coupon.
        assertEquals(2, phone.control().coupons(PHONE).size());
        assertTrue(phone.control().coupons(PHONE).get(0).startsWith("新人立减券 5"));

        // Quitting and relaunching keeps the server state and the stored login, so a second offer
        // would show here.
        phone.quit();
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        phone.settle();
        assertFalse(phone.sees("立即领取"));
        assertFalse(phone.sees("打开看看有多少"));
    }

    @Test
    public void theAutoNoticePopsUpOnceAndUnreadMessagesShowTheNewMessageIcon() {
        phone.signedIn(PHONE, "abc123");
        phone.launch();
        phone.awaitText("平台服务升级");
        phone.tap("我知道了");
        assertFalse(phone.sees("平台服务升级"));
        ImageView icon = actionBar().rightImbt;
        // The icon is identified by the resource id its drawable was created from.
        phone.await("the new-message icon", () -> icon.getDrawable() != null
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_index_new_message);

        phone.quit();
        phone.launch();
        phone.settle();
        assertFalse(phone.sees("平台服务升级"));
    }

    private LayoutActionbarBaseBinding actionBar() {
        // DataBindingUtil.getBinding needs the binding's root view, which is the parent of
        // title_layout.
        LayoutActionbarBaseBinding binding = DataBindingUtil.getBinding((View) phone.view(R.id.title_layout).getParent());
        assertNotNull(binding);
        return binding;
    }
}
