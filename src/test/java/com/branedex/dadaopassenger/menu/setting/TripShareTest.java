/*
 * Drives the 行程安全 settings through Robolectric and the Phone rule, checking both what the screens
 * show and what the server records, read back through phone.control(). Each test starts with
 * openTripSafety, which creates the account, saves two urgent contacts over HTTP and opens the
 * screen. chooseHours and checkBoxOf then act on the time popup and on the contact rows of the
 * automatic-sharing screen. Server state comes back as strings such as "on 08:00-19:00" from
 * shareTrip, and as "name phone" entries from emergencyContacts, with a " shared" suffix on
 * contacts who are shared.
 */
package com.branedex.dadaopassenger.menu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.menu.setting.routesafe.RouteSafeActivity;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.RouteShareAutoActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.UrgentContactActivity;
import com.contrarywind.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** 设置 → 行程安全: the share state, automatic trip sharing with its hours and contacts, the contacts' entry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripShareTest {

    /**
     * Every server-side lookup in these tests is keyed by this number, so it serves both for
     * signing in and for reading the share state back.
     */
    private static final String PHONE = "13800000005";

    /**
     * The rule supplies the phone each test drives; openTripSafety and the helpers all act through
     * this one instance.
     */
    @Rule
    public final Phone phone = new Phone();

    /** 设置 → 行程安全, for a passenger who has saved two urgent contacts. */
    private void openTripSafety() {
        phone.control().addUser(PHONE, "abc123");
        String token = phone.loginOverHttp(PHONE, "abc123");
        // Both posts carry id 0 and both contacts appear later, so each post adds a contact; they
        // are saved before the app opens, so the screens read them on first load.
        phone.post("personalCenter", "saveMemberEmergencyContact", "[{\"id\":0,\"name\":\"王五\",\"phone\":\"13900005555\"}]", token);
        phone.post("personalCenter", "saveMemberEmergencyContact", "[{\"id\":0,\"name\":\"赵六\",\"phone\":\"13900006666\"}]", token);
        // The drawer entry is reached with the same number and password the account was created
        // with.
        Drawer.tap(phone, PHONE, "abc123", "设置");
        phone.tap("行程安全");
        phone.awaitScreen(RouteSafeActivity.class);
    }

    /** In the time popup: the start hour and the end hour (the end wheel runs 1 to 24), then 确定. */
    private void chooseHours(int start, int end) {
        phone.tap("分享时段");
        // The popup is taken to be the last window Phone lists, so this relies on the time popup
        // being the newest window right after 分享时段 is tapped.
        View popup = Phone.windows().get(Phone.windows().size() - 1);
        ((WheelView) popup.findViewById(R.id.start_time).findViewById(R.id.hour)).setCurrentItem(start);
        ((WheelView) popup.findViewById(R.id.end_time).findViewById(R.id.hour)).setCurrentItem(end - 1);
        phone.tap("确定");
    }

    /** The check box in the contact's row of the list. */
    private CheckBox checkBoxOf(String contact) {
        // find returns null when the name is absent, and getParent then throws before the
        // AssertionError below is reached.
        ViewGroup row = (ViewGroup) find(phone.top().findViewById(R.id.frg_urgent_contact), contact).getParent();
        // Only the row's direct children are searched, and the first CheckBox found is returned.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                return (CheckBox) row.getChildAt(i);
            }
        }
        throw new AssertionError("no check box by " + contact);
    }

    /**
     * Depth-first search that returns the first view whose text equals the given text exactly;
     * contentEquals compares the String with any CharSequence the TextView holds.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Because the instanceof check sits in the loop condition, the loop ends at once for a
        // leaf, and a leaf that does not match falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void autoSharingIsTurnedOnForTheChosenHoursAndContactsAndOffAndTheLabelFollows() {
        openTripSafety();
        // Before any sharing has been set, the safety screen's label reads 未开启.
        phone.awaitText("未开启");
        phone.tap("紧急联系人");
        phone.awaitScreen(UrgentContactActivity.class);
        phone.awaitText("赵六");
        phone.back();

        phone.tap("自动分享行程");
        phone.awaitScreen(RouteShareAutoActivity.class);
        phone.awaitText("赵六");
        Drawer.flip(phone, R.id.tv_route_share_auto);
        // Turning sharing on before any hours have been chosen stores the whole day.
        phone.await("sharing on", () -> "on 00:00-23:59".equals(phone.control().shareTrip(PHONE)));
        chooseHours(8, 19);
        phone.await("the hours saved", () -> "on 08:00-19:00".equals(phone.control().shareTrip(PHONE)));
        assertTrue(phone.sees("08:00-19:00"));
        checkBoxOf("赵六").performClick();
        // contains matches whole list entries, so this waits until 赵六's entry has lost its shared
        // suffix.
        phone.await("赵六 left out", () -> phone.control().emergencyContacts(PHONE).contains("赵六 13900006666"));
        assertEquals(Arrays.asList("王五 13900005555 shared", "赵六 13900006666"), phone.control().emergencyContacts(PHONE));
        phone.back();
        phone.awaitScreen(RouteSafeActivity.class);
        // With sharing on, the safety screen's label has changed to 已开启.
        assertTrue(phone.sees("已开启"));

        phone.tap("自动分享行程");
        phone.awaitScreen(RouteShareAutoActivity.class);
        // Reopening the screen reloads the saved hours and the check boxes from the server.
        phone.awaitText("08:00-19:00");
        assertTrue(checkBoxOf("王五").isChecked());
        assertFalse(checkBoxOf("赵六").isChecked());
        // a cancelled time popup keeps the hours
        phone.tap("分享时段");
        phone.tap("取消");
        Drawer.flip(phone, R.id.tv_route_share_auto);
        // Turning sharing off keeps the stored hours, and turning it back on reuses them.
        phone.await("sharing off", () -> "off 08:00-19:00".equals(phone.control().shareTrip(PHONE)));
        Drawer.flip(phone, R.id.tv_route_share_auto);
        // Only the on prefix is awaited; the exact assertion that follows then reports the hours
        // actually stored if they differ.
        phone.await("sharing on again", () -> phone.control().shareTrip(PHONE).startsWith("on"));
        assertEquals("on 08:00-19:00", phone.control().shareTrip(PHONE));
        phone.back();
        assertTrue(phone.sees("已开启"));
    }

    @Test
    public void sharingHoursThatEndBeforeTheyStartOrUnknownContactsAreRefused() {
        openTripSafety();
        String token = phone.control().tokenOf(PHONE);
        // The server is asked directly to change the share status before any sharing hours exist,
        // and it answers 请先设置分享时段.
        assertEquals("请先设置分享时段", phone.post("personalCenter", "setMemberShareTripStatus", "[\"0\"]", token).get("message").getAsString());
        phone.tap("自动分享行程");
        phone.awaitScreen(RouteShareAutoActivity.class);
        phone.awaitText("赵六");
        Drawer.flip(phone, R.id.tv_route_share_auto);
        // This waits only until some share state exists; the later assertions pin it to the whole
        // day.
        phone.await("sharing on", () -> phone.control().shareTrip(PHONE) != null);

        // Start 20 and end 10 is rejected by the popup, and the stored hours stay the whole day.
        chooseHours(20, 10);
        phone.awaitText("结束时间须晚于开始时间");
        assertEquals("on 00:00-23:59", phone.control().shareTrip(PHONE));
        // Both the single-contact call and the save with ids 1,99 name contact 99, both are
        // refused with 紧急联系人不存在, and the stored share state stays unchanged.
        assertEquals("紧急联系人不存在", phone.post("personalCenter", "setEmergencyContactByShareTrip", "[99,\"0\"]", token).get("message").getAsString());
        assertEquals("紧急联系人不存在", phone.post("personalCenter", "saveMemberShareTrip",
                "[{\"beginTime\":0,\"endTime\":3600000,\"emergencyContactIds\":\"1,99\"}]", token).get("message").getAsString());
        assertEquals("on 00:00-23:59", phone.control().shareTrip(PHONE));
    }
}
