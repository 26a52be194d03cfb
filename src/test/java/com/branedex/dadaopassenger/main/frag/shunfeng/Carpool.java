package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.menu.Drawer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The main screen's 顺风车 tab as a signed-in user reaches it, and the carpool trips the other side publishes. */
final class Carpool {

    /**
     * Both numbers sign in with PASSWORD. The order screens show PASSENGER masked as 138****0001,
     * keeping its first three and last four digits.
     */
    static final String PASSENGER = "13800000001";
    static final String OWNER = "13900000201";
    static final String PASSWORD = "abc123";
    /** 合肥市人民政府, 安徽省立医院, 天鹅湖, 合肥站, 南京南站: lat, lng. */
    static final double[] CITY_HALL = {31.820586, 117.227239}, HOSPITAL = {31.8621, 117.2867}, SWAN_LAKE = {31.8153, 117.2305},
            STATION = {31.8826, 117.3153}, NANJING_SOUTH = {31.9687, 118.7977};

    private Carpool() {
    }

    /** Signs the user in, starts the app and opens the 顺风车 tab through the 全部服务 popup. */
    static void openTab(Phone phone, String user) {
        Drawer.welcomed(phone, user, PASSWORD);
        phone.tap(R.id.more_service);
        phone.tap("顺风车");
    }

    /** Turns the tab to its 我是车主 page. */
    static void ownerPage(Phone phone) {
        TabLayout tabs = phone.view(R.id.layout_tab);
        // Index 1 is the 我是车主 page and index 0 is the passenger's page.
        tabs.getTabAt(1).select();
        phone.settle();
    }

    /** Picks the destination in the tab's head by keyword in the address picker, which goes on to publishing a trip. */
    static void destination(Phone phone, String keyword, String place) {
        phone.tapHint("您要去哪儿");
        ((ChooseAddressActivity) phone.awaitScreen(ChooseAddressActivity.class)).getHeaderBinding().edtBankName.setText(keyword);
        phone.settle();
        phone.tap(place);
    }

    /** Fills a photo slot (a certificate or car photo) with a picture chosen from the gallery, and waits for its upload. */
    static void photo(Phone phone, String slot) throws IOException {
        // Counted before the tap, so the wait below needs exactly one more successful upload than
        // earlier photos left.
        int uploads = uploads(phone);
        phone.tap(slot);
        phone.tapItem("从相册选择");
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        // Every call overwrites the same cache file. The picture is a plain 600×400 PNG, returned
        // as the gallery's result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        phone.reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        phone.await("the photo uploaded", () -> uploads(phone) == uploads + 1);
        phone.settle();
    }

    private static int uploads(Phone phone) {
        return Collections.frequency(phone.control().calls(), "uploadApi.upload -> 200");
    }

    /** Scrolls the list shown first (an XRecyclerView, R.id.xrv) to its end, as the user swipes up. */
    static void scrollDown(Phone phone) {
        scrollDown(phone, R.id.xrv);
    }

    /** Scrolls the shown list with this id to its end, as the user swipes up. */
    static void scrollDown(Phone phone, int id) {
        RecyclerView list = phone.view(id);
        // Needs at least one item: the last index of a list of 8 is 7.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Gives the rows at the end 100 ms to be laid out before they are looked for.
        phone.later(Duration.ofMillis(100));
    }

    /**
     * A trip (ShunfengOrderParams keys, as the app sends them) between two named places, leaving in an hour or two,
     * for people passengers or seats; in-city unless it ends in 南京.
     */
    static Map<String, Object> trip(String from, double[] start, String to, double[] end, int people) {
        long now = System.currentTimeMillis();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("reservationAddress", from);
        t.put("destinationAddress", to);
        t.put("startLat", start[0]);
        t.put("startLng", start[1]);
        t.put("endLat", end[0]);
        t.put("endLng", end[1]);
        t.put("cityNameFrom", "合肥市");
        // Compared by reference: only the NANJING_SOUTH array itself makes a cross-city trip
        // (tripType "1"). An array with equal numbers stays in-city.
        t.put("cityNameTo", end == NANJING_SOUTH ? "南京市" : "合肥市");
        t.put("tripType", end == NANJING_SOUTH ? "1" : "0");
        // Leaves one to two hours from now, in milliseconds: 3600_000 ms is 60 minutes.
        t.put("earlyTime", now + 3600_000L);
        t.put("laterTime", now + 7200_000L);
        t.put("memberNum", people);
        t.put("seatNum", people);
        t.put("tripFlag", "0");
        t.put("serviceItem", 7);
        // The price of 12.5 plus the tip of 2 gives the 14.5 that the tests check orders and
        // payments against.
        t.put("price", 12.5);
        t.put("tip", 2);
        return t;
    }
}
