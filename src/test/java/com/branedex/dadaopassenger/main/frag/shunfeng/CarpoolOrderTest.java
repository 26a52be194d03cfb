/*
 * Drives the carpool order screens against the backend behind phone.control(). Each test seeds
 * users, trips and matches there, opens the 顺风车 tab through Carpool, acts on the passenger's or
 * owner's order screen, then reads the backend records back to check statuses, seats, balances and
 * payments. Calls such as ownerMovesOn, passengerPaid or cancelMatch play the other party from the
 * backend, and the open screen is expected to follow them. The seeding helpers must run before
 * Carpool.openTab, because they add the accounts that openTab signs in with.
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
import static org.junit.Assert.assertTrue;

import android.widget.RatingBar;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.evaluate.SfcEvaluateActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The carpool order screens: the passenger's (paying, cancelling, following the owner) and the owner's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolOrderTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Phone and
     * its own seeded state.
     */
    @Rule
    public final Phone phone = new Phone();

    /** The passenger's trip from 合肥市人民政府 to 安徽省立医院 that the owner has taken ("3"); returns the match's id. */
    private int takenTrip() {
        // Both accounts use the shared PASSWORD, which is the one Carpool.openTab signs in with.
        phone.control().addUser(PASSENGER, PASSWORD);
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        int mine = phone.control().passengerPublishesTrip(PASSENGER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 1));
        // The owner's trip has 3 seats and the passenger's needs 1, so taking it leaves seats
        // over.
        int theirs = phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));
        return phone.control().ownerTakes(theirs, mine);
    }

    /**
     * The order is found on the passenger tab by its destination text. Waiting for the owner's
     * name confirms that the client order screen has loaded the match before any tap.
     */
    private void openOrder(String destination) {
        Carpool.openTab(phone, PASSENGER);
        phone.awaitText(destination);
        phone.tap(destination);
        phone.awaitScreen(SFCOrderClientActivity.class);
        phone.awaitText("刘师傅");
    }

    @Test
    public void thePassengerPaysFromTheBalanceAndFollowsTheOwnerByPush() {
        int match = takenTrip();
        // This is enough for the fare: the trip helper sets price 12.5 and tip 2, 14.5 in all.
        phone.control().creditBalance(PASSENGER, new BigDecimal("50"));
        openOrder("安徽省立医院");
        assertTrue(phone.texts().toString(), phone.sees("车主已确认同行，请尽快支付车费并做好出行准备"));
        phone.tap("立即支付");
        phone.tap("余额支付");
        phone.tap("立即支付");
        phone.awaitText("支付成功");
        // 50 − 14.5 = 35.5. compareTo is used because BigDecimal equals would also compare scale.
        assertEquals(0, new BigDecimal("35.5").compareTo(phone.control().balance(PASSENGER)));
        Map<String, Object> order = phone.control().order((Integer) phone.control().carpoolMatch(match).get("orderId"));
        // After a balance payment payStatus is "0"; the unpaid order in the payment test below
        // stays at "1".
        assertEquals("0", order.get("payStatus"));
        assertEquals("1", order.get("paymentType"));

        // The backend moves the owner along, and the passenger's screen follows by push. Only the
        // texts for "4" and for "7" are awaited; "5" and "6" pass unobserved.
        phone.control().ownerMovesOn(match, "4");
        phone.awaitText("车主已到达上车点，请尽快上车");
        phone.control().ownerMovesOn(match, "5");
        phone.control().ownerMovesOn(match, "6");
        phone.control().ownerMovesOn(match, "7");
        phone.awaitText("行程已完成，感谢您的使用");
        // A finished trip leaves the order at orderStatus "5"; a cancelled one ends at "6" in the
        // next test.
        assertEquals("5", phone.control().order((Integer) order.get("id")).get("orderStatus"));
    }

    @Test
    public void thePassengerCancelsATakenTripAndWithdrawsAnInvitation() {
        int taken = takenTrip();
        // A second pair of trips, 天鹅湖 to 合肥站, gives an invitation to withdraw beside the match
        // already taken.
        int mine = phone.control().passengerPublishesTrip(PASSENGER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 1));
        int theirs = phone.control().ownerPublishesTrip(OWNER, trip("天鹅湖", SWAN_LAKE, "合肥站", STATION, 3));
        int invited = phone.control().passengerInvites(mine, theirs);
        openOrder("合肥站");
        assertTrue(phone.texts().toString(), phone.sees("已邀请车主同行，等待车主确认"));
        phone.tap("取消邀请");
        assertTrue(phone.texts().toString(), phone.sees("取消成功"));
        // After the toast, the order screen returns to the main screen once two seconds of
        // scheduler time have passed.
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);
        // Withdrawing sets the match to "1" and gives its seat back, so the owner's trip shows all
        // 3 again.
        assertEquals("1", phone.control().carpoolMatch(invited).get("status"));
        assertEquals(3, phone.control().carpoolTrip(theirs).get("remainSeatNum"));

        // The taken trip's row is further down the list and is tapped only after scrolling to the
        // end.
        Carpool.scrollDown(phone);
        phone.tap("安徽省立医院");
        phone.awaitScreen(SFCOrderClientActivity.class);
        phone.awaitText("刘师傅");
        phone.tap("取消订单");
        // Confirms the cancel dialog; without this tap nothing is sent.
        phone.tap(R.id.tv_ok);
        assertTrue(phone.texts().toString(), phone.sees("取消成功"));
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(MainActivity.class);
        Map<String, Object> match = phone.control().carpoolMatch(taken);
        assertEquals("1", match.get("status"));
        assertEquals("6", phone.control().order((Integer) match.get("orderId")).get("orderStatus"));
        // Once the match is cancelled, the passenger's own trip is listed as looking for an owner
        // again.
        phone.awaitText("寻找车主中");
    }

    @Test
    public void payingIsRefusedWithoutAWayOrBalanceAndStaysUnpaidThroughAlipayAndWechat() throws Exception {
        // No balance is credited here, so the passenger's balance starts empty.
        int match = takenTrip();
        openOrder("安徽省立医院");
        phone.tap("立即支付");
        // Paying before any way is chosen only shows a prompt.
        phone.tap("立即支付");
        assertTrue(phone.texts().toString(), phone.sees("请选择支付方式"));
        // A real 2.1-second pause, not phone.later, separates each payment attempt from the next.
        Thread.sleep(2100);
        phone.tap("余额支付");
        phone.tap("立即支付");
        // With no credit, the balance cannot cover the fare of 14.5.
        phone.awaitText("余额不足，请充值或选择其他支付方式");
        Thread.sleep(2100);
        phone.tap("立即支付");
        phone.tap("支付宝支付");
        phone.tap("立即支付");
        // Alipay only records a pending payment with the backend; the count of recorded payments
        // is the sign that it was asked for.
        phone.await("the Alipay payment asked for", () -> phone.control().payments(PASSENGER).size() == 1);
        Thread.sleep(2100);
        phone.tap("立即支付");
        phone.tap("微信支付");
        phone.tap("立即支付");
        phone.await("the WeChat payment asked for", () -> phone.control().payments(PASSENGER).size() == 2);
        // The WeChat request is recorded too, but the app reports an error for it.
        phone.awaitText("微信支付发生错误");
        List<String> payments = phone.control().payments(PASSENGER);
        // Both requests carry the full fare, 12.5 + 2 = 14.5; the WeChat one also ends in -1.
        assertTrue(payments.toString(), payments.get(0).contains(" 顺风车 14.5 pending"));
        assertTrue(payments.toString(), payments.get(1).endsWith(" 顺风车 14.5 pending -1"));
        Map<String, Object> order = phone.control().order((Integer) phone.control().carpoolMatch(match).get("orderId"));
        // Neither request completes, so the order stays unpaid at "1".
        assertEquals("1", order.get("payStatus"));
    }

    /** The owner's trip from 合肥市人民政府 to 安徽省立医院 with three seats, the owner signed in on the tab's 我是车主 page. */
    private int ownerTrip() {
        // Unlike takenTrip, the passenger publishes nothing here; each test adds the passenger
        // trips it needs.
        phone.control().addUser(PASSENGER, PASSWORD);
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        return phone.control().ownerPublishesTrip(OWNER, trip("合肥市人民政府", CITY_HALL, "安徽省立医院", HOSPITAL, 3));
    }

    /**
     * Every such trip goes to 安徽省立医院 for one rider, from the given start.
     */
    private int passengerTrip(String from, double[] start) {
        return phone.control().passengerPublishesTrip(PASSENGER, trip(from, start, "安徽省立医院", HOSPITAL, 1));
    }

    /** Opens the owner's order of the row that shows the text, from the tab's 我是车主 page. */
    private void openOwnerOrder(String row) {
        // The owner order screen shows the passenger's number masked: 13800000001 appears as
        // 138****0001, the first three and last four digits.
        phone.awaitScreen(MainActivity.class);
        phone.awaitText(row);
        phone.tap(row);
        phone.awaitScreen(SFCOrderDriverActivity.class);
        phone.awaitText("138****0001");
    }

    @Test
    public void theOwnerAgreesPicksUpAndDrivesThePassengerWhoThenPays() throws Exception {
        int mine = ownerTrip();
        // The invitation starts at the passenger side, so the owner's order opens with a request
        // to confirm.
        int match = phone.control().passengerInvites(passengerTrip("天鹅湖", SWAN_LAKE), mine);
        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        openOwnerOrder("待确认");
        assertTrue(phone.texts().toString(), phone.sees("乘客邀请您同行，请确认"));
        phone.tap("同意同行");
        phone.awaitText("请按时出发去接乘客");
        // Agreeing sets the match to "3", the same status as the owner taking a trip directly.
        assertEquals("3", phone.control().carpoolMatch(match).get("status"));
        // 再拼一单 opens the match list; going back returns to the order so that the steps can go on.
        phone.tap("再拼一单");
        phone.awaitScreen(MatchListActivity.class);
        phone.back();
        // Each row is the button to tap, the text the screen then shows, and the match status the
        // backend must then hold.
        String[][] steps = {{"到达上车点", "已到达上车点，请等待乘客上车", "4"}, {"接到乘客", "开始行程", "5"},
                {"开始行程", "到达目的地", "6"}, {"到达目的地", "已到达目的地，等待乘客支付车费", "7"}};
        for (String[] step : steps) {
            Thread.sleep(2100);
            phone.tap(step[0]);
            phone.awaitText(step[1]);
            assertEquals(step[2], phone.control().carpoolMatch(match).get("status"));
        }
        // Only the passenger's payment closes the trip; the owner's trip then reads "2".
        phone.control().passengerPaid(match);
        phone.awaitText("乘客已支付，行程已完成");
        assertEquals("2", phone.control().carpoolTrip(mine).get("status"));
    }

    @Test
    public void theOwnerRefusesAnInvitationCancelsATakenPassengerAndHearsAPassengerCancel() {
        int mine = ownerTrip();
        // Three matches on one owner trip: an invitation to refuse, a taken passenger to cancel,
        // and one the passenger cancels.
        int refused = phone.control().passengerInvites(passengerTrip("天鹅湖", SWAN_LAKE), mine);
        int cancelled = phone.control().ownerTakes(mine, passengerTrip("合肥站", STATION));
        int left = phone.control().ownerTakes(mine, passengerTrip("合肥市人民政府", CITY_HALL));
        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        // The only match still to confirm is the invitation, so the 待确认 row opens it.
        openOwnerOrder("待确认");
        phone.tap("拒绝");
        assertTrue(phone.texts().toString(), phone.sees("已拒绝"));
        assertEquals("1", phone.control().carpoolMatch(refused).get("status"));
        phone.later(Duration.ofSeconds(2));

        // The taken passenger from 合肥站 is opened by the row that names that stop.
        openOwnerOrder("合肥站");
        phone.tap("取消订单");
        phone.tap(R.id.tv_ok);
        assertTrue(phone.texts().toString(), phone.sees("取消成功"));
        assertEquals("1", phone.control().carpoolMatch(cancelled).get("status"));
        phone.later(Duration.ofSeconds(2));

        openOwnerOrder("待出发");
        // The passenger's cancel comes from the backend while the owner watches the last order.
        phone.control().cancelMatch(left, false);
        phone.awaitText("本次行程已关闭");
        // Every match has now ended, so all 3 seats are free again.
        assertEquals(3, phone.control().carpoolTrip(mine).get("remainSeatNum"));
    }

    @Test
    public void theOwnerRatesThePassengerAtTheEnd() {
        int match = phone.control().ownerTakes(ownerTrip(), passengerTrip("天鹅湖", SWAN_LAKE));
        // Walks the match from "4" to "7" in the backend, so the order opens at its end with
        // rating offered.
        for (String status : new String[]{"4", "5", "6", "7"}) {
            phone.control().ownerMovesOn(match, status);
        }
        Carpool.openTab(phone, OWNER);
        Carpool.ownerPage(phone);
        openOwnerOrder("天鹅湖");
        phone.tap("评价乘客");
        phone.awaitScreen(SfcEvaluateActivity.class);
        phone.awaitText("138****0001");
        RatingBar stars = phone.view(R.id.evaluate_ratingBar);
        // The star count set here becomes memberServiceScore 5 on the order.
        stars.setRating(5);
        phone.settle();
        // The tag 准时守约 is stored on the order as memberEvaluateId "7", and the typed text as
        // memberEvaluateContent.
        phone.tap("准时守约");
        phone.type(R.id.evaluate_content, "准时到达上车点");
        phone.tap("提交评价");
        phone.awaitScreen(MainActivity.class);
        Map<String, Object> order = phone.control().order((Integer) phone.control().carpoolMatch(match).get("orderId"));
        assertEquals(5, order.get("memberServiceScore"));
        assertEquals("7", order.get("memberEvaluateId"));
        assertEquals("准时到达上车点", order.get("memberEvaluateContent"));
    }
}
