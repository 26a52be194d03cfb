/*
 * Follows a later launch through the Phone rule: the backend offers a launch picture, the ad
 * screen appears, and after 1.1 s of simulated time the countdown button reads its two-second
 * label, which the test taps to skip. Three more seconds then pass, and the screen list still
 * holds a single screen, so the countdown's end does not open a second main screen.
 */
package com.branedex.dadaopassenger.launcher;

import static org.junit.Assert.assertEquals;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.launcher.ad.AdverActivity;
import com.branedex.dadaopassenger.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Opening the app on a later launch: the launch picture, its countdown and its skip button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenAppTest {

    @Rule
    public final Phone phone = new Phone();

    @Test
    public void launchPictureCountsDownAndItsSkipButtonOpensOneMainScreen() {
        phone.control().setLaunchPicture("img/launch_7.png");
        phone.launch();
        phone.awaitScreen(AdverActivity.class);
        phone.later(Duration.ofMillis(1100));
        phone.awaitText("2S 跳过");
        phone.tap("2S 跳过");
        phone.awaitScreen(MainActivity.class);
        phone.later(Duration.ofSeconds(3));
        assertEquals(1, phone.screens().size());
    }
}
