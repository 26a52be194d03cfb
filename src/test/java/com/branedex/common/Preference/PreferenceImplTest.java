package com.branedex.common.Preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The plain Application stands in for the app's own, so Utils is initialised by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceImplTest {

    private IPreference preference;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Each test builds its own instance over the file "test_prefs".
        preference = new PreferenceImpl(app, "test_prefs");
    }

    @Test
    public void firstLaunchStaysTrueUntilCleared() {
        // A store with nothing in it reports a first launch.
        assertTrue(preference.isFirstlaunch());
        preference.setFirstLaunch(false);
        assertFalse(preference.isFirstlaunch());
    }

    @Test
    public void storedSessionReadsBackAndLoggedOutByDefault() {
        assertFalse(preference.getIsLogin());
        // The setters chain, each returning the preference.
        preference.setIsLogin(true).setToken("tok-1").setUserName("13800000000").setAreaCode("340100");
        assertTrue(preference.getIsLogin());
        assertEquals("tok-1", preference.getToken());
        assertEquals("13800000000", preference.getUserName());
        assertEquals("340100", preference.getAreaCode());
    }

    @Test
    public void absentNumbersFallBackToDefaultAndUnsupportedValuesAreSkipped() {
        assertEquals(5, preference.getInteger("count", 5));
        preference.put("count", 7);
        assertEquals(7, preference.getInteger("count", 5));
        // A value of a type put() does not store is dropped without error, so the key stays
        // absent.
        preference.put("obj", new Object());
        assertFalse(preference.contains("obj"));
    }

    @Test
    public void setsAreDeduplicatedAndComparatorImplOrdersUpperCaseFirst() {
        // Four values go in but "b" appears twice, so three come back. They are compared as a set,
        // so the order getAll returns is not checked.
        preference.putAll("keys", Arrays.asList("b", "a", "B", "b"));
        assertEquals(new HashSet<>(Arrays.asList("B", "a", "b")), new HashSet<>(preference.getAll("keys")));
        assertEquals(3, preference.getAll("keys").size());
        // Uppercase sorts first, as in UTF-16 code order, where 'B' is 66 and 'a' is 97.
        assertTrue(new ComparatorImpl().compare("B", "a") < 0);
    }
}
