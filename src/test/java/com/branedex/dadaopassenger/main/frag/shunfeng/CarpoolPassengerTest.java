/*
 * Drives the passenger's side of the 顺风车 tab: the list of own trips and what each opens,
 * publishing a trip through the form, the checks that refuse a bad trip, a list that fails to
 * load, and inviting an owner. Each test seeds accounts and trips in the backend behind
 * phone.control(), signs in with Carpool.openTab, works the screens, and reads the stored trips,
 * matches and orders back. The publish tests reach the form through Carpool.destination, which
 * opens the address picker from the tab's head.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.CITY_HALL;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.HOSPITAL;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.OWNER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSENGER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSWORD;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.STATION;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.SWAN_LAKE;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityPublishTripBinding;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.OwnerRegisterActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.publish.PublishTripActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

/** The passenger's side of 顺风车 from the main screen's tab: the trips, publishing one, finding and inviting an owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolPassengerTest {

    /**
     * A new instance per test gives each test a fresh Phone.
     */
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void myTripsAreListedAndOpenTheOwnersWhoFitOrTheMatch() {
        phone.control().addUser(PASSENGER, PASSWORD);
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        // One trip stays open and one is taken, so the list shows both kinds of row.
        int open = phone.control().passengerPublishesTrip(PASSENGER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 1));
        int matched = phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 2));
        int ownerTrip = phone.control().ownerPublishesTrip(OWNER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 3));
        phone.control().ownerTakes(ownerTrip, matched);
        phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));

        Carpool.openTab(phone, PASSENGER);
        phone.awaitText("合肥站");
        // The taken trip is the second one published; its row shows 行程号：2 and waits to start.
        assertTrue(phone.texts().toString(), phone.sees("行程号：2"));
        assertTrue(phone.sees("待出发"));
        phone.tap("合肥站");
        phone.awaitScreen(SFCOrderClientActivity.class);
        phone.awaitText("刘师傅");
        assertTrue(phone.texts().toString(), phone.sees("皖A12345"));
        // Back returns to the tab's list, where the open trip is below and needs scrolling.
        phone.back();

        Carpool.scrollDown(phone);
        assertTrue(phone.texts().toString(), phone.sees("寻找车主中"));
        phone.tap("安徽省立医院");
        phone.awaitScreen(MatchListActivity.class);
        // Only two owner trips exist, and both are recommended here, the taken one included.
        phone.awaitText("为您推荐2位车主");
        assertTrue(phone.texts().toString(), phone.sees("刘师傅"));
    }

    @Test
    public void aTripIsPublishedWithItsTimesRidersDemandAndThankFeeAtTheQuotedFare() {
        phone.control().addUser(PASSENGER, PASSWORD);
        Carpool.openTab(phone, PASSENGER);
        Carpool.destination(phone, "省立", "安徽省立医院");
        phone.awaitScreen(PublishTripActivity.class);
        phone.awaitText("最早出发时间");
        phone.tap(R.id.sure);
        phone.tap(R.id.sure);
        // One wheel step up sets 2 riders.
        phone.turnWheel(R.id.wheelview, 1);
        phone.tap(R.id.tv_sure);
        phone.awaitText("2人");
        phone.tap("是否拼座");
        // Confirms the sharing dialog, after which the form shows 拼车.
        phone.tap(R.id.tv_sure1);
        assertTrue(phone.texts().toString(), phone.sees("拼车"));
        phone.tap("捎句话");
        phone.tap("有大件行李");
        phone.tap(R.id.tv_sure);
        phone.tap("感谢费");
        // Two wheel steps on the thank fee store a tip of 4.
        phone.turnWheel(R.id.wheelview, 2);
        phone.tap(R.id.tv_sure);
        // The quoted fare, 13.2, is what is stored as price.
        assertTrue(phone.texts().toString(), phone.sees("13.2元"));
        phone.tap("发布行程");
        phone.awaitText("发布成功");

        Map<String, Object> trip = phone.control().carpoolTrips(PASSENGER).get(0);
        assertEquals("合肥市人民政府", trip.get("reservationAddress"));
        assertEquals("安徽省立医院", trip.get("destinationAddress"));
        // The road is not typed in; it comes with the place chosen in the picker.
        assertEquals("庐江路", trip.get("destinationRoad"));
        assertEquals(2, trip.get("memberNum"));
        assertEquals("0", trip.get("tripFlag"));
        assertEquals("有大件行李", trip.get("remarks"));
        assertEquals(new BigDecimal("13.2"), trip.get("price"));
        assertEquals(new BigDecimal("4"), trip.get("tip"));
        assertTrue(trip.toString(), (Long) trip.get("earlyTime") > System.currentTimeMillis());
        phone.later(Duration.ofSeconds(1));
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("寻找车主中");
    }

    @Test
    public void publishingRefusesAStartTooNearALatestTimeBeforeTheEarliestAPinForThreeAndAnUncertifiedOwner() {
        phone.control().addUser(PASSENGER, PASSWORD);
        Carpool.openTab(phone, PASSENGER);
        // The phone stands at 合肥市人民政府, the same latitude the owner upload test checks, so choosing
        // it as the destination is refused and the main screen stays on top.
        Carpool.destination(phone, "政府", "合肥市人民政府");
        assertTrue(phone.texts().toString(), phone.sees("距离过近，请重新选择位置"));
        assertTrue(phone.top() instanceof MainActivity);

        Carpool.destination(phone, "省立", "安徽省立医院");
        PublishTripActivity screen = phone.awaitScreen(PublishTripActivity.class);
        phone.awaitText("最早出发时间");
        phone.tap(R.id.sure);
        phone.tap(R.id.sure);
        // Two steps up asks for 3 riders while sharing is still on.
        phone.turnWheel(R.id.wheelview, 2);
        phone.tap(R.id.tv_sure);
        // three sharing are refused at the count; not sharing, they are taken
        assertTrue(phone.texts().toString(), phone.sees("拼座仅限2人及以下乘车"));
        phone.later(Duration.ofSeconds(4)); // the tip goes
        phone.tap("是否拼座");
        // Turning sharing off first lets the same 3 riders be taken.
        phone.turnWheel(R.id.wheelview, 1);
        phone.tap(R.id.tv_sure1);
        phone.tap("乘车人数");
        phone.tap(R.id.tv_sure);
        phone.awaitText("3人");
        assertFalse(phone.sees("拼座仅限2人及以下乘车"));
        phone.tap("是否拼座");
        // Turning sharing back on with 3 riders brings the refusal back.
        phone.turnWheel(R.id.wheelview, -1);
        phone.tap(R.id.tv_sure1);
        assertTrue(phone.texts().toString(), phone.sees("拼座仅限2人及以下乘车"));
        // The start time is reached through the form's binding and clicked directly.
        ActivityPublishTripBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.ll_time));
        form.tvStartTime.performClick();
        // The earliest time is moved on two steps; cancelling the next picker keeps the latest
        // time as it was, now before the earliest.
        phone.turnWheel(R.id.options2, 2);
        phone.tap(R.id.sure);
        phone.tap(R.id.cancel);
        phone.tap("发布行程");
        assertTrue(phone.texts().toString(), phone.sees("最晚出发时间不能早于最早出发时间"));
        // The refused form stores nothing.
        assertTrue(phone.control().carpoolTrips(PASSENGER).isEmpty());
        phone.back();

        MainActivity main = phone.awaitScreen(MainActivity.class);
        // Without certification, tapping the trip on the owner page only shows a prompt; the main
        // screen stays on top.
        Carpool.ownerPage(phone);
        phone.tap("安徽省立医院");
        assertTrue(phone.texts().toString(), phone.sees("请先完成车主认证"));
        assertTrue(phone.top() == main);
        phone.tap(R.id.btn_certificate);
        phone.awaitScreen(OwnerRegisterActivity.class);
    }

    @Test
    public void aTripListThatFailsToLoadShowsItsErrorUnderTheMainScreensTabs() {
        phone.control().addUser(PASSENGER, PASSWORD);
        Carpool.openTab(phone, PASSENGER);
        Carpool.ownerPage(phone);
        // With the backend stopped, reloading the passenger page fails.
        phone.backend().stop();
        ((TabLayout) phone.view(R.id.layout_tab)).getTabAt(0).select();
        phone.settle();
        // Waiting for the list's retry text confirms the load has failed before the tabs are
        // checked.
        phone.awaitText("加载失败，点击重试");
        // the error is the list's own: the service tabs and the page tabs above it stay
        assertTrue(phone.texts().toString(), phone.view(R.id.tab_service) != null);
        assertTrue(phone.texts().toString(), phone.view(R.id.layout_tab) != null);
    }

    @Test
    public void anOwnerWhoFitsIsInvitedAndAnotherTripCancelled() {
        phone.control().addUser(PASSENGER, PASSWORD);
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        // The trip to cancel goes 合肥站 to 合肥市人民政府, which no owner trip fits.
        int cancelled = phone.control().passengerPublishesTrip(PASSENGER, trip("合肥站", STATION, "合肥市人民政府", CITY_HALL, 1));
        int invited = phone.control().passengerPublishesTrip(PASSENGER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 2));
        // The owner trip ends at 安徽省立医院 like the invited trip, which is why it is recommended.
        int ownerTrip = phone.control().ownerPublishesTrip(OWNER, trip("天鹅湖", SWAN_LAKE, "安徽省立医院", HOSPITAL, 3));

        Carpool.openTab(phone, PASSENGER);
        phone.awaitText("安徽省立医院");
        phone.tap("安徽省立医院");
        phone.awaitScreen(MatchListActivity.class);
        phone.awaitText("刘师傅");
        phone.tap("邀请同行");
        assertTrue(phone.texts().toString(), phone.sees("邀请成功！"));
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("等待司机同意");
        Map<String, Object> match = phone.control().carpoolMatches().get(0);
        // An invitation waits at "2" until the owner agrees.
        assertEquals("2", match.get("status"));
        assertEquals(invited, match.get("memberLineId"));
        assertEquals(ownerTrip, match.get("driverLineId"));
        Map<String, Object> order = phone.control().order((Integer) match.get("orderId"));
        assertEquals(5, order.get("serviceType"));
        // The fare is the trip's price plus tip, 12.5 + 2 = 14.5.
        assertEquals(new BigDecimal("14.5"), order.get("orderTotalFee"));
        // An invitation already holds seats: 3 − 2 riders = 1 left.
        assertEquals(1, phone.control().carpoolTrip(ownerTrip).get("remainSeatNum"));

        Carpool.scrollDown(phone);
        phone.tap("合肥站");
        phone.awaitScreen(MatchListActivity.class);
        phone.awaitText("为您推荐0位车主");
        phone.tap("取消行程");
        // Confirms the cancel dialog; the trip is then stored at "1".
        phone.tap(R.id.tv_ok);
        assertTrue(phone.texts().toString(), phone.sees("取消成功"));
        assertEquals("1", phone.control().carpoolTrip(cancelled).get("status"));
    }
}
