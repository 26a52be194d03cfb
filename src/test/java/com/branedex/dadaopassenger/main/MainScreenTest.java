/*
 * Checks the main screen through the Phone rule with no launch picture: each service tab and the
 * all-services popup put their panel fragment into layout_startend, the map's fix sets the pick-up
 * point and shows nearby cars of the chosen class, and the drawer dials the hotline and opens the
 * invite page. tapTab selects tabs on the TabLayout itself, since Phone.tap does not reach them.
 * cars and labels read the map's on-screen markers, cars by their Integer object tags and labels
 * by the text of each marker's first icon. The tests settle or await after each step because
 * requests and map callbacks finish asynchronously.
 */
package com.branedex.dadaopassenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.branedex.common.amap.MapWidget;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.PreSelectFrag;
import com.branedex.dadaopassenger.main.frag.safe.SafeFrag;
import com.branedex.dadaopassenger.main.frag.shunfeng.ShunFengFrag;
import com.branedex.dadaopassenger.main.frag.startend.StartEndFrag;
import com.branedex.dadaopassenger.menu.tuijian.TuijianActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The main screen: its service tabs, the pick-up point with the cars near it, and the drawer's hotline and invite. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    @Rule
    public final Phone phone = new Phone();

    private MainActivity openMain(boolean signedIn) {
        phone.control().setLaunchPicture(null);
        if (signedIn) {
            phone.signedIn("13800000001", "abc123");
        }
        phone.launch();
        MainActivity main = phone.awaitScreen(MainActivity.class);
        // The last tab's text appears only once the tabs are built.
        phone.await("the service tabs", () -> phone.sees("安全须知"));
        return main;
    }

    /** Taps a service tab (a tab listens through its view's performClick, which Phone.tap does not reach). */
    static void tapTab(Phone phone, String name) {
        TabLayout tabs = phone.view(R.id.tab_service);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                phone.settle();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private Fragment panel(MainActivity main) {
        // The panel is whatever fragment currently fills layout_startend.
        return main.getSupportFragmentManager().findFragmentById(R.id.layout_startend);
    }

    @Test
    public void eachServiceTabAndTheAllServicesPopupShowTheirPanel() {
        MainActivity main = openMain(false);
        // Parallel arrays: tab i must show panel i; the first six tabs share StartEndFrag.
        String[] tabs = {"快车", "专车", "出租车", "代驾", "机场专线", "优车", "顺风车", "城际专线", "安全须知"};
        Class<?>[] panels = {StartEndFrag.class, StartEndFrag.class, StartEndFrag.class, StartEndFrag.class, StartEndFrag.class,
                StartEndFrag.class, ShunFengFrag.class, PreSelectFrag.class, SafeFrag.class};
        for (int i = 0; i < tabs.length; i++) {
            tapTab(phone, tabs[i]);
            assertTrue(tabs[i], panels[i].isInstance(panel(main)));
        }
        // more_service opens the all-services popup, and choosing a service there swaps the panel
        // as its tab would.
        phone.tap(R.id.more_service);
        phone.tap("顺风车");
        assertTrue(panel(main) instanceof ShunFengFrag);
        phone.tap(R.id.more_service);
        phone.tap("代驾");
        assertTrue(panel(main) instanceof StartEndFrag);
    }

    /** The login ids of the cars on the map and the label over the pick-up point. */
    private Set<Integer> cars(MapWidget map) {
        // A TreeSet sorts the ids, so toString gives a fixed form such as [2101, 2102].
        Set<Integer> ids = new TreeSet<>();
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            // Only car markers carry an Integer object; other markers are skipped.
            if (m.getObject() instanceof Integer) {
                ids.add((Integer) m.getObject());
            }
        }
        return ids;
    }

    private List<String> labels(MapWidget map) {
        List<String> labels = new ArrayList<>();
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            // A label marker is one whose first icon has text.
            if (!m.getIcons().isEmpty() && m.getIcons().get(0).getText() != null) {
                labels.add(m.getIcons().get(0).getText());
            }
        }
        return labels;
    }

    @Test
    public void theFixGivesThePickUpPointAndTheCarsNearItOfTheChosenClass() {
        MainActivity main = openMain(false);
        MapWidget map = phone.view(R.id.main_map);
        // The fix can come before the service classes (a query for every class): the passenger nudges the map onto
        // it, which asks again for the chosen class.
        phone.await("the service classes", () -> phone.control().calls().contains("productApi.getServiceClass -> 200"));
        // Moving the camera onto its own current target is the nudge that asks again for cars of
        // the chosen class.
        LatLng fix = map.getMap().getCameraPosition().target;
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(fix.latitude, fix.longitude)));
        phone.await("the cars near the fix", () -> cars(map).size() == 2);
        phone.awaitText("合肥市人民政府");
        assertEquals("[2101, 2102]", cars(map).toString());
        assertTrue(labels(map).toString(), labels(map).contains("最快约1分钟上车"));

        tapTab(phone, "专车");
        phone.await("the private cars", () -> cars(map).toString().equals("[2103]"));

        // Moving to another point changes the pick-up place, and no car is near it.
        map.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(31.7995, 117.2897)));
        phone.awaitText("合肥南站");
        phone.await("no car near the station", () -> cars(map).isEmpty());
        assertTrue(labels(map).toString(), labels(map).contains("附近暂无司机"));
    }

    @Test
    public void theDrawerDialsTheHotlineAndOpensTheInvitePage() {
        openMain(true);
        phone.tap(R.id.left_layout);
        phone.animate(Duration.ofMillis(500));
        phone.tap("联系客服");
        // Dialing leaves the app, so the intent is read from the last entry Phone recorded as
        // going outside.
        Intent dial = phone.outside().get(phone.outside().size() - 1).intent;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-123-456", dial.getDataString());

        phone.tap(R.id.left_layout);
        phone.animate(Duration.ofMillis(500));
        phone.tap("邀请好友");
        TuijianActivity invite = phone.awaitScreen(TuijianActivity.class);
        // The invite URL carries the passenger's account id and login type.
        assertTrue(invite.getIntent().getStringExtra("key_url").endsWith("introduce?accountId=1&loginType=1"));
    }
}
