package com.branedex.common.ui.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseWebviewBinding;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;

/**
 * Shows a web page (provisions, notices, about us, the invitation page) in the app: the URL loads
 * in a ProgressWebView and the toolbar shows the given title or, without one, the page's own
 * title. A page can ask to share through the script object "android": android.onShare(platform,
 * json), which arrives in onShare on the main thread.
 */
public class WebviewActivity extends BaseActivity<ActivityBaseWebviewBinding, BaseViewModel> {

    // Extra keys; a subclass's own start (TuijianActivity) puts the URL under "key_url" too.
    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";
    private static final String JS_INTERFACE = "android";

    private boolean mHasTitle;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        // A context that is not an Activity has no task to start into, and without this flag
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_webview;
    }

    /**
     * The page needs no server calls, so its view model is an empty one.
     */
    @Override
    protected BaseViewModel setViewModel() {
        return new BaseViewModel<ActivityBaseWebviewBinding, BaseActivityView>(mContentBinding, this) {
            @Override
            protected void init() {
            }
        };
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(KEY_URL);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // A given title wins for the whole life of the screen; page titles are then ignored.
        mHasTitle = !TextUtils.isEmpty(title);
        // The title is empty rather than null, so the bar shows no title until the page reports
        // its own.
        mActionBarBean.setTitle(mHasTitle ? title : "");

        ProgressWebView webView = mContentBinding.webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // onReceivedTitle fires for every page loaded here, so without a given title the bar
        // follows the navigation.
        webView.setOnReceivedTitleListener(pageTitle -> {
            if (!mHasTitle && !TextUtils.isEmpty(pageTitle)) {
                mActionBarBean.setTitle(pageTitle);
            }
        });
        // The interface is added before loadUrl, because an object added after a page has loaded
        // reaches only the page's next load.
        webView.addJavascriptInterface(new ShareBridge(), JS_INTERFACE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Web links open in this page; others (tel:, mailto:, app schemes) go to the app
                // that handles them.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    showTip(link);
                }
                // Returning true stops the WebView from trying to load a scheme it cannot show,
                // whether or not an app took the link.
                return true;
            }
        });
        // Without a URL the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * The page asked to share something.
     *
     * @param platform  where to share, as the page names it
     * @param shareJson what to share, a JSON object (title, url, content)
     */
    public void onShare(String platform, String shareJson) {
    }

    /**
     * Script object of the page; its calls come on a background thread.
     */
    private class ShareBridge {
        @JavascriptInterface
        public void onShare(String platform, String shareJson) {
            // Posting to the UI thread means overrides of onShare may touch views. The empty
            // onShare above ignores the call unless a subclass overrides it.
            runOnUiThread(() -> WebviewActivity.this.onShare(platform, shareJson));
        }
    }

    /**
     * Back steps through the pages visited here before it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mContentBinding != null && mContentBinding.webview.canGoBack()) {
            mContentBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mContentBinding != null) {
            WebView webView = mContentBinding.webview;
            // destroy() expects the WebView to be out of the view hierarchy, so it is detached
            // first.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        // super runs last, so the binding is still there above.
        super.onDestroy();
    }
}
