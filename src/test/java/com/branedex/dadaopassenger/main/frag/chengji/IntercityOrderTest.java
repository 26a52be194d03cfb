/*
 * Books seats on intercity departures and follows a booking's own screen through paying,
 * cancelling and the trip's pushed progress. Bookings are made either through the reservation
 * screen, which reserveTheAfternoonDeparture reaches from the hot line, or directly over HTTP by
 * bookTwoSeats, which goes through IntercityTest.book. payFromTheBalance credits the balance and
 * posts the prepay request. Tests then open the booking from the pending trips and check the
 * stored order, the balance, the coupons and the payments through the backend control. The
 * passenger and password are shared with IntercityTest.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import static com.branedex.dadaopassenger.main.frag.chengji.IntercityTest.PASSWORD;
import static com.branedex.dadaopassenger.main.frag.chengji.IntercityTest.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.branedex.common.amap.MapWidget;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.addrselector.fence.ChooseFenceActivity;
import com.branedex.dadaopassenger.main.frag.chengji.linelist.LineListActivity;
import com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderActivity;
import com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivity;
import com.contrarywind.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.jpush.android.api.JPushInterface;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/** Booking seats on an intercity departure, and the booking's own screen: the driver, paying, cancelling, the trip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntercityOrderTest {

    @Rule
    public final Phone phone = new Phone();

    /** The booking screen of the afternoon departure of 合肥-南京 today, from the hot line, the notice read. */
    private void reserveTheAfternoonDeparture() {
        // The account is set before onIntercityTab launches the app.
        phone.signedIn(PHONE, PASSWORD);
        IntercityTest.onIntercityTab(phone);
        phone.awaitText("合肥市-南京市");
        phone.tap("合肥市-南京市");
        phone.awaitScreen(LineListActivity.class);
        // The 14:30 departure has to load before the list is narrowed to the afternoon.
        phone.awaitText("14:30");
        phone.tap("全天");
        phone.tap("下午");
        phone.awaitText("下午");
        phone.tap("预订");
        phone.awaitScreen(CJZXReservationActivity.class);
        // The notice dialog needs a moment to appear before 我知道了 can be tapped.
        phone.later(Duration.ofMillis(200));
        phone.tap("我知道了");
    }

    /** Drags the fence map until the point is in its centre. */
    private void moveMapTo(double lat, double lng) {
        MapWidget map = phone.view(R.id.map);
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
        // Settling lets the map's camera change update the chosen place before the commit.
        phone.settle();
    }

    @Test
    public void seatsThankFeeAndPointsInsideTheFencesAreBookedAndTheBookingOpens() {
        reserveTheAfternoonDeparture();
        phone.tap("乘车人数");
        phone.tap("2");
        phone.tap("确定");
        phone.awaitText("(共2人)");
        // a count changed and cancelled keeps the two riders
        phone.tap("乘车人数");
        phone.tap("1");
        phone.tap("取消");
        phone.tap("请选择座位");
        // Two seats for the two riders; the booking stores them as "1,2".
        phone.tap("副驾驶");
        phone.tap("后排左");
        phone.tap("确定");
        phone.tap("感谢费");
        // Two wheel steps give the 4元 thank fee awaited below.
        IntercityTest.tapNext(phone, (WheelView) phone.view(R.id.wheelview));
        IntercityTest.tapNext(phone, (WheelView) phone.view(R.id.wheelview));
        phone.tap("确定");
        phone.awaitText("4元");
        // a thank fee turned and cancelled keeps the 4 元
        phone.tap("感谢费");
        IntercityTest.tapNext(phone, (WheelView) phone.view(R.id.wheelview));
        phone.tap("取消");

        phone.tap("合肥市政务区");
        phone.awaitScreen(ChooseFenceActivity.class);
        // outside the fence (the marker reads 您所选位置已超过规定区域): the place is not taken
        moveMapTo(31.7995, 117.2897);
        phone.tap(R.id.btn_commit);
        // The commit is refused outside the fence: the fence screen stays on top and 合肥南站 is not
        // taken as the pickup.
        assertTrue(phone.top() instanceof ChooseFenceActivity);
        assertFalse(phone.sees("合肥南站"));
        moveMapTo(31.8153, 117.2305);
        phone.tap(R.id.btn_commit);
        phone.awaitScreen(CJZXReservationActivity.class);
        phone.awaitText("天鹅湖");
        phone.tap("南京南站");
        phone.awaitScreen(ChooseFenceActivity.class);
        moveMapTo(31.9687, 118.7977);
        phone.tap(R.id.btn_commit);
        phone.awaitScreen(CJZXReservationActivity.class);

        phone.tap(R.id.checkbox);
        phone.tap("立即支付");
        phone.awaitText("预定成功");
        // The success screen moves on by itself after about two seconds.
        phone.later(Duration.ofSeconds(2));
        CJZXOrderActivity order = phone.awaitScreen(CJZXOrderActivity.class);
        Map<String, Object> booked = phone.control().order(order.getOrderId());
        // 134 is the two seats' 130 元 plus the 4 元 thank fee.
        assertEquals("天鹅湖 南京南站 2 1,2 4 134", booked.get("reservationAddress") + " " + booked.get("destinationAddress") + " "
                + booked.get("orderMembers") + " " + booked.get("memberSeat") + " " + booked.get("addAmount") + " " + booked.get("orderTotalFee"));
        phone.awaitText("134.0");
        phone.back();
        phone.awaitScreen(LineListActivity.class);
        // Two of the afternoon departure's seats remain once two are booked.
        phone.awaitText("剩余2座");
    }

    @Test
    public void aBookingNeedsTheAgreementItsSeatsOneForEachPassengerAndSeatsStillFree() {
        reserveTheAfternoonDeparture();
        phone.tap("立即支付");
        // Paying without the agreement is refused first.
        assertTrue(phone.sees("请先阅读并同意相关协议"));
        phone.tap(R.id.checkbox);
        phone.tap("立即支付");
        // the tip over the seat row's own 请选择座位
        assertEquals(2, Collections.frequency(phone.texts(), "请选择座位"));
        phone.tap("乘车人数");
        phone.tap("2");
        phone.tap("确定");
        phone.tap("请选择座位");
        phone.tap("副驾驶");
        phone.tap("确定");
        phone.tap("立即支付");
        // One seat for two riders is refused.
        assertTrue(phone.sees("与乘坐人数不符"));
        phone.tap("副驾驶"); // the seat row, showing the seat chosen
        phone.tap("后排左");
        phone.tap("确定");
        // A second passenger books seat 2 of the same departure over HTTP, so one of the seats
        // chosen here is taken before paying.
        phone.control().addUser("13800001802", PASSWORD);
        phone.loginOverHttp("13800001802", PASSWORD);
        IntercityTest.book(phone, "13800001802", IntercityTest.trip(2, 0), 1, "2");
        phone.tap("立即支付");
        phone.awaitText("座位已被预订");
        assertTrue(phone.top() instanceof CJZXReservationActivity);
        // The other passenger's booking is the only createOrder that succeeded, so the app's
        // attempt created nothing.
        assertEquals(1, Collections.frequency(phone.control().calls(), "intercitySpecialLineApi.createOrder -> 200"));
    }

    /** Two seats on tomorrow's afternoon departure of 合肥-南京 (130 元), booked as the booking screen sends it. */
    private int bookTwoSeats() {
        phone.signedIn(PHONE, PASSWORD);
        // Departure 2 tomorrow, seats 1 and 2 for two riders.
        return IntercityTest.book(phone, PHONE, IntercityTest.trip(2, 1), 2, "1,2");
    }

    private void payFromTheBalance(int order) {
        // Crediting 200 covers the 130 fare; the prepay body names the order and paymentType "1",
        // and the service must answer code 200.
        phone.control().creditBalance(PHONE, new BigDecimal("200"));
        String params = "[{\"id\":" + order + ",\"paymentType\":\"1\"}]";
        assertEquals(200, phone.post("intercitySpecialLineApi", "orderPrePay", params, phone.control().tokenOf(PHONE)).get("code").getAsInt());
    }

    /** Opens the booking from the pending trips of the intercity tab, as the passenger does. */
    private void openFromThePendingTrips(String status) {
        phone.awaitText(status);
        phone.tap(status);
        phone.awaitScreen(CJZXOrderActivity.class);
    }

    private static boolean carAt(MapWidget map, double lat, double lng) {
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            // Positions match when they differ by less than 1e-6 degrees in both latitude and
            // longitude.
            if (Math.abs(m.getPosition().latitude - lat) < 1e-6 && Math.abs(m.getPosition().longitude - lng) < 1e-6) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theBookingShowsItsComingDriverAndIsPaidFromTheBalanceLessACoupon() {
        int order = bookTwoSeats();
        // 200 credited; after the 5.00 coupon the 130 fare costs 125, leaving 75.0.
        phone.control().creditBalance(PHONE, new BigDecimal("200"));
        IntercityTest.onIntercityTab(phone);
        phone.awaitText("立即领取");
        // Claiming the new-passenger coupon makes it available on the pay sheet.
        phone.tap("立即领取");
        phone.awaitText("领取成功");
        openFromThePendingTrips("待支付 >");
        phone.awaitText("吴师傅");
        assertTrue(phone.sees("示例约车提醒您，您已占座成功，请尽快支付！"));
        assertTrue(phone.sees("130.0"));
        MapWidget map = phone.view(R.id.order_map);
        // The driver's car marker appears asynchronously on the order map, so the test waits for
        // it.
        phone.await("the driver's car at his position", () -> carAt(map, 31.9700, 118.7900));

        phone.tap("立即支付");
        phone.tap("请选择优惠券");
        phone.awaitText("满减券");
        phone.tap("满减券");
        phone.awaitScreen(CJZXOrderActivity.class);
        phone.awaitText("已优惠5.00元");
        phone.tap("余额支付");
        phone.tap("立即支付");
        phone.awaitText("支付成功，即将退出，请在首页查看待处理行程");
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("待出发 >");
        assertEquals(new BigDecimal("75.0"), phone.control().balance(PHONE));
        // After paying, the stored payStatus is "0", with the coupon's 5.0 as the discount.
        assertEquals("0 5.0", phone.control().order(order).get("payStatus") + " " + phone.control().order(order).get("discountAmount"));
        assertTrue(phone.control().coupons(PHONE).contains("新人立减券 5.0 1"));
    }

    @Test
    public void payingIsRefusedOnAShortBalanceOrWithoutAWayAndAlipayAndWechatLeaveTheBookingUnpaid() throws InterruptedException {
        int order = bookTwoSeats();
        IntercityTest.onIntercityTab(phone);
        openFromThePendingTrips("待支付 >");
        phone.awaitText("吴师傅");
        phone.tap("立即支付");
        // Paying without choosing a way is refused.
        phone.tap("立即支付");
        phone.awaitText("请选择支付方式");
        // the pay button takes a tap within 2 s (wall clock) of the last for a double tap
        Thread.sleep(2100);
        phone.tap("立即支付");
        phone.tap("余额支付");
        phone.tap("立即支付");
        // No balance was credited, so paying from the balance is refused.
        phone.awaitText("余额不足，请充值或选择其他支付方式");
        Thread.sleep(2100);
        phone.tap("立即支付");
        phone.tap("支付宝支付");
        phone.tap("立即支付");
        // Alipay leaves one pending payment of 130 for the order.
        phone.await("Alipay's answer reported", () -> phone.control().payments(PHONE).size() == 1
                && phone.control().payments(PHONE).get(0).matches("P\\d+ 城际专线 130 pending \\S+"));
        Thread.sleep(2100);
        phone.tap("立即支付");
        phone.tap("微信支付");
        phone.tap("立即支付");
        // The WeChat error still records a second pending payment.
        phone.awaitText("微信支付发生错误");
        phone.await("WeChat's answer reported", () -> phone.control().payments(PHONE).size() == 2
                && phone.control().payments(PHONE).get(1).endsWith(" pending -1"));
        // The booking keeps payStatus "1", unpaid, and its screen stays open.
        assertEquals("1", phone.control().order(order).get("payStatus"));
        assertTrue(phone.top() instanceof CJZXOrderActivity);
    }

    @Test
    public void cancellingAPaidBookingRefundsItAndFreesItsSeats() {
        int order = bookTwoSeats();
        payFromTheBalance(order);
        IntercityTest.onIntercityTab(phone);
        openFromThePendingTrips("待出发 >");
        phone.awaitText("吴师傅");
        phone.tap("取消订单");
        // tv_ok confirms the cancel dialog.
        phone.tap(R.id.tv_ok);
        phone.awaitText("取消成功，即将退出");
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);
        assertEquals("6", phone.control().order(order).get("orderStatus"));
        // The 130 paid comes back, and the balance returns to the 200 credited.
        assertEquals(new BigDecimal("200"), phone.control().balance(PHONE));
        phone.await("the pending trips without it", () -> !phone.sees("待出发 >"));
        // The four-seat booking of the same departure needs the two seats the cancel freed.
        IntercityTest.book(phone, PHONE, IntercityTest.trip(2, 1), 4, "1,2,3,4");
    }

    @Test
    public void theDepartureSettingOffAndArrivingIsPushedToTheBookingAndThePendingTrips() {
        int order = bookTwoSeats();
        payFromTheBalance(order);
        IntercityTest.onIntercityTab(phone);
        // Pushes only reach the app once its push alias is set.
        phone.await("the push alias", () -> JPushInterface.getAlias() != null);
        int trip = ((Number) phone.control().order(order).get("tripId")).intValue();
        openFromThePendingTrips("待出发 >");
        phone.awaitText("示例约车提醒您，您的行程即将开始，请您做好出行准备");
        // The set-off push turns the booking screen to 行程中 and the pending trip to 已出发.
        phone.control().departureSetsOff(trip);
        phone.awaitText("行程中");
        phone.back();
        phone.awaitText("已出发 >");
        phone.tap("已出发 >");
        phone.awaitScreen(CJZXOrderActivity.class);
        phone.control().departureArrives(trip);
        // The arrival push closes the booking screen and returns to the main screen.
        phone.awaitScreen(MainActivity.class);
        phone.await("the pending trips without it", () -> !phone.sees("已出发 >"));
        assertEquals("5", phone.control().order(order).get("orderStatus"));
    }
}
