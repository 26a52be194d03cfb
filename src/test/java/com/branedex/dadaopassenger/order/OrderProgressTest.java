/*
 * Follows an order from placing to paying: Trip places it and resumes the app into the order
 * screen. phone.control() then moves the driver through accepting, arriving, starting and
 * finishing. The checks read the screen texts, the car marker's info window, the map's polylines,
 * the speech synthesizer and the intents sent out of the app. texts, carWindow and lineEndingAt
 * read the map state.
 */
package com.branedex.dadaopassenger.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** An order in progress: resumed when the app starts, followed as the driver comes and drives, cancelled, changed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderProgressTest {

    private static final String PASSENGER = "13800001301";
    /**
     * Where the driver starts, used to measure how far the car has come toward the pick-up.
     */
    private static final LatLng DRIVER_HOME = new LatLng(31.8231, 117.2301);

    @Rule
    public final Phone phone = new Phone();

    /**
     * Gathers the texts of a view and all its descendants depth-first, whatever their visibility.
     */
    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return texts;
    }

    /** What the info window over the driver's car shows (none: empty). */
    private List<String> carWindow() {
        // Before the driver appears there is no car, which gives an empty list.
        Marker car = Trip.car(phone);
        return car == null ? new ArrayList<>() : texts(car.getInfoWindowView());
    }

    private Polyline lineEndingAt(LatLng end) {
        for (Polyline line : Trip.map(phone).getPolylines()) {
            // Matches on exact LatLng equality of the last point and returns the first such line,
            // or null.
            if (line.getPoints().get(line.getPoints().size() - 1).equals(end)) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void anOrderInProgressIsResumedWhenTheAppStarts() {
        int order = Trip.place(phone, PASSENGER);
        OrderActivity screen = Trip.resume(phone);
        // The screen holds the very order placed, so it was picked up from the server at start.
        assertEquals(order, screen.getOrderBean().getId());
        phone.awaitText("等待接单");
        assertEquals("安徽省立医院", screen.getOrderBean().getDestinationAddress());
        assertTrue(phone.sees("取消订单"));
    }

    @Test
    public void theDriverIsFollowedAsHeComesDrivesAndArrives() {
        int order = Trip.place(phone, PASSENGER);
        Trip.resume(phone);
        phone.awaitText("等待接单");

        phone.control().acceptOrder(order);
        // he drives for a second before the app hears of it: 30 km/h, some 10 m toward the pick-up
        Trip.sleep(1200);
        phone.awaitText("等待司机接驾");
        phone.await("the driver on the map", () -> Trip.car(phone) != null);
        assertTrue(phone.sees("王师傅") && phone.sees("皖A·D1011") && phone.sees("大众 朗逸"));
        // The free-cancel deadline is in epoch milliseconds in the stored order's driver part. It
        // is formatted HH:mm in the default zone to match the screen.
        long freeUntil = ((Number) ((Map<?, ?>) phone.control().order(order).get("orderDriverDo")).get("memberCancelTime")).longValue();
        assertTrue(phone.sees("请耐心等待，" + new SimpleDateFormat("HH:mm").format(new Date(freeUntil)) + "前可免费取消订单"));
        LatLng car = Trip.car(phone).getPosition();
        float away = Trip.meters(DRIVER_HOME, Trip.START);
        // At least 8 m closer than its start, leaving margin under the roughly 10 m driven.
        assertTrue("the car came " + (away - Trip.meters(car, Trip.START)) + " m", Trip.meters(car, Trip.START) < away - 8);
        // Still over 100 m away, so the rounded distance in kilometres is not trivially zero.
        assertTrue(Trip.meters(car, Trip.START) > 100);
        // One decimal in the default locale, e.g. 1234 m gives "1.2".
        String left = String.format("%.1f", Trip.meters(car, Trip.START) / 1000f);
        assertTrue(carWindow().toString(), carWindow().get(0).startsWith("距您 " + left + " 公里"));
        assertNotNull("the way left to the pick-up", lineEndingAt(Trip.START));

        phone.control().driverArrive(order);
        phone.awaitText("司机已到达");
        phone.control().startService(order);
        phone.awaitText("行程中");
        // The fare so far appears only after the app polls, hence the wait.
        phone.await("the fare so far", () -> carWindow().contains("约8.00元车费"));
        assertTrue(carWindow().contains("距离终点7.3公里"));

        phone.control().finishService(order);
        phone.awaitText("已到达目的地");
        phone.await("the track", () -> lineEndingAt(Trip.END) != null);
        // The drawn track runs from the pick-up to the destination.
        assertEquals(Trip.START, lineEndingAt(Trip.END).getPoints().get(0));
        assertTrue(phone.sees("17.3") && phone.sees("立即支付"));
    }

    @Test
    public void theOrderIsCancelledWhileWaitingAndWhileTheDriverComes() {
        int waiting = Trip.place(phone, PASSENGER);
        Trip.resume(phone);
        phone.awaitText("等待接单");
        phone.tap("取消订单");
        phone.awaitScreen(MainActivity.class);
        // A cancelled order is stored with status "6", both while waiting and while the driver
        // comes.
        assertEquals("6", phone.control().order(waiting).get("orderStatus"));

        int taken = Trip.place(phone, PASSENGER);
        phone.control().acceptOrder(taken);
        phone.awaitScreen(OrderActivity.class);
        phone.awaitText("等待司机接驾");
        phone.tap("取消订单");
        phone.awaitScreen(MainActivity.class);
        assertEquals("6", phone.control().order(taken).get("orderStatus"));
        // the driver is free again: he takes the next order
        phone.control().acceptOrder(Trip.place(phone, PASSENGER));
    }

    @Test
    public void theDestinationIsChangedDuringTheTrip() {
        int order = Trip.place(phone, PASSENGER);
        phone.control().acceptOrder(order);
        phone.control().driverArrive(order);
        phone.control().startService(order);
        Trip.resume(phone);
        phone.awaitText("修改目的地");
        phone.tap("修改目的地");
        ChooseAddressActivity picker = phone.awaitScreen(ChooseAddressActivity.class);
        // edtBankName is the search field in the picker's header.
        picker.getHeaderBinding().edtBankName.setText("合肥站");
        phone.settle();
        phone.tap("合肥站");
        phone.awaitScreen(OrderActivity.class);
        phone.tap("确定");
        phone.await("the change spoken", () -> "您已成功修改终点为合肥站".equals(SpeechSynthesizer.getLastSpokenText()));
        Map<String, Object> stored = phone.control().order(order);
        assertEquals("8", stored.get("orderStatus"));
        assertEquals("合肥站", stored.get("destinationAddress"));
        // The stored end point is the chosen station's, within 1e-6 degrees.
        assertEquals(31.8826, (Double) stored.get("endLatitude"), 1e-6);
        assertEquals(117.3153, (Double) stored.get("endLongitude"), 1e-6);
    }

    @Test
    public void theDriverIsCalledAndMessagedAndAfterTheTripTheHotline() {
        int order = Trip.place(phone, PASSENGER);
        phone.control().acceptOrder(order);
        Trip.resume(phone);
        phone.awaitText("等待司机接驾");
        phone.tapImage(android.R.drawable.ic_menu_call);
        // The last intent sent out of the app is the dial of the driver's number.
        Intent dial = phone.outside().get(phone.outside().size() - 1).intent;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getData().toString());
        phone.tapImage(R.mipmap.ic_order_message);
        assertEquals("王师傅", phone.awaitScreen(ChatActivity.class).getIntent().getStringExtra("chatpersonname"));
        phone.back();

        phone.control().driverArrive(order);
        phone.control().startService(order);
        phone.control().finishService(order);
        phone.awaitText("已到达目的地");
        phone.tap("联系客服");
        // The hotline is dialled only after the tap's work has run, so it is awaited.
        phone.await("the hotline dialled", () -> "tel:4000-123-456".equals(phone.outside().get(phone.outside().size() - 1).intent.getDataString()));
    }

    @Test
    public void theSharedTripCarriesTheAddressesAndTheDriver() {
        int order = Trip.place(phone, PASSENGER);
        phone.control().acceptOrder(order);
        Trip.resume(phone);
        phone.awaitText("皖A·D1011");
        phone.tap("分享行程");
        Intent chooser = phone.outside().get(phone.outside().size() - 1).intent;
        // Sharing goes through a chooser. The text lies in the intent wrapped in it as
        // EXTRA_INTENT and names both addresses with coordinates and the driver, phone and car.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("我在合肥市人民政府(31.820586，117.227239)上车，前往安徽省立医院(31.8621，117.2867)"));
        assertTrue(text, text.contains("接单司机为 王师傅，手机号为 13900000101，车辆为 大众 朗逸*白色*皖A·D1011"));
    }
}
