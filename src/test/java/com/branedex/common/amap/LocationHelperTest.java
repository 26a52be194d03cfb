package com.branedex.common.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Only latitude, longitude and time are set; the time doubles as an id in the cache test.
     */
    private static AMapLocation fix(double lat, double lng, long time) {
        AMapLocation location = new AMapLocation("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        return location;
    }

    @Test
    public void singleLocationDeliversTheDeviceFixToTheListener() {
        List<AMapLocation> fixes = new ArrayList<>();
        // The listener gets the fix when the main looper is idled, not inside this call.
        assertNotNull(LocationHelper.getInstance().startSingleLocation(RuntimeEnvironment.getApplication(), null, fixes::add));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
        assertEquals("340100", fixes.get(0).getAdCode());
    }

    @Test
    public void unchangedPositionCountsOnlyWithAnUploadAndTakesTheLaterTime() {
        LocationHelper helper = LocationHelper.getInstance();
        // LocationHelper is a singleton that remembers the last fix. The first fix counts as a
        // change, and the same position again does not.
        assertTrue(helper.isLocationChanged(fix(31.5, 117.5, 1000), null, null));
        assertFalse(helper.isLocationChanged(fix(31.5, 117.5, 2000), null, null));
        AMapLocation same = fix(31.5, 117.5, 3000);
        // The same position still counts when two more fixes are passed, and the fix takes the
        // latest time among them (9000 over 5000 and its own 3000).
        assertTrue(helper.isLocationChanged(same, fix(31.5, 117.5, 9000), fix(31.5, 117.5, 5000)));
        assertEquals(9000, same.getTime());
        assertTrue(helper.isLocationChanged(fix(31.6, 117.5, 4000), null, null));
        // No fix never counts as a change.
        assertFalse(helper.isLocationChanged(null, null, null));
    }

    @Test
    public void cacheTrimKeepsTheTailAndIgnoresOutOfRangeIndexes() {
        LocationHelper helper = LocationHelper.getInstance();
        // The singleton keeps its cache from earlier tests, so the cache is emptied first;
        // removeLocList(n) drops the first n entries.
        helper.removeLocList(helper.getLocationsCache() == null ? 0 : helper.getLocationsCache().size());
        for (int i = 0; i < 5; i++) {
            helper.addLocationsCache(fix(31, 117, i));
        }
        int size = helper.getLocationsCache().size();
        // A count past the size leaves the cache as it is.
        helper.removeLocList(size + 1);
        assertEquals(size, helper.getLocationsCache().size());
        // Times 0 to 4 lose their first two entries, so 2, 3 and 4 stay and the oldest kept is 2.
        helper.removeLocList(size - 3);
        assertEquals(3, helper.getLocationsCache().size());
        assertEquals(2, helper.getLocationsCache().get(0).getTime());
    }

    @Test
    public void nearestPointPrefersTheEarliestAndCarPathNeedsAPointOnTheLine() {
        LatLng a = new LatLng(31.80, 117.20), b = new LatLng(31.82, 117.20), c = new LatLng(31.78, 117.20);
        LatLng sameAsB = new LatLng(31.82, 117.20);
        // b and sameAsB are equally near (0.01° north). The earlier one in the list wins, checked
        // by identity.
        assertSame(b, MapUtils.getNearLocation(new LatLng(31.83, 117.20), Arrays.asList(a, b, sameAsB, c)));
        List<LatLng> line = Arrays.asList(a, b, c);
        // The path ends before c. Only the first argument differs between this call and the next;
        // a point off the line gives null.
        assertEquals(Arrays.asList(a, b), MapUtils.getCarPath(100, c, line));
        assertNull(MapUtils.getCarPath(10, c, line));
        assertNull(MapUtils.getCarPath(100, new LatLng(0, 0), line));
    }
}
