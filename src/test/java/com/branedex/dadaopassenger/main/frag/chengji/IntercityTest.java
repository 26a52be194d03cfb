/*
 * Tests the main screen's intercity tab and holds the static helpers and account that
 * IntercityOrderTest shares. trip builds a departure's trip id from the day and the departure's
 * number, and book posts createOrder with that id over HTTP with the passenger's token, returning
 * the new order id. onIntercityTab launches the app and switches to the tab. tapNext turns a date
 * or fee wheel by one item. Tests check pending trips, hot lines, city and date choice, the input
 * checks, and the day's lines with their filters and seats.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.frag.chengji.city.LineCityActivity;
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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The intercity tab of the main screen: pending trips, hot lines, cities, the date and the lines of a day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntercityTest {

    static final String PHONE = "13800001801";
    static final String PASSWORD = "abc123";

    @Rule
    public final Phone phone = new Phone();

    /** The trip id of a catalogue departure (1..6) on a day from today. */
    static int trip(int departure, int days) {
        // The epoch day times 100 plus the departure number: departures 1..6 of day d get d*100+1
        // to d*100+6, so ids never collide across days.
        return (int) LocalDate.now().plusDays(days).toEpochDay() * 100 + departure;
    }

    /** Books seats for a logged-in passenger as the booking screen sends it; returns the order id. */
    static int book(Phone phone, String passenger, int trip, int members, String seats) {
        // memberSeat is left out when seats is null.
        String params = "{\"tripId\":" + trip + ",\"orderMembers\":" + members + (seats == null ? "" : ",\"memberSeat\":\"" + seats + "\"") + "}";
        // The body is a JSON array of one parameter object, sent with the passenger's token; the
        // answer's data field is the new order id.
        return phone.post("intercitySpecialLineApi", "createOrder", "[" + params + "]", phone.control().tokenOf(passenger)).get("data").getAsInt();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void onIntercityTab(Phone phone) {
        // Launches first; callers that need an account sign in before calling this.
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        phone.tap("全部服务");
        phone.tap("城际专线");
    }

    @Test
    public void pendingTripsAndHotLinesOfTheFixCityOpenTheOrderAndTheLines() {
        phone.signedIn(PHONE, PASSWORD);
        // One seat tomorrow gives the 待支付 pending trip that opens this order.
        int order = book(phone, PHONE, trip(2, 1), 1, "1");
        onIntercityTab(phone);
        phone.awaitText("合肥市-南京市");
        // Car counts differ per hot line: four on 合肥-南京, one on 合肥-六安.
        assertEquals("（4辆）", text(phone.row("合肥市-南京市"), R.id.car_count));
        assertEquals("（1辆）", text(phone.row("合肥市-六安市"), R.id.car_count));
        assertTrue(phone.sees("待支付 >"));
        phone.tap("待支付 >");
        CJZXOrderActivity screen = phone.awaitScreen(CJZXOrderActivity.class);
        assertEquals(order, screen.getOrderId());
        phone.awaitText("南京南站");
        phone.back();
        phone.tap("合肥市-六安市");
        phone.awaitScreen(LineListActivity.class);
        phone.awaitText("六安市区");
    }

    /** Taps the item below the centre of a wheel, as a user picks the next value. */
    static void tapNext(Phone phone, WheelView wheel) {
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        // The offset is one seventh of the full height, with no padding taken off as in
        // OrderingTest.turnWheel, which lands on the item below the centre.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waits for the wheel's scroll to finish.
        phone.later(Duration.ofMillis(400));
    }

    @Test
    public void citiesFromTheLinesAndTheChosenDateSearchTheLinesOfThatDay() {
        onIntercityTab(phone);
        phone.awaitText("合肥市-南京市");
        phone.tapHint("出发城市");
        phone.awaitScreen(LineCityActivity.class);
        phone.awaitText("南京市");
        phone.tap("南京市");
        phone.awaitScreen(MainActivity.class);

        phone.tapHint("出发日期");
        // the wheel to the next day: on a month's (or year's) last day the day wheel has no next day and the month's
        // (year's) next one gives the last day offered
        LocalDate expected = LocalDate.now().plusDays(1);
        // Tries the day wheel first; if it did not move, today is the last of its month, so the
        // month wheel and then the year wheel are tried, and each fall-through expects the last
        // day offered, six days ahead.
        for (int id : new int[]{R.id.day, R.id.month, R.id.year}) {
            WheelView wheel = phone.view(id);
            int before = wheel.getCurrentItem();
            tapNext(phone, wheel);
            if (wheel.getCurrentItem() != before) {
                break;
            }
            expected = LocalDate.now().plusDays(6);
        }
        phone.tap("确定");
        assertTrue(phone.sees(expected.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));

        phone.tapHint("到达城市");
        phone.awaitScreen(LineCityActivity.class);
        phone.awaitText("合肥市");
        phone.tap("合肥市");
        phone.awaitScreen(LineListActivity.class);
        phone.awaitText("南京南站");
        // The line list shows the chosen date in ISO form.
        assertTrue(phone.sees(expected.toString()));
        assertTrue(phone.sees("只接不送"));

        phone.back();
        // Swapping the cities and searching lists the lines from 南京 back to 合肥.
        phone.tap("⇄");
        phone.tap("查询线路");
        phone.awaitScreen(LineListActivity.class);
        phone.awaitText("合肥市政务区");
        phone.back();
        phone.tapHint("出发城市");
        phone.awaitScreen(LineCityActivity.class);
        // The earlier choice now shows under 历史.
        phone.awaitText("历史");
    }

    @Test
    public void theSearchAsksForTheStartBeforeTheEndAndForTheEndAndReservingForALogin() {
        // Makes the location client fail, so no start city is filled in from the position; finally
        // clears it for other tests.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "error:12");
        try {
            onIntercityTab(phone);
            phone.tapHint("到达城市");
            assertTrue(phone.sees("请选择起点"));
            assertTrue(phone.top() instanceof MainActivity);
            phone.tap("查询线路");
            assertTrue(phone.sees("请选择起点"));
            phone.tapHint("出发城市");
            phone.awaitText("合肥市");
            phone.tap("合肥市");
            phone.awaitScreen(MainActivity.class);
            phone.tap("查询线路");
            assertTrue(phone.sees("请选择终点"));
            assertTrue(phone.top() instanceof MainActivity);
            phone.tapHint("到达城市");
            phone.awaitText("六安市");
            phone.tap("六安市");
            phone.awaitScreen(LineListActivity.class);
            phone.awaitText("六安市区");
            phone.tap("预订");
            // Booking needs a login, and about two seconds later the app opens the login screen.
            assertTrue(phone.sees("未登录，请先登陆"));
            phone.later(Duration.ofSeconds(2));
            phone.awaitScreen(LoginMainActivity.class);
        } finally {
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        }
    }

    @Test
    public void theLinesOfADayFilterByTimeAndCharterAndTheReservationKnowsTheCompanysSeats() {
        phone.signedIn(PHONE, PASSWORD);
        // Seat 2 of today's departure 1 is booked, so that departure shows 3 of its 4 seats left.
        book(phone, PHONE, trip(1, 0), 1, "2");
        onIntercityTab(phone);
        phone.awaitText("合肥市-南京市");
        phone.tap("合肥市-南京市");
        phone.awaitScreen(LineListActivity.class);
        phone.awaitText("剩余3座");
        assertTrue(phone.sees("14:30"));

        phone.tap("全天");
        phone.tap("上午");
        phone.awaitText("上午");
        // The morning filter hides the 14:30 departure but keeps the booked one.
        assertFalse(phone.sees("14:30"));
        assertTrue(phone.sees("剩余3座"));
        phone.tap("拼车");
        phone.tap("包车");
        phone.awaitText("新街口");
        // Charter lines show no seat count.
        assertFalse(phone.sees("剩余3座"));
        phone.tap("后一天");
        phone.awaitText(LocalDate.now().plusDays(1).toString());
        // Tomorrow's departure has all 4 seats free.
        phone.awaitText("剩余4座");
        phone.tap("前一天");
        phone.awaitText(LocalDate.now().toString());
        assertFalse(phone.sees("剩余4座"));

        phone.tap("预订");
        phone.awaitScreen(CJZXReservationActivity.class);
        // A charter reservation takes 6 riders without choosing seats.
        phone.awaitText("(共6人)");
        assertFalse(phone.sees("请选择座位"));
        phone.back();
        phone.awaitScreen(LineListActivity.class);
        phone.tap("包车");
        phone.tap("拼车");
        phone.awaitText("剩余3座");
        phone.tap("预订");
        phone.awaitScreen(CJZXReservationActivity.class);
        phone.awaitText("请选择座位");
        assertTrue(phone.sees("(共1人)"));
        // Carpool reservations ask the service whether the company sells seats, and then offer the
        // seat choice.
        assertTrue(phone.control().calls().contains("productApi.getCompanySeatFlag -> 200"));
    }
}
