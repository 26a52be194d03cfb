/*
 * Checks the start chain as the manifest defines it: the application class, the LAUNCHER activity,
 * then the guide on a first launch or the main screen on a later one, plus the default uncaught
 * exception handler. setUp drops the preference singleton through reflection and grants the
 * phone-state permission before each test. launch resolves the launcher activity from the
 * package's launch intent and runs it to resume, and nextStarted polls the main looper and the
 * queue of started activities to follow the app from one screen to the next. No backend address is
 * set here, so a later launch gets no server answer.
 */
package com.branedex.dadaopassenger.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.ClientApplication;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.launcher.guide.GuideActivity;
import com.branedex.dadaopassenger.main.MainActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

/** The start chain as Android runs it: ClientApplication, then the manifest's LAUNCHER activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The preference singleton outlives a test's application: bind it to this one.
        Field preference = PreferenceImpl.class.getDeclaredField("iPreference");
        preference.setAccessible(true);
        preference.set(null, null);
        // The user allowed the phone state the launcher asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Starts whichever class the manifest names as launcher, so the test follows the manifest
     * instead of a fixed activity.
     */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null intent means the manifest declares no LAUNCHER activity.
        assertNotNull(intent);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Lets the main looper and the request threads run until the app starts its next screen. */
    private Intent nextStarted() throws InterruptedException {
        // 500 rounds of 10 ms give about five seconds before the test fails.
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
    public void firstLaunchShowsTheGuideAndEnterOpensTheMainScreen() throws Exception {
        // Robolectric creates the manifest's application class, so its startup work has run before
        // the launcher is built.
        assertTrue(app instanceof ClientApplication);
        Activity launcher = launch();
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The launcher finishes itself after starting the guide.
        assertTrue(launcher.isFinishing());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Turned on page by page, the guide shows its enter button on the last of its five pictures only.
        ViewPager pictures = ((BGABanner) guideActivity.findViewById(R.id.guide_banner)).getViewPager();
        View enter = guideActivity.findViewById(R.id.guide_enter);
        // Four one-page turns from the first page reach the fifth; before each turn the enter
        // button is still gone.
        for (int page = 1; page < 5; page++) {
            assertEquals(View.GONE, enter.getVisibility());
            // Without smooth scrolling the page changes at once, and idling the looper runs the
            // page-change callbacks that set the button's visibility.
            pictures.setCurrentItem(pictures.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Entering from the guide records that the first launch is over.
        assertTrue(!PreferenceImpl.getClientPreference().isFirstlaunch());
        // Building MainActivity from the started intent checks it comes up right after the guide.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void laterLaunchWithNoServerToAnswerOpensTheMainScreen() throws Exception {
        PreferenceImpl.getClientPreference().setFirstLaunch(false);
        launch();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void crashHandlerWritesTheUncaughtExceptionToTheCrashFolder() {
        // The app's default handler is called directly with a made-up exception, so it runs
        // without ending the test thread.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (RuntimeException handedOn) {
            // the handler installed before it may rethrow; the file is written first
        }
        // At least one file in the crash folder counts as the exception having been written.
        File[] files = new File(Constant.FilePath.CRASH).listFiles();
        assertNotNull(files);
        assertTrue(files.length > 0);
    }
}
