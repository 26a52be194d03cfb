package com.branedex.dadaopassenger.main.frag.shunfeng;

import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.CITY_HALL;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.HOSPITAL;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.OWNER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSENGER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSWORD;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.STATION;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.SWAN_LAKE;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.trip;
import static org.junit.Assert.assertTrue;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The passenger's side of 顺风车 from the main screen's tab: the trips, publishing one, finding and inviting an owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolPassengerTest {

    @Rule
    public final Phone phone = new Phone();

    @Test
    public void myTripsAreListedAndOpenTheOwnersWhoFitOrTheMatch() {
        phone.control().addUser(PASSENGER, PASSWORD);
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        int open = phone.control().passengerPublishesTrip(PASSENGER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 1));
        int matched = phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 2));
        int ownerTrip = phone.control().ownerPublishesTrip(OWNER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 3));
        phone.control().ownerTakes(ownerTrip, matched);
        phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));

        Carpool.openTab(phone, PASSENGER);
        phone.awaitText("合肥站");
        assertTrue(phone.texts().toString(), phone.sees("行程号：2"));
        assertTrue(phone.sees("待出发"));
        phone.tap("合肥站");
        phone.awaitScreen(SFCOrderClientActivity.class);
        phone.awaitText("刘师傅");
        assertTrue(phone.texts().toString(), phone.sees("皖A12345"));
        phone.back();

        Carpool.scrollDown(phone);
        assertTrue(phone.texts().toString(), phone.sees("寻找车主中"));
        phone.tap("安徽省立医院");
        phone.awaitScreen(MatchListActivity.class);
        phone.awaitText("为您推荐2位车主");
        assertTrue(phone.texts().toString(), phone.sees("刘师傅"));
    }
}
