package com.branedex.dadaopassenger.main.frag.chengji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.frag.chengji.linelist.LineListActivity;
import com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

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
        return (int) LocalDate.now().plusDays(days).toEpochDay() * 100 + departure;
    }

    /** Books seats as the booking screen sends it; returns the order id. */
    static int book(Phone phone, int trip, int members, String seats) {
        String params = "{\"tripId\":" + trip + ",\"orderMembers\":" + members + (seats == null ? "" : ",\"memberSeat\":\"" + seats + "\"") + "}";
        return phone.post("intercitySpecialLineApi", "createOrder", "[" + params + "]", phone.control().tokenOf(PHONE)).get("data").getAsInt();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void onIntercityTab(Phone phone) {
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        phone.tap("全部服务");
        phone.tap("城际专线");
    }

    @Test
    public void pendingTripsAndHotLinesOfTheFixCityOpenTheOrderAndTheLines() {
        phone.signedIn(PHONE, PASSWORD);
        int order = book(phone, trip(2, 1), 1, "1");
        onIntercityTab(phone);
        phone.awaitText("合肥市-南京市");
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
}
