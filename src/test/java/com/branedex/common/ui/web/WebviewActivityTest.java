package com.branedex.common.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.branedex.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebviewActivityTest {

    /**
     * True when a shown TextView in the tree holds exactly this text; hidden views do not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown()) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startedWithAUrlLoadsItAndShowsThePageTitleInTheToolbar() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Robolectric's WebView only records the URL it is given, so nothing listens on this
        // address.
        String url = "http://127.0.0.1:9/operate/h5/aboutus";
        WebviewActivity.start(app, url);
        // start() only records the intent; the test then runs the activity from it.
        Intent started = shadowOf(app).getNextStartedActivity();

        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Stands for the page reporting its title. idle() runs what the activity posts to update
        // the toolbar.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "关于我们");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.findViewById(R.id.title_layout), "关于我们"));
    }
}
