/*
 * Drives the app's start chain in Robolectric against an in-process backend whose base URL
 * replaces the HTTP server property for each test. setUp clears the preference singleton through
 * reflection, grants the phone-state permission and marks the first launch as done, so the
 * launcher skips the guide. tearDown writes back the saved property and stops the backend. Each
 * test starts a screen, then follows the app with nextStarted, which runs the main looper and
 * reads the next started activity. The tests cover a launch picture shown before the main screen,
 * skipping it, and a session the server rejects.
 */
package com.branedex.dadaopassenger.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.HttpUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityAdverBinding;
import com.branedex.dadaopassenger.launcher.ad.AdverActivity;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

/** The start chain against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdverLaunchTest {

    /**
     * Started at construction, so each test instance has its own running server before setUp
     * points the app at it.
     */
    private final BackendServer backend = new BackendServer().start();
    private Application app;
    /**
     * Holds the server property from before the test, which tearDown puts back.
     */
    private String server0;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server0 = System.getProperty(HttpUtils.PROPERTY_SERVER);
        System.setProperty(HttpUtils.PROPERTY_SERVER, backend.baseUrl());
        // Nulling the static iPreference field makes the next getClientPreference call build a
        // fresh preference instead of reusing one from an earlier test.
        Field preference = PreferenceImpl.class.getDeclaredField("iPreference");
        preference.setAccessible(true);
        preference.set(null, null);
        // The user allowed the phone state the launcher asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the first launch recorded, the launcher goes toward the launch picture or the main
        // screen instead of the guide.
        PreferenceImpl.getClientPreference().setFirstLaunch(false);
    }

    @After
    public void tearDown() {
        System.setProperty(HttpUtils.PROPERTY_SERVER, server0);
        backend.stop();
    }

    /** Lets the main looper and the request threads run until the app starts its next screen. */
    private Intent nextStarted() throws InterruptedException {
        // 500 rounds of 10 ms sleeps give about five seconds; each round first runs queued
        // main-looper work, so callbacks posted from request threads can start the next screen.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no screen was started");
    }

    @Test
    public void launchPictureOnTheServerIsShownBeforeTheMainScreen() throws Exception {
        // The picture URL sits under the backend's own base URL, so the picture is later loaded
        // from the same server.
        backend.control().setLaunchPicture(backend.baseUrl() + "img/launch_2024.png");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the manifest's launcher class from the launch intent and runs it to resume, as
        // a tap on the app icon would.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();

        Intent adver = nextStarted();
        assertEquals(AdverActivity.class.getName(), adver.getComponent().getClassName());
        // By the time the ad screen's intent exists, the picture URL is already stored in the
        // client preference.
        assertEquals(backend.baseUrl() + "img/launch_2024.png", PreferenceImpl.getClientPreference().getAdContent());
        AdverActivity activity = Robolectric.buildActivity(AdverActivity.class, adver).setup().get();
        // The ad layout is inflated inside the common layout's rl_content container, so its
        // binding is found by checking that container's children.
        ViewGroup content = activity.findViewById(com.branedex.common.R.id.rl_content);
        ActivityAdverBinding binding = null;
        for (int i = 0; binding == null && i < content.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(content.getChildAt(i)) instanceof ActivityAdverBinding) {
                binding = DataBindingUtil.getBinding(content.getChildAt(i));
            }
        }
        // Waits up to about three seconds for a bitmap to reach ivAdpic; if none arrives, the cast
        // in the width check fails. The expected width is fixed by the picture the backend serves.
        for (int i = 0; i < 300 && !(binding.ivAdpic.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stand-in's picture of "2024": four digits wide.
        assertEquals(2 * 8 + 4 * 12 + 3 * 6, ((BitmapDrawable) binding.ivAdpic.getDrawable()).getBitmap().getWidth());

        // Advancing the looper clock by three seconds lets the countdown run out, which starts the
        // main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No further intent shows that the countdown's end started the main screen only once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void skippingTheLaunchPictureStartsTheMainScreenOnceAndNotAgainWhenTheCountdownEnds() throws Exception {
        // Built without an intent, the ad screen is used here only for its countdown button.
        AdverActivity activity = Robolectric.buildActivity(AdverActivity.class).setup().get();
        activity.findViewById(R.id.btn_time).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Three more seconds let the countdown finish; no second start means it no longer opens
        // the main screen after a skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSessionTheServerDoesNotKnowGets403AndOpensTheLoginScreen() throws Exception {
        // A stored login with a token the backend does not know makes the main screen's requests
        // come back refused.
        PreferenceImpl.getClientPreference().setIsLogin(true);
        PreferenceImpl.getClientPreference().setToken("expired");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent login = nextStarted();
        // Other screens may start before the login screen, so intents are drained until it
        // appears; if it never does, nextStarted throws.
        while (!LoginMainActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = nextStarted();
        }
        // The refusal also clears the stored login flag.
        assertTrue(!PreferenceImpl.getClientPreference().getIsLogin());
    }
}
