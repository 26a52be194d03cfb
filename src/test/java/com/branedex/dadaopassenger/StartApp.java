package com.branedex.dadaopassenger;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.branedex.common.http.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (see the README): runs the backend stand-in on a loopback port, boots the app
 * as Android does (ClientApplication, then the manifest's LAUNCHER activity) and follows the start
 * chain to the main screen, printing each screen it reaches and saving a PNG of it under
 * target/screens/. First a fresh install (the guide), then a later launch (the launch picture).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private Application app;
    private int shots;

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start();
        // Requests go to the test server from here on; it is stopped in the finally so a failing
        // screen still frees its port.
        System.setProperty(HttpUtils.PROPERTY_SERVER, backend.baseUrl());
        System.out.println("backend stand-in at " + backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // The user allows the phone state that the launcher asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        try {
            System.out.println("== first launch");
            show(follow(launchIntent()));
            // On a fresh install the launcher starts the guide; clicking its enter button starts
            // the next screen.
            Activity guide = show(follow(nextStarted()));
            guide.findViewById(R.id.guide_enter).performClick();
            show(follow(nextStarted()));

            System.out.println("== later launch, with a launch picture on the server");
            backend.control().setLaunchPicture(backend.baseUrl() + "img/launch_1.png");
            show(follow(launchIntent()));
            show(follow(nextStarted()));
            // Moves the main looper's clock 3 seconds on, past the launch picture's countdown,
            // which then starts the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            show(follow(nextStarted()));
        } finally {
            backend.stop();
        }
    }

    private Intent launchIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Activity follow(Intent intent) throws Exception {
        // Only explicit intents can be followed: an intent without a component fails here with a
        // NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the screen through create, start, resume and visible before it is printed
        // and drawn.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the main looper and the request threads run a while (pictures, server answers). */
    private void settle() throws InterruptedException {
        // 30 rounds of 10 ms give background threads about 300 ms, idling the looper each round so
        // the results they post get handled.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private Intent nextStarted() throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds; getNextStartedActivity removes the intent
        // it returns, so each started screen is seen once.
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

    private Activity show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        Phone.collect(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("screen " + name + ": " + texts);
        // A view with no size cannot be drawn, and createBitmap throws for a zero width or height,
        // so such screens are only printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // The counter keeps files in the order taken and separates repeats of one screen, e.g.
            // shot 3 of a class named X is 03-X.png.
            File png = new File(dir, String.format("%02d-%s.png", ++shots, name));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png.getPath());
        }
        return activity;
    }
}
