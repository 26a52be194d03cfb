/*
 * Drives the passenger app's main screen through the Phone rule under Robolectric and checks each
 * order the app creates against the order the backend control stores. A test opens the main
 * screen, usually signed in, and picks a destination through the address picker; quote chains
 * these two steps. It then taps through one service tab's quote panel. orderShown waits for the
 * order screen, takes the order id from the screen's intent and fetches the stored fields by that
 * id, so it may only follow a tap that creates an order. turnWheel and shown reach views inside
 * popup windows. The nested Contacts provider answers the contact pick in the test that orders for
 * someone else.
 */
package com.branedex.dadaopassenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.main.clientselect.SelectClientActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.BuyUcarActivity;
import com.branedex.dadaopassenger.order.OrderActivity;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.branedex.dadaopassenger.order.feedetail.tongfeed.TongFeedNewActivity;
import com.contrarywind.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Ordering from the main screen: the quote of each service class, the order stored, for oneself or someone else. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderingTest {

    /**
     * The signed-in passenger; tests expect it as the stored orderPhone and among the choices on
     * the rider screen.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public final Phone phone = new Phone();

    private void openMain(boolean signedIn) {
        phone.control().setLaunchPicture(null);
        // Only signed-in runs set the account, and they do so before launch();
        // inputChecksRefuseBeforeAnyOrder passes false to reach the 您未登录 message.
        if (signedIn) {
            phone.signedIn(PHONE, "abc123");
        }
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        // The pickup text shows the start point is in place, so tab and destination taps can
        // follow.
        phone.awaitText("合肥市人民政府");
    }

    /** The destination picked by keyword in the address picker. */
    private void destination(String keyword, String place) {
        phone.tapHint("您要去哪儿");
        ((ChooseAddressActivity) phone.awaitScreen(ChooseAddressActivity.class)).getHeaderBinding().edtBankName.setText(keyword);
        // Lets the picker's search results load before the place is tapped.
        phone.settle();
        phone.tap(place);
        phone.awaitScreen(MainActivity.class);
        // Lets the quote for the new destination arrive before callers read the panel.
        phone.settle();
    }

    /** Signed in on the main screen, the tab chosen, the destination 安徽省立医院 (7.3 km away): the quote is shown. */
    private void quote(String tab) {
        openMain(true);
        // 快车 is the tab shown on launch, so only other tabs are tapped, and the pickup is awaited
        // again after the switch.
        if (!tab.equals("快车")) {
            MainScreenTest.tapTab(phone, tab);
            phone.awaitText("合肥市人民政府");
        }
        destination("省立", "安徽省立医院");
    }

    private boolean shows(String... texts) {
        // indexOfSubList needs the texts to appear next to each other and in this order, so
        // shows("2人", "2人") means two adjacent 2人 texts, not just one.
        return Collections.indexOfSubList(phone.texts(), Arrays.asList(texts)) >= 0;
    }

    /** The order the app shows after ordering, as the stand-in stores it. */
    private Map<String, Object> orderShown() {
        OrderActivity screen = phone.awaitScreen(OrderActivity.class);
        // The OrderBean travels parcelled under its class name inside the "bundle" extra, and its
        // id keys the lookup below.
        OrderBean bean = screen.getIntent().getBundleExtra("bundle").getParcelable(OrderBean.class.getName());
        // Waits for 等待接单 so the order screen has loaded before the stored order is read.
        phone.awaitText("等待接单");
        return phone.control().order(bean.getId());
    }

    /** The view with this id shown in any window, the topmost first (popups too). */
    private static View shown(int id) {
        List<View> windows = Phone.windows();
        // Walks from the last window to the first, so a popup on top wins over a hidden copy of
        // the same id in a window below it; if no window shows the view, the AssertionError fails
        // the test.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no view " + id + " shown");
    }

    /** Turns the wheel shown by the given rows, as a tap that many rows below its centre does. */
    private void turnWheel(int rows) {
        // Gives the wheel popup time to lay out before its height is read.
        phone.later(Duration.ofMillis(100));
        WheelView wheel = (WheelView) shown(R.id.wheelview);
        // The wheel shows seven rows in its height less padding; e.g. a 700 px wheel with no
        // padding has 100 px rows, so turnWheel(2) taps 200 px below the centre.
        float row = (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 7f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + rows * row;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point reach the wheel as a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waits for the wheel's scroll to finish before 确定 is tapped.
        phone.later(Duration.ofMillis(500));
    }

    @Test
    public void kuaicheOneItemIsOrderedAndOpened() {
        quote("快车");
        // 17.3 appears twice, as the one-call start price and as the 快车 fixed price, with 21.9 for
        // 优享.
        assertTrue(shows("一键呼叫", "预计", "17.3", "元起>", "多车型同时呼叫", "快车", "一口价", "17.3", "元", "优享", "预计", "21.9"));
        phone.tap("优享");
        phone.tap("呼叫快车");
        Map<String, Object> order = orderShown();
        assertEquals(PHONE, order.get("orderPhone"));
        assertEquals(1, order.get("serviceType"));
        // Picking 优享 under 快车 is stored as serviceItem 2 with the 优享 estimate.
        assertEquals(2, order.get("serviceItem"));
        assertEquals(21.9, order.get("estimateAmount"));
        assertEquals("合肥市人民政府", order.get("reservationAddress"));
        assertEquals("安徽省立医院", order.get("destinationAddress"));
    }

    @Test
    public void kuaicheOneCallSummonsTheChosenTypesForTheRiders() {
        quote("快车");
        // By default the one-call offers 快车 and 出租车 together.
        assertTrue(shows("确认呼叫", "快车+出租车"));
        phone.tap(R.id.ride_img);
        // One row down on the rider wheel gives the two riders checked next.
        turnWheel(1);
        phone.tap("确定");
        // two riders: the carpool 快车 costs half as much again, so the taxi is now the cheapest of the call
        assertTrue(shows("一键呼叫", "预计", "19.5", "元起>", "多车型同时呼叫", "快车", "一口价", "26.0", "元", "优享", "预计", "21.9"));
        assertTrue(shows("2人", "2人"));
        ((ViewGroup) phone.view(R.id.ll_type_call)).getChildAt(0).performClick();
        phone.settle();
        phone.tap("优享");
        phone.tap("确认呼叫");
        // The call needs a second 确认呼叫 tap before the order screen opens.
        phone.tap("确认呼叫");
        Map<String, Object> order = orderShown();
        assertEquals("一键呼叫", order.get("serviceItemName"));
        assertEquals(2, order.get("orderMembers"));
        StringBuilder items = new StringBuilder();
        // The names are joined with a trailing space each, so the expected string ends in a space
        // and also fixes the order 快车, 优享, 出租车.
        for (Object service : (List<?>) order.get("servicesList")) {
            items.append(((Map<?, ?>) service).get("serviceItemName")).append(' ');
        }
        assertEquals("快车 优享 出租车 ", items.toString());
        // the 快车 of the call is quoted for the two riders
        assertEquals(26.0, ((Map<?, ?>) ((List<?>) order.get("servicesList")).get(0)).get("estimateAmount"));
    }

    @Test
    public void zhuancheOrdersTheChosenCar() {
        quote("专车");
        assertTrue(shows("舒适型", "预计", "28.7", "元", "商务型", "预计", "38.6"));
        phone.tap("商务型");
        phone.tap("确认呼叫");
        Map<String, Object> order = orderShown();
        assertEquals(2, order.get("serviceType"));
        assertEquals("商务型", order.get("serviceItemName"));
        assertEquals(38.6, order.get("estimateAmount"));
    }

    @Test
    public void airportRidesStartOrEndAtAnAirport() {
        openMain(true);
        MainScreenTest.tapTab(phone, "机场专线");
        phone.tap("送机");
        phone.tapHint("您要去哪儿");
        ChooseAddressActivity picker = phone.awaitScreen(ChooseAddressActivity.class);
        // The picker fills its list asynchronously, so its size is only checked once the list is
        // non-empty.
        phone.await("the airports", () -> !picker.getAdapter().getData().isEmpty());
        // For 送机 the destination list offers exactly one airport.
        assertEquals(1, picker.getAdapter().getData().size());
        assertEquals("合肥新桥国际机场", picker.getAdapter().getData().get(0).getTitle());
        // Leaves the picker; 接机 next puts the airport on the pickup side instead.
        phone.tap("取消");

        phone.tap("接机");
        phone.awaitText("合肥新桥国际机场");
        phone.tap("合肥新桥国际机场");
        phone.awaitScreen(ChooseAddressActivity.class);
        phone.tap("合肥新桥国际机场");
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("合肥新桥国际机场");
        destination("省立", "安徽省立医院");
        phone.tap("确认呼叫");
        Map<String, Object> order = orderShown();
        assertEquals(7, order.get("serviceType"));
        assertEquals("合肥新桥国际机场", order.get("reservationAddress"));
        // The stored flags are strings, so "0" is compared, not the number 0.
        assertEquals("0", order.get("appointmentFlag"));
    }

    @Test
    public void taxiCarriesTheSurchargeTheMessageAndTheMeter() {
        quote("出租车");
        // The 0元 surcharge opens a wheel; two rows down gives the 4元 that the panel and the stored
        // addAmount show.
        phone.tap("0元");
        turnWheel(2);
        phone.tap("确定");
        phone.tap("给司机捎句话");
        phone.tap("我有大件行李");
        phone.tap("确定");
        // 按表计价 is stored as takeTaxi "1".
        phone.tap("按表计价");
        assertTrue(shows("我有大件行李", "加价 ", "4元", "出租车", "按表计价"));
        phone.tap("确认呼叫");
        Map<String, Object> order = orderShown();
        assertEquals(3, order.get("serviceType"));
        assertEquals("1", order.get("addFlag"));
        assertEquals("4", order.get("addAmount"));
        assertEquals("我有大件行李", order.get("takeMessages"));
        assertEquals("1", order.get("takeTaxi"));
    }

    @Test
    public void daijiaIsQuotedAndOrdered() {
        quote("代驾");
        // The quote offers ordering 代驾 for someone else and the estimate that is stored.
        assertTrue(shows("代驾", "现在", "替他人叫代驾", "38.1"));
        phone.tap("确认呼叫");
        Map<String, Object> order = orderShown();
        assertEquals(4, order.get("serviceType"));
        assertEquals(38.1, order.get("estimateAmount"));
    }

    @Test
    public void ucarWithoutACardOffersToBuyOne() {
        quote("优车");
        // Without a 优车 card the tab asks to buy one, and confirming opens the purchase screen.
        phone.awaitText("您还未购买优车卡，是否立即购买？");
        phone.tap("确定");
        phone.awaitScreen(BuyUcarActivity.class);
    }

    /** The phone's contacts: one contact, 李四, 139 0000 1111. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[]{7, "李四", "139 0000 1111"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void orderForSomeoneElseFromTheContactsAndTheHistory() {
        // The provider is registered under the contacts authority before the app starts, so the
        // app's contact lookup reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        quote("快车");
        phone.tap("优享");
        phone.tap("替他人叫车");
        phone.awaitScreen(SelectClientActivity.class);
        assertTrue(shows("本人", PHONE, "通讯录"));
        phone.tap("通讯录");
        // The last intent the app sent outside is the contact pick, answered below with contact
        // 7's URI.
        Intent pick = phone.outside().get(phone.outside().size() - 1).intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        phone.reply(Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
        assertTrue(shows("李四", "13900001111"));
        phone.tap("确定");
        phone.awaitScreen(MainActivity.class);

        // The chosen rider's name now stands on the main screen; tapping it reopens the rider
        // screen, where 李四 is listed from history.
        phone.tap("李四");
        phone.awaitScreen(SelectClientActivity.class);
        phone.tap("李四 (13900001111)");
        phone.awaitScreen(MainActivity.class);
        assertTrue(shows("李四", "呼叫快车"));
        phone.tap("呼叫快车");
        // The order is stored with the other rider's number, not the passenger's.
        assertEquals("13900001111", orderShown().get("orderPhone"));
    }

    @Test
    public void feeDetailsShowTheQuotePartsAndTheRulePage() {
        quote("快车");
        // Tapping the one-call price opens the comparison of every type in the call.
        phone.tap("17.3");
        phone.awaitScreen(TongFeedNewActivity.class);
        assertTrue(shows("快车", "一口价17.3", "元", "优享", "21.9", "元", "出租车", "按表计价"));
        phone.back();
        phone.tap("优享");
        phone.tap("21.9");
        phone.awaitScreen(CreateOrderFeeDetailActivity.class);
        // The 优享 estimate adds up as 10.0 start fee + 9.82 for 7.3 km + 2.04 for 14 minutes =
        // 21.86, shown as 21.9.
        assertTrue(shows("10.0", "起步价（含10分钟，3.0公里）", "里程费（7.3公里）", "9.82"));
        assertTrue(shows("时长费（14分钟）", "2.04"));
        assertTrue(shows("预估合计", "21.9"));
        phone.tap("计价规则");
        WebviewActivity rule = phone.awaitScreen(WebviewActivity.class);
        // The rule page's URL carries serviceType=1, the 快车 service type.
        assertEquals("https://api.example/h5/chargeRule?serviceType=1", rule.getIntent().getStringExtra("key_url"));
    }

    @Test
    public void inputChecksRefuseBeforeAnyOrder() {
        openMain(false);
        // A destination at the pickup itself is refused as too close, and no quote replaces the 现在
        // panel.
        destination("人民政府", "合肥市人民政府");
        phone.awaitText("距离过近，请重新选择位置");
        assertTrue(phone.texts().contains("现在"));

        destination("省立", "安徽省立医院");
        ((ViewGroup) phone.view(R.id.ll_type_call)).getChildAt(0).performClick();
        phone.settle();
        phone.tap("快车");
        phone.tap("确认呼叫");
        phone.awaitText("至少选择两款车型");
        shown(R.id.iv_cancel).performClick();
        phone.settle();
        assertTrue(shows("确认呼叫", "快车+出租车"));

        phone.tap("确认呼叫");
        // Only once the choices pass does the sign-in check refuse the call.
        phone.awaitText("您未登录，请先登录哦！");

        phone.tap("优享");
        phone.tap("替他人叫车");
        phone.awaitScreen(SelectClientActivity.class);
        // A 7-digit number is refused and the rider screen stays open.
        phone.type(R.id.edt_client_tel, "1380000");
        phone.tap("确定");
        phone.awaitText("请输入正确的手机号码");
        assertEquals(SelectClientActivity.class, phone.top().getClass());
        // The call log is the assert message, so a failure prints every call made; none may be
        // createOrder.
        assertTrue(phone.control().calls().toString(), !phone.control().calls().toString().contains("createOrder"));
    }

    @Test
    public void theServiceRefusesASecondOrderInProgress() {
        quote("快车");
        // The order is placed only after the app's first look for orders in progress, so the
        // refusal has to come from the service when the app calls.
        phone.await("the first look for orders in progress", () -> phone.control().calls().contains("orderApi.queryOrdering -> 200"));
        Map<String, Object> first = new HashMap<>();
        first.put("serviceType", 2);
        int placed = phone.control().placeOrder(PHONE, first);
        phone.tap("优享");
        phone.tap("呼叫快车");
        phone.awaitText("您还有进行中的订单");
        assertEquals(MainActivity.class, phone.top().getClass());
        // The control gives order ids in sequence, so placed + 1 would be the app's order had it
        // been created.
        assertNull(phone.control().order(placed + 1));
    }
}
