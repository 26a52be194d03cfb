/*
 * Tests the chat between passenger and driver for an accepted order, with driver messages injected
 * and the chat log read through phone.control(). The first test enters the chat from the order
 * screen and returns to it, checking the stored messages, the order screen's new-message icon, the
 * last notification and the grouping of time bars. The second test opens the chat directly, then
 * checks that an empty message is refused and that a message on another order only raises a
 * notification.
 */
package com.branedex.dadaopassenger.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.order.OrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Chatting with the driver of an order: sent and stored, the driver's messages pushed into the chat or the order screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    private static final String PHONE = "13800001602";
    private static final String PASSWORD = "abc123";

    @Rule
    public final Phone phone = new Phone();

    /**
     * Reads the posted notifications through Robolectric's shadow of NotificationManager and
     * returns the last one, or null when none has been posted, so callers can poll for the first.
     */
    private static Notification lastNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Test
    public void chatFromTheOrderScreenSendsAndReceivesTheDriversMessages() {
        phone.signedIn(PHONE, PASSWORD);
        phone.control().setLaunchPicture(null);
        phone.launch();
        // the main screen looks for an order in progress 5 s after it starts, and would put the order screen over the chat
        phone.await("the start-up order query", () -> phone.control().calls().contains("orderApi.queryOrdering -> 200"));
        // placeOrder returns the order number, which keys the driver's messages and the chat log.
        int order = phone.control().placeOrder(PHONE, null);
        phone.control().acceptOrder(order);
        // After acceptance the order screen comes up on its own; the test only waits for it.
        phone.awaitScreen(OrderActivity.class);
        phone.tapImage(R.mipmap.ic_order_message);
        phone.awaitScreen(ChatActivity.class);
        phone.type(R.id.edt_content, "我在路口等您");
        phone.tap("发送");
        // The send is confirmed on the server first and then on the screen.
        phone.await("the message stored", () -> phone.control().chatLog(order).size() == 1);
        phone.awaitText("我在路口等您");
        phone.control().driverSendsChat(order, "马上到");
        phone.awaitText("马上到");
        phone.back();
        phone.awaitScreen(OrderActivity.class);
        phone.control().driverSendsChat(order, "我到了");
        // On the order screen a new driver message is not shown as text; it switches the message
        // icon to its new-message image and posts a notification carrying the text.
        phone.await("the new-message icon", () -> phone.image(R.mipmap.ic_order_new_message) != null);
        assertEquals("我到了", lastNotification().extras.getString(Notification.EXTRA_TEXT));
        // The log keeps the sending order and names each sender: the passenger by number with the
        // middle digits masked, the driver by name.
        assertEquals(Arrays.asList("138****1602: 我在路口等您", "王师傅: 马上到", "王师傅: 我到了"), phone.control().chatLog(order));

        // Six more messages make the list long enough for the scrolling check below, which needs
        // more than two rows with times.
        for (int i = 1; i <= 6; i++) {
            phone.control().driverSendsChat(order, "车牌尾号" + i);
        }
        // The icon, found by its new-message image, is the way back into the chat.
        phone.tapImage(R.mipmap.ic_order_new_message);
        phone.awaitScreen(ChatActivity.class);
        phone.awaitText("车牌尾号6");
        // scrolled to the first messages and back, the messages of one minute keep one time bar
        MessageCentreTest.assertOneTimeAGroupAfterScrolling(phone);
    }

    @Test
    public void anEmptyMessageIsRefusedAndAnotherDriversMessageIsOnlyNotified() {
        phone.signedIn(PHONE, PASSWORD);
        phone.control().setLaunchPicture(null);
        int order = phone.control().placeOrder(PHONE, null);
        Map<String, Object> accepted = phone.control().acceptOrder(order);
        // A second accepted order for the same passenger supplies a driver whose messages belong
        // to a different chat.
        int other = phone.control().placeOrder(PHONE, null);
        phone.control().acceptOrder(other);
        phone.launch();
        phone.awaitScreen(OrderActivity.class);
        // Opens the chat straight from the order screen, using the driver id and order number the
        // first acceptance returned.
        ChatActivity.start(phone.top(), "王师傅", String.valueOf(accepted.get("driverId")), (String) accepted.get("orderNo"));
        phone.settle();
        phone.awaitScreen(ChatActivity.class);
        // Sending with the input empty shows 请输入消息内容 and stores nothing, which the empty chat log
        // at the end confirms.
        phone.tap("发送");
        phone.awaitText("请输入消息内容");
        phone.control().driverSendsChat(other, "请问您在哪");
        phone.await("a notification", () -> lastNotification() != null);
        assertEquals("请问您在哪", lastNotification().extras.getString(Notification.EXTRA_TEXT));
        // The other order's message raises a notification but is not added to the open chat.
        assertFalse(phone.sees("请问您在哪"));
        assertEquals(Collections.emptyList(), phone.control().chatLog(order));
    }
}
