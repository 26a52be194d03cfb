/*
 * Exercises the address picker opened from the main screen with a signed-in passenger and no
 * launch picture. openMain waits until the pick-up field shows the located place; hint, search and
 * rows read and drive the picker on top through its header binding and adapter. The tests cover a
 * reserved ride whose start comes from a keyword search and whose end comes from the history,
 * setting home and company through a nested picker and reading them back from the server's
 * profile, and switching the picker to another city.
 */
package com.branedex.dadaopassenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.services.core.PoiItem;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.main.addrselector.city.ChooseCityActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The address picker from the main screen: keyword search, history, home and company, and the city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    @Rule
    public final Phone phone = new Phone();

    private MainActivity openMain() {
        // No launch picture, so no ad screen stands between the launch and the main screen.
        phone.control().setLaunchPicture(null);
        phone.signedIn("13800000001", "abc123");
        phone.launch();
        MainActivity main = phone.awaitScreen(MainActivity.class);
        // The pick-up field shows this place once the location fix has been resolved.
        phone.awaitText("合肥市人民政府");
        return main;
    }

    private String hint() {
        // The hint tells the start picker from the nested home and company picker, as the tests
        // assert.
        return ((ChooseAddressActivity) phone.top()).getHeaderBinding().edtBankName.getHint().toString();
    }

    private void search(String word) {
        ((ChooseAddressActivity) phone.top()).getHeaderBinding().edtBankName.setText(word);
        // Settling lets the search triggered by the changed text run and its results reach the
        // adapter.
        phone.settle();
    }

    /** The places the picker lists, in order. */
    private List<String> rows() {
        List<String> titles = new ArrayList<>();
        for (PoiItem p : ((ChooseAddressActivity) phone.top()).getAdapter().getData()) {
            titles.add(p.getTitle());
        }
        return titles;
    }

    @Test
    public void startByKeywordEndFromHistoryAndAReservationTimeGiveTheQuote() {
        openMain();
        phone.tap("预约");
        phone.tap("选择出发时间");
        phone.tap("确定");
        assertFalse(phone.sees("选择出发时间"));
        // The chosen time is read as the text that follows the reservation label in the screen's
        // text order.
        String time = phone.texts().get(phone.texts().indexOf("预约") + 1);
        // Only times on a ten-minute mark with zero seconds match, for example 14:30:00.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d0:00"));

        phone.tap("合肥市人民政府");
        phone.awaitScreen(ChooseAddressActivity.class);
        assertEquals("您在哪儿上车", hint());
        search("万达");
        phone.tap("合肥万达广场");
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("合肥万达广场");

        phone.tapHint("您要去哪儿");
        phone.awaitScreen(ChooseAddressActivity.class);
        // More than two rows means the history has been added to the default places; the place
        // picked as start is listed first.
        phone.await("the history and the default places", () -> rows().size() > 2);
        assertEquals("合肥万达广场", rows().get(0));
        phone.tap("安徽省立医院");
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("呼叫快车");
        List<String> quote = phone.texts();
        // The quote must show, in this order, the reservation time, the rider, the class, a fixed
        // price of 15.2 and an estimate of 19.2.
        assertTrue(quote.toString(), Collections.indexOfSubList(quote, Arrays.asList(time, "本人", "快车", "一口价", "15.2", "元", "优享", "预计", "19.2")) >= 0);
        assertFalse(quote.contains("一键呼叫"));
    }

    private String profile(String key) {
        // Reads the passenger as the server stores it through getUserByToken; a missing key gives
        // null.
        String token = phone.control().tokenOf("13800000001");
        JsonObject person = phone.post("accessSystem", "getUserByToken", "[\"" + token + "\", \"340104\"]", token).getAsJsonObject("data");
        return person.has(key) ? person.get(key).getAsString() : null;
    }

    @Test
    public void homeAndCompanyAreSetThroughANestedPickerAndThenGivenAtOnce() {
        openMain();
        phone.tapHint("您要去哪儿");
        phone.awaitScreen(ChooseAddressActivity.class);
        phone.tap("家");
        phone.awaitScreen(ChooseAddressActivity.class);
        // Three screens: the main screen, the picker and the nested picker opened for home.
        assertEquals(3, phone.screens().size());
        assertEquals("请输入地址", hint());
        phone.tap("合肥站");
        // Picking in the nested picker closes it back to the first picker, which then shows the
        // saved home.
        phone.await("the home saved", () -> phone.screens().size() == 2 && phone.sees("合肥站"));
        assertEquals("合肥站", profile("commonlyUsedHomeAddress"));
        assertEquals(31.8826, Double.parseDouble(profile("homeLatitude")), 1e-9);

        phone.tap("公司");
        phone.await("the nested picker", () -> phone.screens().size() == 3);
        assertEquals("请输入地址", hint());
        search("科学技术");
        phone.tap("中国科学技术大学");
        phone.await("the company saved", () -> phone.screens().size() == 2 && phone.sees("中国科学技术大学"));
        assertEquals("中国科学技术大学", profile("commonlyUsedCompanyAddress"));

        // Cancel closes the picker, so it is opened again fresh.
        phone.tap("取消");
        phone.tapHint("您要去哪儿");
        phone.awaitScreen(ChooseAddressActivity.class);
        // With a home saved, tapping it sets it as the end at once and returns to the main screen.
        phone.tap("家");
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("确认呼叫");
        // the fare of the ride from the city hall to 合肥站 (10.8 km)
        assertTrue(Collections.indexOfSubList(phone.texts(), Arrays.asList("快车", "一口价", "26.1")) >= 0);
    }

    @Test
    public void anotherCityMakesThePickerSearchThere() {
        openMain();
        phone.tapHint("您要去哪儿");
        ChooseAddressActivity picker = phone.awaitScreen(ChooseAddressActivity.class);
        // Waits for places of the first city so their absence after the switch means something.
        phone.await("the places of Hefei", () -> rows().contains("合肥南站"));
        phone.tap("合肥市");
        phone.awaitScreen(ChooseCityActivity.class);
        phone.type(R.id.edt_keyword, "南京");
        phone.tap("南京市");
        phone.awaitScreen(ChooseAddressActivity.class);
        phone.await("the places of Nanjing", () -> rows().contains("南京南站"));
        assertFalse(rows().contains("合肥南站"));
        // The picker built before the switch shows the new city, so the same instance was updated.
        assertEquals("南京市", picker.getHeaderBinding().tvCity.getText().toString());
        search("机场");
        // A keyword search in the new city lists exactly one place.
        assertEquals(Arrays.asList("南京禄口国际机场"), rows());
    }
}
