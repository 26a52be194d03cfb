/*
 * Exercises DBHelper on a Robolectric application. Before each test the static preference instance
 * is cleared by reflection and the DBHelper singleton is re-initialised with that test's
 * application. Each test then drives one store (login person, history places, history clients,
 * push ids, city table) through DBHelper's insert and query methods, checking updates in place,
 * de-duplication, ordering, limits, encryption at rest and a one-time import.
 */
package com.branedex.dadaopassenger.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.safe.SafeUtils;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.database.entity.HistoryPoiItemEntity;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.push.PushBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBHelperTest {

    private DBHelper db;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The preference and database singletons outlive a test's application: bind them anew.
        Field preference = PreferenceImpl.class.getDeclaredField("iPreference");
        preference.setAccessible(true);
        // The null target works only because iPreference is static, and setting it to null drops
        // the instance bound to an earlier test's application.
        preference.set(null, null);
        db = DBHelper.getInstance();
        db.init(app);
    }

    private static PoiItem poi(String id, String title) {
        // Every place gets the same point and district code 340104, and its snippet is the title
        // plus "路1号", which the history test later reads back as "火车站路1号".
        PoiItem item = new PoiItem(id, new LatLonPoint(31.8, 117.2), title, title + "路1号");
        item.setAdCode("340104");
        return item;
    }

    @Test
    public void loginPersonIsStoredReadBackAndUpdatedInPlace() {
        // As the server's user arrives (getUserByToken) and the app stores it.
        PersonBean person = new Gson().fromJson("{\"loginUsername\":\"13800000001\",\"nickName\":\"小王\"}", PersonBean.class);
        db.insertOrUpdatePersonal(person);
        assertEquals("小王", db.getLoginPerson("13800000001").getNickName());

        person.setNickName("老王");
        // The same loginUsername is stored again, so the count of 1 below shows the row was
        // updated rather than added. An unknown username reads back as null.
        db.insertOrUpdatePersonal(person);
        assertEquals("老王", db.getLoginPerson("13800000001").getNickName());
        assertEquals(1, db.getDaoSession().getPersonalEntityDao().count());
        assertEquals(null, db.getLoginPerson("13900000000"));
    }

    @Test
    public void historyPoisAreDeduplicatedNewestFirstLimitedAndStoredEncrypted() {
        db.insertHistoryPoiItem(poi("p1", "市政府"));
        db.insertHistoryPoiItem(poi("p2", "火车站"));
        db.insertHistoryPoiItem(poi("p3", "机场"));
        db.insertHistoryPoiItem(poi("p1", "市政府"));
        db.insertHistoryPoiItem(poi("", "无编号"));

        // Five inserts leave three entries, so the repeated p1 and the empty-id place add nothing.
        // The limit of 2 yields 机场 then 火车站, so the repeat of p1 does not move it ahead of p3.
        List<PoiItem> history = db.getHistoryPoiItem(2);
        assertEquals(2, history.size());
        assertEquals("机场", history.get(0).getTitle());
        assertEquals("火车站路1号", history.get(1).getSnippet());
        assertEquals("340104", history.get(0).getAdCode());
        assertEquals(3, db.getHistoryPoiItem(10).size());

        // The stored title is not the plain text, yet SafeUtils.decrypt restores it.
        HistoryPoiItemEntity stored = db.getHistoryPoiItemEntities(1).get(0);
        assertNotEquals("机场", stored.getTitle());
        assertEquals("机场", SafeUtils.decrypt(stored.getTitle()));
    }

    @Test
    public void historyClientsAreUpdatedByPhoneLimitedByTimeAndCleared() {
        db.insertOrUpdateHistoryClient("甲", "13800000001", 1000);
        db.insertOrUpdateHistoryClient("乙", "13800000002", 3000);
        db.insertOrUpdateHistoryClient("丙", "13800000003", 2000);
        // Re-inserting phone ...0001 with time 5000 updates it in place. Sorted by time, 甲 (5000)
        // and 乙 (3000) fill the limit of 2 and 丙 (2000) falls out, while the count of 3 shows no
        // extra row.
        db.insertOrUpdateHistoryClient("甲", "13800000001", 5000);

        List<HistoryClientEntity> latest = db.getHistoryClientLimit(2);
        assertEquals(2, latest.size());
        assertEquals("13800000001", latest.get(0).getClientPhone());
        assertEquals("13800000002", latest.get(1).getClientPhone());
        assertEquals(3, db.getHistoryClientLimit(10).size());

        db.clearHistoryClient();
        assertTrue(db.getHistoryClientLimit(10).isEmpty());
    }

    @Test
    public void pushIdsAreRemembered() {
        PushBean push = new PushBean();
        push.setId("push-1");
        push.setContent("{}");
        assertFalse(db.hasPushId("push-1"));
        db.insertPushId(push);
        assertTrue(db.hasPushId("push-1"));
        assertFalse(db.hasPushId("push-2"));
    }

    @Test
    public void cityTableIsImportedOnceAndADistrictResolvesToItsCity() {
        // A district code (340104) resolves to its city, and a city code (340100) resolves to
        // itself. The import must already have run here, so the second initAMapCityEntityIfNeeded
        // call leaves the row count unchanged.
        assertEquals("合肥市", db.getCityAMapCityEntity("340104").getName());
        long count = db.getDaoSession().getAMapCityEntityDao().count();
        assertTrue(count > 0);
        assertEquals("340100", db.getCityAMapCityEntity("340100").getAdcode());
        db.initAMapCityEntityIfNeeded();
        assertEquals(count, db.getDaoSession().getAMapCityEntityDao().count());
        assertEquals(null, db.getAMapCityEntity("999999"));
    }
}
