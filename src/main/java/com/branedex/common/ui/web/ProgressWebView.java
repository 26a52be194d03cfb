/*
 * Builds the bar in code rather than from a layout. The constructor adds a horizontal ProgressBar
 * as a child of the WebView and installs its own WebChromeClient, which drives the bar from
 * onProgressChanged and passes page titles to the listener. A later call to setWebChromeClient
 * replaces that client, so the bar and the title reports would both stop.
 */
package com.branedex.common.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge while a page loads. It reports the page
 * title to an OnReceivedTitleListener.
 */
public class ProgressWebView extends WebView {

    public interface OnReceivedTitleListener {
        void onReceivedTitle(String title);
    }

    private final ProgressBar mProgressBar;
    private OnReceivedTitleListener mTitleListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // Two dip in pixels, truncated; at density 3 the bar is 6 px high.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
        // WebView lays its children out absolutely; the bar sits at 0,0 across the whole width.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Hidden until the first progress report below 100 arrives.
        mProgressBar.setVisibility(View.GONE);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // At 100 the bar hides; any later value below 100, as when the next page starts
                // loading, shows it again.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that arrive while no listener is set are dropped, not kept for later.
                if (mTitleListener != null) {
                    mTitleListener.onReceivedTitle(title);
                }
            }
        });
    }

    public void setOnReceivedTitleListener(OnReceivedTitleListener listener) {
        mTitleListener = listener;
    }
}
