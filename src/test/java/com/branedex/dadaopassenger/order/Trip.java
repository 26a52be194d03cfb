package com.branedex.dadaopassenger.order;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.branedex.common.amap.MapWidget;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;

import java.util.HashMap;
import java.util.Map;

/** A passenger's 快车 order from 合肥市人民政府 to 安徽省立医院 on the stand-in, and the order screen that follows it. */
public final class Trip {

    public static final String PASSWORD = "abc123";
    public static final LatLng START = new LatLng(31.820586, 117.227239);
    public static final LatLng END = new LatLng(31.8621, 117.2867);

    private Trip() {
    }

    /** The passenger signed in, with the order placed on the stand-in (waiting for a driver); its id. */
    public static int place(Phone phone, String passenger) {
        return place(phone, passenger, END);
    }

    /** The same order to another end. */
    public static int place(Phone phone, String passenger, LatLng end) {
        phone.signedIn(passenger, PASSWORD);
        Map<String, Object> fields = new HashMap<>();
        fields.put("serviceType", 1);
        fields.put("serviceItem", 1);
        fields.put("reservationAddress", "合肥市人民政府");
        fields.put("destinationAddress", "安徽省立医院");
        fields.put("startLatitude", START.latitude);
        fields.put("startLongitude", START.longitude);
        fields.put("endLatitude", end.latitude);
        fields.put("endLongitude", end.longitude);
        return phone.control().placeOrder(passenger, fields);
    }

    /** The order placed and driven to its end by the simulated driver (to be paid, 17.3 元); its id. */
    public static int finished(Phone phone, String passenger) {
        return finished(phone, passenger, END);
    }

    /** The order to another end, driven there; its id. */
    public static int finished(Phone phone, String passenger, LatLng end) {
        int order = place(phone, passenger, end);
        phone.control().acceptOrder(order);
        phone.control().driverArrive(order);
        phone.control().startService(order);
        phone.control().finishService(order);
        return order;
    }

    /** Starts the app: the main screen finds the order in progress and opens it (5 s after it starts). */
    public static OrderActivity resume(Phone phone) {
        phone.launch();
        return phone.awaitScreen(OrderActivity.class);
    }

    /** A finished order resumed and paid from the balance (credited for it) on the order screen. */
    public static int paid(Phone phone, String passenger) {
        int order = finished(phone, passenger);
        phone.control().creditBalance(passenger, new java.math.BigDecimal("20"));
        resume(phone);
        phone.awaitText("已到达目的地");
        phone.tap("立即支付");
        phone.tap("余额支付");
        phone.tap("立即支付");
        phone.awaitText("评价");
        return order;
    }

    /** Takes the red packet the app offers on opening (5 元 off a fare over 10 元) and picks it in the pay window. */
    public static void pickTheRedPacketsCoupon(Phone phone) {
        phone.tap("立即领取");
        phone.awaitText("领取成功");
        phone.tap("立即支付");
        phone.tap("请选择优惠券");
        phone.awaitScreen(CouponActivity.class);
        phone.awaitText("满10元可用");
        phone.tap("满减券");
        phone.awaitScreen(OrderActivity.class);
        phone.awaitText("已优惠5.00元");
    }

    /** Taps the pay window's 立即支付 with the way chosen, 2 s after the last (the app takes no quicker second tap). */
    public static void pay(Phone phone, String way) {
        sleep(2100);
        phone.tap(way);
        phone.tap("立即支付");
    }

    /** The order screen's map. */
    public static AMap map(Phone phone) {
        return ((MapWidget) phone.view(R.id.order_map)).getMap();
    }

    /** The marker on the order's map whose info window is shown (the driver's car), or null. */
    public static Marker car(Phone phone) {
        for (Marker m : map(phone).getMapScreenMarkers()) {
            if (m.isInfoWindowShown()) {
                return m;
            }
        }
        return null;
    }

    public static float meters(LatLng a, LatLng b) {
        return AMapUtils.calculateLineDistance(a, b);
    }

    /** Waits real time, as the clock of the stand-in and the app's timers go. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
