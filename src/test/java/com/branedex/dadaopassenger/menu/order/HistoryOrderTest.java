/*
 * Checks 我的订单. The test builds a finished trip that is paid and invoiced and ten cancelled orders,
 * then opens the drawer; only after the app has started does it place an intercity booking, and
 * then it opens the list. The list holds ten orders at first and two more once scrolled to its
 * end. Tapping the finished order opens its details with the invoice state, while tapping the
 * intercity booking only shows a tip and returns to the main screen.
 */
package com.branedex.dadaopassenger.menu.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.order.OrderActivity;
import com.branedex.dadaopassenger.order.Trip;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** 我的订单 in the drawer: the passenger's orders of every kind, page by page, and what a tap on one opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryOrderTest {

    private static final String PASSENGER = "13800001341";

    @Rule
    public final Phone phone = new Phone();

    @Test
    public void theHistoryListsEveryOrderPageByPageAndOpensAFinishedOne() {
        // a trip paid and invoiced, then ten orders cancelled
        int paid = Trip.finished(phone, PASSENGER);
        phone.control().creditBalance(PASSENGER, new BigDecimal("20"));
        String token = phone.control().tokenOf(PASSENGER);
        // Pays the finished trip from the balance credited just before; the invoice application
        // then names that same order in orderIds.
        phone.post("orderApi", "orderPay4New", "[{\"id\":" + paid + ",\"orderStatus\":\"5\",\"paymentType\":\"1\"}]", token);
        phone.post("invoice", "invoiceApply", "[{\"titleType\":\"0\",\"invoiceTitle\":\"张三\",\"invoiceContent\":\"客运服务费\",\"invoiceAmount\":17.3,"
                + "\"receiveName\":\"张三\",\"receivePhone\":\"13900001234\",\"address\":\"望江西路100号\",\"orderIds\":[" + paid + "]}]", token);
        for (int i = 0; i < 10; i++) {
            int order = Trip.place(phone, PASSENGER);
            // Each placed order is moved to orderStatus "6" over HTTP, and its row in the list
            // shows 已取消.
            phone.post("orderApi", "updateOrder", "[{\"id\":" + order + ",\"orderStatus\":\"6\"}]", phone.control().tokenOf(PASSENGER));
        }
        Drawer.open(phone, PASSENGER, Trip.PASSWORD);
        // an intercity booking still to ride, made after the main screen looked for orders in progress
        phone.await("the start-up order query", () -> phone.control().calls().contains("orderApi.queryOrdering -> 200"));
        Map<String, Object> intercity = new HashMap<>();
        intercity.put("serviceType", 6);
        intercity.put("reservationAddress", "合肥南站");
        intercity.put("destinationAddress", "南京南站");
        phone.control().placeOrder(PASSENGER, intercity);

        phone.tap("我的订单");
        HistoryOrderActivity history = phone.awaitScreen(HistoryOrderActivity.class);
        phone.awaitText("南京南站");
        // Twelve orders exist, but the adapter holds only the first page of ten; the intercity
        // booking, placed last, is among them.
        assertEquals(10, history.getAdapter().getItemCount());
        assertTrue(phone.sees("城际专线") && phone.sees("已取消"));
        XRecyclerView list = history.getXRecyclerView();
        // Scrolling to the last row makes the list fetch the next page, which brings the count to
        // 12.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.animate(Duration.ofSeconds(1));
        phone.await("the second page", () -> history.getAdapter().getItemCount() == 12);
        // Jumps to the new last row so that the finished order's 已完成 is on screen to be tapped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.animate(Duration.ofMillis(200));

        // The only finished order opens OrderActivity with the id of the paid trip.
        phone.tap("已完成");
        OrderActivity order = phone.awaitScreen(OrderActivity.class);
        assertEquals(paid, order.getOrderBean().getId());
        phone.awaitText("已到达目的地");
        phone.tap("发票详情");
        // The invoice applied for earlier shows up in the order's invoice details.
        phone.awaitText("该订单已申请开票");
        phone.back();

        phone.awaitScreen(HistoryOrderActivity.class);
        // Back at the top, the intercity row is reachable again.
        list.scrollToPosition(0);
        phone.animate(Duration.ofMillis(200));
        phone.tap("南京南站");
        phone.awaitText("请在首页城际专线中查看待处理行程");
        // After the tip and two seconds of phone time, the app moves to MainActivity.
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);
    }
}
