/*
 * Sets up the safety tab's web view on init and loads the notice page. The settings are applied
 * before loadUrl, so they already hold for the first page.
 */
package com.branedex.dadaopassenger.main.frag.safe;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.ProgressWebView;
import com.branedex.dadaopassenger.databinding.FragMainSafeBinding;
import com.branedex.dadaopassenger.http.Api;

/**
 * The safety tab: shows the server's safety notice page in the tab's web view.
 */
public class SafeViewModel extends BaseViewModel<FragMainSafeBinding, BaseFragView> {

    public SafeViewModel(FragMainSafeBinding binding, BaseFragView view) {
        super(binding, view);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        ProgressWebView webView = getmBinding().webview;
        WebSettings settings = webView.getSettings();
        // The notice page needs scripts and DOM storage to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at full width and zooms it to fit
        // the tab.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside the tab rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this web view load the link itself.
                return false;
            }
        });
        webView.loadUrl(Api.URL_MAIN_SAFE_NOTICE);
    }
}
