package com.branedex.dadaopassenger.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.main.MainActivity;

import java.time.Duration;

/** The main screen's drawer, as a signed-in passenger reaches it: the way into the profile and settings. */
public final class Drawer {

    /** What the main screen offers when it opens (the notice, the coupons of the opening activities; each red packet closes with iv_cancel). */
    private static final String[] WELCOME = {"我知道了", "立即领取", "开"};

    /**
     * Static helpers only.
     */
    private Drawer() {
    }

    /**
     * Signs the passenger in, starts the app from the launcher (no launch picture), closes what the main screen
     * offers on opening once the passenger is loaded, and opens the drawer.
     */
    public static void open(Phone phone, String passenger, String password) {
        welcomed(phone, passenger, password);
        phone.tap(R.id.left_layout);
        // Lets the drawer's opening animation finish before its entries are tapped.
        phone.animate(Duration.ofMillis(500));
    }

    /**
     * Signs the passenger in, starts the app from the launcher (no launch picture) and closes what the main screen
     * offers on opening once the passenger is loaded.
     */
    public static void welcomed(Phone phone, String passenger, String password) {
        phone.signedIn(passenger, password);
        // Without a launch picture, startup goes straight to the main screen.
        phone.control().setLaunchPicture(null);
        phone.launch();
        phone.awaitScreen(MainActivity.class);
        // The offers are closed only after the passenger is in the local database.
        phone.await("the passenger stored", () -> DBHelper.getInstance().getLoginPerson(passenger) != null);
        // Eight rounds, since closing one offer can bring up the next. Each round rereads the
        // screen, taps every offer text present and closes every red packet.
        for (int i = 0; i < 8; i++) {
            for (String text : WELCOME) {
                if (phone.texts().contains(text)) {
                    phone.tap(text);
                }
            }
            // Red packets can sit in windows of their own, so every window is searched, not only
            // the activity's.
            for (View window : Phone.windows()) {
                View close = window.findViewById(R.id.iv_cancel);
                // A hidden iv_cancel is left alone.
                if (close != null && close.isShown()) {
                    close.performClick();
                    phone.settle();
                }
            }
        }
    }

    /** Opens the drawer as open does and taps one of its entries ("设置", the header's nickname ...). */
    public static void tap(Phone phone, String passenger, String password, String entry) {
        open(phone, passenger, password);
        phone.tap(entry);
    }

    /** Flips the switch of a row in the menu's screens (a SuperTextView showing a switch), as the user taps it. */
    public static void flip(Phone phone, int row) {
        // The row must hold a Switch; switchIn gives null when it does not.
        switchIn(phone.view(row)).performClick();
        phone.settle();
    }

    /**
     * Depth first, in child order; the first Switch found wins.
     */
    private static Switch switchIn(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Switch found = switchIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
