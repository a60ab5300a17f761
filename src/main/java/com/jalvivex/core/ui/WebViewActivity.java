/*
 * Shows the URL from the starting intent in a full-screen web view, and closes at once when there
 * is no internet connection or no URL. Navigation to a listed app scheme starts a fixed app
 * intent, hostless URLs are refused with a toast, and other URLs go to an optional host handler.
 * Pages can call into the app through a JavaScript bridge that opens preferences to buy a license.
 * Lifecycle callbacks forward pause, resume, destroy and state saving to the web view.
 */
package com.jalvivex.core.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jalvivex.core.android.BaseMaterialActivity;
import com.jalvivex.core.lifetime.BaseApplication;

import app.component.AppComponent;
import app.component.IntentActions;
import logging.Logger2;
import protection.UrlHandler;
import com.jalvivex.core.resources.TextManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

public class WebViewActivity extends BaseMaterialActivity {

    /**
     * Schemes are matched exactly, and case-sensitively, against the text before a URL's first
     * colon.
     */
    private static final List ALLOWED_SCHEMES = Arrays.asList("tvidiadrivesafe", "vionikasafedriver");

    private WebView webView;
    private String url;
    /**
     * Created with the activity on the main thread, so work posted to it runs on the main looper.
     */
    private final Handler handler = new Handler();
    private Logger2 logger;
    // Not assigned in this class: without a handler the web view loads the host itself.
    private UrlHandler urlHandler;

    /**
     * The bridge object is exposed to page scripts under the name wvjs and is reachable only while
     * JavaScript is enabled.
     */
    private void configureWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setInitialScale(1);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webView.addJavascriptInterface(new WebViewJsBridge(), "wvjs");
    }

    /**
     * Back walks the web view's history first and leaves the activity only when there is no
     * earlier page.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before super.onCreate and setContentView, because
        // window features cannot be changed once content is added.
        final boolean hideTitle = getIntent().getBooleanExtra("hideTitle", false);
        if (hideTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);

        // The web view is created before any early exit, so the lifecycle overrides below can use
        // it even when onCreate finishes the activity.
        webView = new WebView(this);
        setContentView(webView);

        final AppComponent featureComponent = BaseApplication.getInstance().getFeatureComponent();

        logger = featureComponent.getLogger();
        final TextManager textManager = featureComponent.getTextManager();

        featureComponent.getDaoHolder();
        featureComponent.getDashboardUrlChecker();
        featureComponent.getUiListener();

        if (!featureComponent.getInternetConnectionManager().hasInternet()) {
            ToastHelper.makeText(this, textManager.getInternetUnavailableText(), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        configureWebView(webView);
        webView.clearView();
        // Loading is posted so that it runs after onCreate returns; without intent data the
        // activity just finishes.
        if (getIntent().getData() != null) {
            url = getIntent().getData().toString();
            handler.post(() -> webView.loadUrl(url));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        webView.destroy();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            String title = view.getTitle();

            setTitle(title);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            logger.error("An HTTP error occurred by url %s: %s", failingUrl, description);
        }

        // The pending load is cancelled after the error is logged, so a page with a certificate
        // error is not shown.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            logger.error("An SSL error occurred: %s", error);
            handler.cancel();
        }

        // Returning true stops the web view from loading the URL. For example,
        // tvidiadrivesafe:open has the listed scheme tvidiadrivesafe, so the app intent starts and
        // true is returned. about:blank parses with no host, so a toast shows and true is
        // returned. A URL with no colon, or one that starts with a colon, falls through to false
        // and loads normally.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = false;

            if (url.contains(":")) {
                int schemeContains = url.indexOf(":");

                if (schemeContains > 0) {
                    String scheme = url.substring(0, schemeContains);

                    if (ALLOWED_SCHEMES.contains(scheme)) {
                        startActivity(IntentActions.appUriActivityIntent);
                        result = true;
                    } else {
                        try {
                            // A parse failure is only logged, and the method then returns false,
                            // so the web view loads the URL itself.
                            URI uri = new URI(url);

                            if (uri.getHost() == null) {
                                ToastHelper.makeText(getApplicationContext(), "Cannot open this url", 1).show();
                                return true;
                            }

                            return urlHandler != null && urlHandler.handleHost(uri.getHost());
                        } catch (URISyntaxException e) {
                            logger.error("Cannot parse webview url: %s", e.getMessage());
                        }
                    }
                }
            }
            return result;
        }


    };

    /**
     * Page scripts call these methods on a thread other than the main thread, because WebView runs
     * JavaScript interface calls on its own thread.
     */
    final class WebViewJsBridge {

        @JavascriptInterface
        public void buyLicense() {
            // The shared intent is cloned so that the buyLicense extra is not added to the common
            // instance other callers use.
            Intent intent = (Intent) IntentActions.startPreferencesIntent.clone();
            intent.putExtra("buyLicense", true);
            startActivity(intent);
        }
    }
}
