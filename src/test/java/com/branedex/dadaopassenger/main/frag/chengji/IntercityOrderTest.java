package com.branedex.dadaopassenger.main.frag.chengji;

import static com.branedex.dadaopassenger.main.frag.chengji.IntercityTest.PASSWORD;
import static com.branedex.dadaopassenger.main.frag.chengji.IntercityTest.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.branedex.common.amap.MapWidget;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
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
        phone.signedIn(PHONE, PASSWORD);
        IntercityTest.onIntercityTab(phone);
        phone.awaitText("合肥市-南京市");
        phone.tap("合肥市-南京市");
        phone.awaitScreen(LineListActivity.class);
        phone.awaitText("14:30");
        phone.tap("全天");
        phone.tap("下午");
        phone.awaitText("下午");
        phone.tap("预订");
        phone.awaitScreen(CJZXReservationActivity.class);
        phone.later(Duration.ofMillis(200));
        phone.tap("我知道了");
    }

    /** Drags the fence map until the point is in its centre. */
    private void moveMapTo(double lat, double lng) {
        MapWidget map = phone.view(R.id.map);
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
        phone.settle();
    }

    @Test
    public void seatsThankFeeAndPointsInsideTheFencesAreBookedAndTheBookingOpens() {
        reserveTheAfternoonDeparture();
        phone.tap("乘车人数");
        phone.tap("2");
        phone.tap("确定");
        phone.awaitText("(共2人)");
        phone.tap("请选择座位");
        phone.tap("副驾驶");
        phone.tap("后排左");
        phone.tap("确定");
        phone.tap("感谢费");
        IntercityTest.tapNext(phone, (WheelView) phone.view(R.id.wheelview));
        IntercityTest.tapNext(phone, (WheelView) phone.view(R.id.wheelview));
        phone.tap("确定");
        phone.awaitText("4元");

        phone.tap("合肥市政务区");
        phone.awaitScreen(ChooseFenceActivity.class);
        // outside the fence (the marker reads 您所选位置已超过规定区域): the place is not taken
        moveMapTo(31.7995, 117.2897);
        phone.tap(R.id.btn_commit);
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
        phone.later(Duration.ofSeconds(2));
        CJZXOrderActivity order = phone.awaitScreen(CJZXOrderActivity.class);
        Map<String, Object> booked = phone.control().order(order.getOrderId());
        assertEquals("天鹅湖 南京南站 2 1,2 4 134", booked.get("reservationAddress") + " " + booked.get("destinationAddress") + " "
                + booked.get("orderMembers") + " " + booked.get("memberSeat") + " " + booked.get("addAmount") + " " + booked.get("orderTotalFee"));
        phone.awaitText("134.0");
        phone.back();
        phone.awaitScreen(LineListActivity.class);
        phone.awaitText("剩余2座");
    }

    @Test
    public void aBookingNeedsTheAgreementItsSeatsOneForEachPassengerAndSeatsStillFree() {
        reserveTheAfternoonDeparture();
        phone.tap("立即支付");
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
        assertTrue(phone.sees("与乘坐人数不符"));
        phone.tap("副驾驶"); // the seat row, showing the seat chosen
        phone.tap("后排左");
        phone.tap("确定");
        phone.control().addUser("13800001802", PASSWORD);
        phone.loginOverHttp("13800001802", PASSWORD);
        IntercityTest.book(phone, "13800001802", IntercityTest.trip(2, 0), 1, "2");
        phone.tap("立即支付");
        phone.awaitText("座位已被预订");
        assertTrue(phone.top() instanceof CJZXReservationActivity);
        assertEquals(1, Collections.frequency(phone.control().calls(), "intercitySpecialLineApi.createOrder -> 200"));
    }
}
