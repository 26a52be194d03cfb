/*
 * Drives the owner's side of the 顺风车 tab: publishing a trip through the UI, seeing nearby and
 * cross-city passengers, taking one, cancelling a trip, the history screen and position uploads.
 * Each test adds the accounts and trips in the backend behind phone.control(), signs the owner in
 * with Carpool.openTab, turns to the owner page with Carpool.ownerPage, acts on the screens, and
 * then reads the backend trips and matches back. Seats are checked as plain arithmetic: a taken
 * passenger's riders come off the owner trip's remaining seats.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.CITY_HALL;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.HOSPITAL;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.NANJING_SOUTH;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.OWNER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSENGER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSWORD;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.STATION;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.SWAN_LAKE;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.history.SFCHistoryOrderActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.publish.PublishTripActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;

/** The car owner's side of 顺风车 from the main screen's tab: publishing, the trips, nearby passengers, taking one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolOwnerTest {

    /**
     * A second passenger, whose trip to 南京南站 is the one cross-city entry.
     */
    private static final String OTHER = "13800000002";

    /**
     * A new instance per test gives each test a fresh Phone.
     */
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void anOwnerPublishesATripWithItsSeats() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        // The keyword narrows the picker before the place is tapped; Carpool.destination then goes
        // on to the publish screen.
        Carpool.destination(phone, "省立", "安徽省立医院");
        phone.awaitScreen(PublishTripActivity.class);
        phone.awaitText("最早出发时间");
        // The two sure taps accept the times the screen opens with, so only the seat count is
        // changed.
        phone.tap(R.id.sure);
        phone.tap(R.id.sure);
        // One step back on the wheel gives 3 seats, which both seatNum and remainSeatNum must then
        // hold.
        phone.turnWheel(R.id.wheelview, -1);
        phone.tap(R.id.tv_sure);
        phone.awaitText("3座");
        phone.tap("发布行程");
        phone.awaitText("发布成功");

        Map<String, Object> trip = phone.control().carpoolTrips(OWNER).get(0);
        assertEquals("driver", trip.get("kind"));
        assertEquals(3, trip.get("seatNum"));
        assertEquals(3, trip.get("remainSeatNum"));
        // The trip's driverId is the owner's sfcDriverLoginId from the profile, not the phone
        // number.
        assertEquals(phone.control().profile(OWNER).get("sfcDriverLoginId"), trip.get("driverId"));
        assertEquals("刘师傅", trip.get("driverName"));
        // After the toast, the screen goes back to the main screen once a second of scheduler time
        // has passed.
        phone.later(Duration.ofSeconds(1));
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("寻找乘客中");
    }

    @Test
    public void theOwnerSeesNearbyPassengersAndTakesOne() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        phone.control().addUser(PASSENGER, PASSWORD);
        phone.control().addUser(OTHER, PASSWORD);
        int mine = phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));
        int near = phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 2));
        // trip sets cityNameTo 南京市 and tripType "1" for this end, so it counts as 跨城 rather than
        // nearby.
        phone.control().passengerPublishesTrip(OTHER, trip("合肥市人民政府", CITY_HALL, "南京南站", NANJING_SOUTH, 1));

        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        phone.awaitText("寻找乘客中");
        phone.awaitText("附近乘客（2）");
        assertTrue(phone.texts().toString(), phone.sees("跨城乘客（1）"));
        assertTrue(phone.sees("南京市 1人"));
        // The PASSENGER trip for 2 riders starts at 天鹅湖, the group tapped here.
        phone.tap("1公里内 2人");
        phone.awaitScreen(MatchListActivity.class);
        phone.awaitText("天鹅湖");
        phone.tap("确认同行");
        phone.awaitText("确认同行成功！");
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);

        Map<String, Object> match = phone.control().carpoolMatches().get(0);
        assertEquals(near, match.get("memberLineId"));
        assertEquals(mine, match.get("driverLineId"));
        assertEquals("3", match.get("status"));
        // 3 seats − 2 riders = 1 seat left on the owner's trip.
        assertEquals(1, phone.control().carpoolTrip(mine).get("remainSeatNum"));
        // The taken trip now shows as waiting to start, with the passenger's destination.
        phone.awaitText("待出发");
        assertTrue(phone.texts().toString(), phone.sees("合肥站"));
    }

    @Test
    public void theOwnerTakesAPassengerWhoFitsATripAndCancelsAnotherTrip() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        phone.control().addUser(PASSENGER, PASSWORD);
        // Two owner trips: the passenger trip fits the first, so the second, 合肥站 to 天鹅湖, gets no
        // recommendation.
        int taking = phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));
        int cancelled = phone.control().ownerPublishesTrip(OWNER, trip("合肥站", STATION, "天鹅湖", SWAN_LAKE, 3));
        int fits = phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "安徽省立医院", HOSPITAL, 1));

        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        phone.awaitText("合肥站");
        phone.tap("合肥站");
        phone.awaitScreen(MatchListActivity.class);
        // No passenger fits this trip, which is why it is the one cancelled.
        phone.awaitText("为您推荐0位乘客");
        phone.tap("取消行程");
        // Confirms the cancel dialog; without it the trip stays open.
        phone.tap(R.id.tv_ok);
        assertTrue(phone.texts().toString(), phone.sees("取消成功"));
        assertEquals("1", phone.control().carpoolTrip(cancelled).get("status"));
        phone.later(Duration.ofSeconds(2));

        phone.awaitScreen(MainActivity.class);
        phone.awaitText("安徽省立医院");
        phone.tap("安徽省立医院");
        phone.awaitScreen(MatchListActivity.class);
        // The single passenger trip, shown by its masked number, is recommended for the trip to
        // 安徽省立医院.
        phone.awaitText("为您推荐1位乘客");
        assertTrue(phone.texts().toString(), phone.sees("138****0001"));
        phone.tap("确认同行");
        phone.awaitText("确认同行成功！");
        Map<String, Object> match = phone.control().carpoolMatches().get(0);
        assertEquals(fits, match.get("memberLineId"));
        assertEquals(taking, match.get("driverLineId"));
        assertEquals("3", match.get("status"));
    }

    @Test
    public void theOwnersFinishedTripsAreInTheHistoryAndOpenTheirOrders() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        phone.control().addUser(PASSENGER, PASSWORD);
        int mine = phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));
        // The match is walked through "4" to "7" and paid, so its order is finished before the
        // screens open.
        int match = phone.control().ownerTakes(mine, phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 1)));
        for (String status : new String[]{"4", "5", "6", "7"}) {
            phone.control().ownerMovesOn(match, status);
        }
        phone.control().passengerPaid(match);
        // A second, open trip of the owner's, published after the finished one.
        phone.control().ownerPublishesTrip(OWNER, trip("合肥站", STATION, "天鹅湖", SWAN_LAKE, 2));

        Carpool.openTab(phone, OWNER);
        phone.tap("个人中心");
        phone.awaitScreen(SfcPersonActivity.class);
        // The label puts a count and 发布行程 on two lines, so the text to wait for and tap has the
        // newline in it.
        phone.awaitText("1\n发布行程");
        phone.tap("1\n发布行程");
        phone.awaitScreen(SFCHistoryOrderActivity.class);
        phone.awaitText("合肥站");
        assertTrue(phone.texts().toString(), phone.sees("天鹅湖"));
        assertTrue(phone.sees("已完成"));
        // Opening the finished trip from the history lands on its owner order with the paid
        // message.
        phone.tap("合肥站");
        phone.awaitScreen(SFCOrderDriverActivity.class);
        phone.awaitText("乘客已支付，行程已完成");
    }

    @Test
    public void anOwnerOnTheWayUploadsPositionsWithTheOwnersIds() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        phone.control().addUser(PASSENGER, PASSWORD);
        int mine = phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));
        int match = phone.control().ownerTakes(mine, phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 1)));
        // At "4" the owner is on the way, the state in which positions are sent.
        phone.control().ownerMovesOn(match, "4");

        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        phone.awaitText("行程中");
        // Runs the started services by hand; the upload happens only once they run.
        phone.runServices();
        phone.await("the owner's position uploaded", () -> !phone.control().ownerPositions().isEmpty());
        Map<String, Object> position = phone.control().ownerPositions().get(0);
        Map<String, Object> profile = phone.control().profile(OWNER);
        assertEquals(profile.get("sfcDriverLoginId"), position.get("loginId"));
        assertEquals(profile.get("sfcDriverId"), position.get("driverId"));
        // The uploaded latitude is CITY_HALL's, 31.820586, the phone's position in these tests.
        assertEquals(31.820586, (Double) position.get("latitude"), 1e-6);
    }

    @Test
    public void takingANearbyPassengerIsRefusedWithoutATripWithSeatsLeft() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        phone.control().addUser(PASSENGER, PASSWORD);
        // tripFlag "1" marks the trip as not shared, for 3 riders.
        Map<String, Object> notPinned = trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 3);
        notPinned.put("tripFlag", "1");
        int near = phone.control().passengerPublishesTrip(PASSENGER, notPinned);
        // The owner's only trip has 2 seats, fewer than the 3 riders, so taking them must fail.
        phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 2));

        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        phone.awaitText("1公里内 3人");
        phone.tap("1公里内 3人");
        phone.awaitScreen(MatchListActivity.class);
        phone.awaitText("天鹅湖");
        phone.tap("确认同行");
        // The refusal keeps the owner on the match list, creates no match, and leaves the
        // passenger trip at "0".
        phone.awaitText("请先发布有空余座位的行程");
        assertTrue(phone.top() instanceof MatchListActivity);
        assertTrue(phone.control().carpoolMatches().isEmpty());
        assertEquals("0", phone.control().carpoolTrip(near).get("status"));
    }
}
