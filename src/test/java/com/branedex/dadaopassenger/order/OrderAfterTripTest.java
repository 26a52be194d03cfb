/*
 * Covers what a passenger can still do on a finished order's screen, with each test starting from
 * Trip.finished or Trip.paid for one passenger. arrived() resumes the finished order and waits for
 * 已到达目的地. The tests then tap through fee detail, rating, complaint, help, SOS and invoice screens,
 * checking the screens and the server records read through phone.control(). phone.outside()
 * collects intents sent outside the app: lastDialled reads dialled numbers from it, and the last
 * test expects it to stay empty.
 */
package com.branedex.dadaopassenger.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.widget.RatingBar;

import com.amap.api.location.AMapLocationClient;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.MP3RecordManager;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.order.HistoryOrderActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;
import com.branedex.dadaopassenger.menu.wallet.InvoiceTest;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.branedex.dadaopassenger.order.complaint.OrderComplaintActivity;
import com.branedex.dadaopassenger.order.evaluate.OrderEvaluateActivity;
import com.branedex.dadaopassenger.order.feedetail.OrderFeeDetailActivity;
import com.branedex.dadaopassenger.order.help.HelpActivity;
import com.branedex.dadaopassenger.order.help.clientservice.ClientServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** After the trip: the fee detail, rating, complaint, help and SOS, the invoice, and what a finished trip no longer allows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderAfterTripTest {

    /**
     * Orders, contacts, alarms and balances are all looked up by this number.
     */
    private static final String PASSENGER = "13800001321";

    @Rule
    public final Phone phone = new Phone();

    /** The finished order on its screen, to be paid. */
    private int arrived() {
        // Trip.finished returns the order number, which the tests use to read the order back from
        // the server.
        int order = Trip.finished(phone, PASSENGER);
        Trip.resume(phone);
        phone.awaitText("已到达目的地");
        return order;
    }

    private String lastDialled() {
        // Takes the data of the last intent sent outside the app, so it throws on an empty list;
        // the tests call it only after a dial.
        return phone.outside().get(phone.outside().size() - 1).intent.getDataString();
    }

    private boolean shows(String... texts) {
        // True only when the texts appear consecutively in phone.texts(), so a label must sit
        // directly beside its amount: shows("合计", "17.3") fails if any text lies between them.
        return Collections.indexOfSubList(phone.texts(), Arrays.asList(texts)) >= 0;
    }

    @Test
    public void theFeeDetailShowsTheFarePartsAndOpensThePricingRule() {
        arrived();
        phone.tap("费用明细");
        phone.awaitScreen(OrderFeeDetailActivity.class);
        assertTrue(shows("起步价（含10分钟，3.0公里）", "里程费（7.3公里）", "7.69"));
        assertTrue(shows("时长费（14分钟）", "1.58"));
        // No coupon is picked, so the deduction is 0.0 and the amount paid equals the 17.3 total.
        assertTrue(shows("合计", "17.3", "优惠券抵扣", "0.0", "实付金额", "17.3"));
        phone.tap("计价规则");
        WebviewActivity rule = phone.awaitScreen(WebviewActivity.class);
        // serviceType=1 is checked as it stands, at the end of the URL handed to the web screen.
        assertTrue(rule.getIntent().getStringExtra("key_url").endsWith("h5/chargeRule?serviceType=1"));
    }

    @Test
    public void theTripIsRatedAndTheOrderShowsIt() {
        int order = Trip.paid(phone, PASSENGER);
        phone.tap("评价");
        phone.awaitScreen(OrderEvaluateActivity.class);
        phone.awaitText("王师傅");
        ((RatingBar) phone.view(R.id.evaluate_ratingBar)).setRating(4);
        phone.settle();
        phone.tap("驾驶平稳");
        phone.type(R.id.evaluate_content, "路线熟悉");
        phone.tap("提交评价");
        phone.awaitScreen(MainActivity.class);
        Map<String, Object> stored = phone.control().order(order);
        assertEquals(4, stored.get("serviceScore"));
        // The chosen tag 驾驶平稳 comes back as the string "3", while the score is stored as the
        // number 4.
        assertEquals("3", stored.get("evaluateId"));
        assertEquals("路线熟悉", stored.get("evaluateContent"));

        // opened again from the history, the order is rated
        phone.tap(R.id.left_layout);
        // Opens the side drawer from the left button and lets its animation run for half a second
        // before tapping 我的订单.
        phone.animate(java.time.Duration.ofMillis(500));
        phone.tap("我的订单");
        phone.awaitText("已完成");
        // The history row is tapped by its destination text.
        phone.tap("安徽省立医院");
        phone.awaitScreen(OrderActivity.class);
        phone.awaitText("已评价");
    }

    @Test
    public void aComplaintIsKeptWithTheOrder() {
        int order = arrived();
        phone.tap("投诉");
        phone.awaitScreen(OrderComplaintActivity.class);
        phone.type(R.id.content, "司机绕路");
        phone.tap("提交");
        phone.awaitScreen(OrderActivity.class);
        // The order's complaints come back as a list of maps; the first holds the typed text and
        // driverId 101.
        List<?> complaints = (List<?>) phone.control().order(order).get("complaints");
        assertEquals("司机绕路", ((Map<?, ?>) complaints.get(0)).get("content"));
        assertEquals(101, ((Map<?, ?>) complaints.get(0)).get("driverId"));
    }

    @Test
    public void helpDialsThePoliceTheAmbulanceAndTheEmergencyContacts() {
        arrived();
        phone.tap("紧急求助");
        phone.awaitScreen(HelpActivity.class);
        phone.tap("拨打110报警");
        // Each emergency number must be confirmed in a dialog, and the confirmed dial shows up as
        // a tel: intent sent outside the app.
        phone.awaitText("确定拨打110报警电话吗？");
        phone.tap("确定");
        assertEquals("tel:110", lastDialled());
        phone.tap("拨打120急救");
        phone.tap("确定");
        assertEquals("tel:120", lastDialled());

        phone.tap("紧急联系人");
        // With no contact saved, 紧急联系人 offers to add one and opens the add screen.
        phone.awaitText("您还未设置紧急联系人，是否立即添加？");
        phone.tap("确定");
        phone.awaitScreen(AddUrgentContactActivity.class);
        phone.back();
        String token = phone.control().tokenOf(PASSENGER);
        phone.post("personalCenter", "saveMemberEmergencyContact", "[{\"id\":0,\"name\":\"张三\",\"phone\":\"13700000001\"}]", token);
        phone.tap("紧急联系人");
        // With exactly one contact saved, the tap dials that contact at once.
        phone.await("the contact dialled", () -> "tel:13700000001".equals(lastDialled()));
        phone.post("personalCenter", "saveMemberEmergencyContact", "[{\"id\":0,\"name\":\"李四\",\"phone\":\"13700000002\"}]", token);
        phone.tap("紧急联系人");
        // With two contacts saved, a list is shown and the chosen contact is dialled.
        phone.awaitText("李四");
        phone.tapItem("李四");
        assertEquals("tel:13700000002", lastDialled());
    }

    @Test
    public void anSosIsRaisedWithThePositionAndItsRecordingUploadedOrItIsCancelled() throws Exception {
        int order = arrived();
        // Declares a microphone on the device through Robolectric's PackageManager shadow before
        // the SOS screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        phone.tap("紧急求助");
        phone.tap("一键求助");
        phone.awaitScreen(ClientServiceActivity.class);
        phone.tap("一键求助");
        phone.awaitText("求助中");
        // The alarm entry holds the order number, the address of the position found, and its
        // state.
        assertEquals("[" + order + " 安徽省合肥市蜀山区东流路100号 raised]", phone.control().alarms(PASSENGER).toString());
        // the microphone records into the file the app gave the recorder
        byte[] sound = {0x1F, (byte) 0xFF, 0x50, 0x40, 0x01};
        // mRecorder is private, so it is read by reflection from the MP3RecordManager singleton,
        // and the recorder's shadow then reports the output path the app set.
        Field recorder = MP3RecordManager.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        Files.write(new File(shadowOf((MediaRecorder) recorder.get(MP3RecordManager.getInstance())).getOutputPath()).toPath(), sound);
        // The button's label contains a line break, so it is tapped by the full two-line text.
        phone.tap("上传\n录音");
        phone.awaitScreen(HelpActivity.class);
        String alarm = phone.control().alarms(PASSENGER).get(0);
        assertTrue(alarm, alarm.startsWith(order + " 安徽省合肥市蜀山区东流路100号 raised http://127.0.0.1:"));
        // The URL is cut from the first http in the entry, and the file stored there must hold
        // exactly the written bytes.
        assertArrayEquals(sound, phone.control().file(alarm.substring(alarm.indexOf("http"))));

        phone.tap("一键求助");
        phone.awaitScreen(ClientServiceActivity.class);
        phone.tap("一键求助");
        phone.awaitText("求助中");
        phone.tap("取消\n求助");
        // A second SOS adds a second alarm entry, and cancelling marks that entry cancelled.
        phone.await("the cancel", () -> phone.control().alarms(PASSENGER).get(1).endsWith(" cancelled"));
        assertTrue(phone.sees("遇到紧急情况，点击下方按钮\n平台安全客服将立即为您处理"));
    }

    @Test
    public void anSosWhosePositionIsNotFoundSaysSoAndRaisesNoAlarm() {
        arrived();
        phone.tap("紧急求助");
        phone.tap("一键求助");
        phone.awaitScreen(ClientServiceActivity.class);
        // the order screen behind closes the one loading dialog half a second after its last answer; the tap comes later
        phone.later(Duration.ofSeconds(1));
        // This makes AMapLocationClient fail to find the position for this test.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "error:12");
        try {
            phone.tap("一键求助");
            assertTrue(phone.sees("加载中"));
            // Advances the clock 30 seconds, after which the loading dialog must be gone, 定位失败
            // shown, and no alarm raised.
            phone.later(Duration.ofSeconds(30));
            assertTrue(phone.texts().toString(), phone.sees("定位失败"));
            assertFalse(phone.sees("加载中"));
            assertTrue(phone.control().alarms(PASSENGER).isEmpty());
        } finally {
            // Cleared in finally so that a failed assertion does not leave the location failing
            // for later tests in the same JVM.
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        }
    }

    @Test
    public void aCouponPaidOrderIsInvoicedOnceFromItsScreen() {
        int order = arrived();
        // A balance of 20 covers the 12.3 that remains after the coupon; 12.3 is also the amount
        // passed to the invoice screen.
        phone.control().creditBalance(PASSENGER, new BigDecimal("20"));
        Trip.pickTheRedPacketsCoupon(phone);
        Trip.pay(phone, "余额支付");
        phone.awaitText("评价");
        phone.tap("发票详情");
        InvoiceApplyActivity apply = phone.awaitScreen(InvoiceApplyActivity.class);
        // The invoice screen receives the order in an integer list extra that holds only this
        // order.
        assertEquals(Collections.singletonList(order), apply.getIntent().getIntegerArrayListExtra("orderid"));
        assertEquals("12.3", apply.getIntent().getStringExtra("invoiceamount"));
        InvoiceTest.fillForm(phone);
        phone.tap("申请开票");
        phone.awaitText("申请已提交");

        // Two seconds after the submit message, the app is on the order history, where the
        // finished order is opened again.
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(HistoryOrderActivity.class);
        phone.awaitText("已完成");
        phone.tap("已完成");
        phone.awaitScreen(OrderActivity.class);
        phone.awaitText("已到达目的地");
        phone.tap("发票详情");
        // A second invoice request for the same order is refused with 该订单已申请开票.
        phone.awaitText("该订单已申请开票");
    }

    @Test
    public void aFinishedTripNoLongerCallsMessagesOrSharesTheTrip() {
        arrived();
        // The call button is found by the platform's call icon.
        phone.tapImage(android.R.drawable.ic_menu_call);
        phone.awaitText("行程已结束，无法联系司机");
        phone.tap("取消");
        phone.tapImage(R.mipmap.ic_order_message);
        phone.awaitText("行程已结束，无法发送消息");
        phone.tap("取消");
        phone.tap("分享行程");
        phone.awaitText("行程已结束，不能再分享");
        // None of the three actions sends an intent outside the app, and the order screen stays on
        // top.
        assertTrue(phone.outside().isEmpty());
        assertTrue(phone.top() instanceof OrderActivity);
    }
}
