/*
 * Sets the home and company addresses from 设置 → 常用地址 by picking a place on ChooseAddressActivity.
 * After each pick it polls the server profile through phone.control() until the name lands. It
 * then deletes the home with a long press and checks that the profile, the local DBHelper row and
 * a second delete request all agree it is gone, while the company stays.
 */
package com.branedex.dadaopassenger.menu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.menu.setting.commonaddress.CommonAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** 设置 → 常用地址: home and company set through the address picker, deleted by a long press. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonAddressTest {

    private static final String PHONE = "13800000003";

    @Rule
    public final Phone phone = new Phone();

    @Test
    public void homeAndCompanyArePickedAndTheHomeIsDeletedByALongPress() {
        Drawer.tap(phone, PHONE, "abc123", "设置");
        phone.tap("常用地址");
        phone.awaitScreen(CommonAddressActivity.class);

        phone.tap("设置家的地址");
        phone.awaitScreen(ChooseAddressActivity.class);
        phone.awaitText("合肥南站");
        phone.tap("合肥南站");
        phone.awaitScreen(CommonAddressActivity.class);
        // Polled rather than asserted once, since the profile is read from the server after the
        // picker has closed.
        phone.await("the home stored", () -> "合肥南站".equals(phone.control().profile(PHONE).get("commonlyUsedHomeAddress")));
        phone.tap("设置公司地址");
        phone.awaitScreen(ChooseAddressActivity.class);
        phone.awaitText("安徽省立医院");
        phone.tap("安徽省立医院");
        phone.awaitScreen(CommonAddressActivity.class);
        phone.await("the company stored", () -> "安徽省立医院".equals(phone.control().profile(PHONE).get("commonlyUsedCompanyAddress")));
        assertTrue(phone.sees("合肥南站"));
        assertTrue(phone.sees("安徽省立医院"));
        // homeLatitude must be within 0.05 of 31.79, so the picked place's coordinates are stored
        // along with its name.
        assertEquals(31.79, ((Number) phone.control().profile(PHONE).get("homeLatitude")).doubleValue(), 0.05);

        // The long press opens a confirm dialog, and settle lets it show before 確定 is tapped.
        phone.view(R.id.tv_home_address).performLongClick();
        phone.settle();
        phone.tap("确定");
        phone.awaitText("家的地址已删除");
        Map<String, Object> profile = phone.control().profile(PHONE);
        // Deletion removes the home keys outright, both the name and the latitude, rather than
        // blanking them, while the company entry stays.
        assertFalse(profile.containsKey("commonlyUsedHomeAddress"));
        assertFalse(profile.containsKey("homeLatitude"));
        assertEquals("安徽省立医院", profile.get("commonlyUsedCompanyAddress"));
        assertTrue(phone.sees("设置家的地址"));
        assertEquals("", DBHelper.getInstance().getLoginPerson(PHONE).getCommonlyUsedHomeAddress());
        // The same delete sent again over HTTP with this account's token answers 未设置该地址, so no
        // home is left on the server.
        assertEquals("未设置该地址", phone.post("personalCenter", "deleteCommonlyUsedHomeAddress", "[]",
                phone.control().tokenOf(PHONE)).get("message").getAsString());
    }
}
