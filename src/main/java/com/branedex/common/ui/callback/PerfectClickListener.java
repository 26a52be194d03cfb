package com.branedex.common.ui.callback;

import android.view.View;

/**
 * Click listener that ignores a repeated click within a second of the last accepted one, so a
 * double tap does not send a request or open a screen twice.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long mLastClickTime;
    private boolean mClicked;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The first click always passes; later ones only after the delay.
        if (!mClicked || now - mLastClickTime > MIN_CLICK_DELAY_TIME) {
            mClicked = true;
            mLastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
