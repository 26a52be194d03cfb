package com.branedex.dadaopassenger.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.message.notice.NoticeActivity;
import com.branedex.dadaopassenger.order.OrderActivity;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** What the service pushes while the app runs: order changes, red packets and notices read aloud. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

    private static final String PHONE = "13800001603";
    private static final String PASSWORD = "abc123";

    @Rule
    public final Phone phone = new Phone();

    private void onMainScreen() {
        phone.signedIn(PHONE, PASSWORD);
        phone.control().setLaunchPicture(null);
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        // the main screen looks for an order in progress 5 s after it starts: after that only pushes open one
        phone.await("the start-up order query", () -> phone.control().calls().contains("orderApi.queryOrdering -> 200"));
    }

    /**
     * Reads what is posted from Robolectric's shadow of the NotificationManager, so the list
     * reflects notifications the app has posted and not yet cancelled.
     */
    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void aCouponPushShowsTheRedPacketAndAnOrderPushOpensTheOrder() {
        onMainScreen();
        phone.control().offerActivity(PHONE, 5);
        phone.awaitText("折扣券");
        phone.tap("立即领取");
        phone.awaitText("领取成功");
        // The tapped offer is claimed on the backend, and the passenger's coupon list then holds
        // exactly that one coupon.
        assertEquals("[快车八折券 8.0 0]", phone.control().coupons(PHONE).toString());
        int order = phone.control().placeOrder(PHONE, null);
        // Accepting the order makes the backend push the change, and the push alone must open the
        // order screen for this order's id.
        phone.control().acceptOrder(order);
        assertEquals(order, phone.awaitScreen(OrderActivity.class).getOrderBean().getId());
    }

    @Test
    public void aNoticePushIsReadAloudAndItsNotificationOpensTheNotices() throws Exception {
        onMainScreen();
        phone.control().postNotice("春节服务安排", "春节期间照常接单，请提前预约。", "春节期间照常接单");
        phone.await("the notice read aloud", () -> "春节期间照常接单".equals(SpeechSynthesizer.getLastSpokenText()));
        Notification notice = notifications().get(0);
        assertEquals("春节服务安排", notice.extras.getString(Notification.EXTRA_TITLE));
        notice.contentIntent.send();
        phone.awaitScreen(NoticeActivity.class);
        phone.awaitText("春节期间照常接单，请提前预约。");
        // Opening the notice through its notification leaves no notification posted.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aRepeatedPushAndOnesThatArriveLoggedOutAreDropped() {
        onMainScreen();
        phone.control().offerActivity(PHONE, 5);
        phone.awaitText("折扣券");
        List<String> pushes = phone.control().pushes();
        String sent = pushes.get(pushes.size() - 1);
        // Replays the payload of the last push, the text after ": ", through the push SDK; it is
        // accepted, but the window count below stays 1.
        assertTrue(com.igexin.sdk.PushManager.getInstance().deliver(sent.substring(sent.indexOf(": ") + 2)));
        phone.settle();
        assertEquals(1, phone.windowsShowing("折扣券"));
        // Once the login flag is cleared, neither the new offer nor the accepted order shows
        // anything, and the main screen stays on top.
        PreferenceImpl.getClientPreference().setIsLogin(false);
        phone.control().offerActivity(PHONE, 5);
        int order = phone.control().placeOrder(PHONE, null);
        phone.control().acceptOrder(order);
        phone.settle();
        assertEquals(1, phone.windowsShowing("折扣券"));
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(phone.control().pushes().get(phone.control().pushes().size() - 1).startsWith("delivered by JPush"));
    }
}
