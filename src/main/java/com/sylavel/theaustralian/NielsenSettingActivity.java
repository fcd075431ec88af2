/*
 * Shows the AppSdk's opt-out page in a WebView and passes the user's choice back to the SDK.
 * onCreate gets the SDK from NielsenEngine and sets up the WebView with two clients: one drives
 * the progress bar and the other intercepts URLs. It then calls loadUrl, which posts itself to the
 * Handler every 500 ms until both the SDK and its opt-out URL are non-null. When the page
 * navigates to one of two fixed scheme URLs, the client passes that URL to appSdk.userOptOut and
 * cancels the navigation. onDestroy clears the Handler so a queued retry cannot run after the
 * activity is gone.
 */
package com.sylavel.theaustralian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.theaustralian.analytic.engine.NielsenEngine;
import com.sylavel.theaustralian.ui.activities.TausWebviewActivity;
import com.nielsen.app.sdk.AppSdk;

public class NielsenSettingActivity extends TausWebviewActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private Handler handler;

    private AppSdk appSdk;

    /**
     * This polls instead of blocking. Each miss queues exactly one more attempt, so at most one
     * retry is pending at a time, and there is no limit on the number of attempts.
     */
    final void loadUrl() {
        if (appSdk == null || appSdk.userOptOutURLString() == null) {
            // SDK not ready yet, try again shortly
            handler.postDelayed(this::loadUrl, 500);
        } else {
            webView.loadUrl(appSdk.userOptOutURLString());
        }
    }

    /**
     * Starts this activity from the caller with a plain Intent that carries no extras.
     */
    public static void open(Activity from) {
        Intent intent = new Intent(from, NielsenSettingActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        appSdk = NielsenEngine.getAppSdk(getApplication());

        // JavaScript is enabled. Wide viewport with overview mode fits the page to the screen
        // width, and zoom works by gesture with the on-screen zoom buttons hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new MonitorWebView());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                    // The bar is set to GONE once progress reaches 100 and nothing here makes it
                    // visible again, so later page loads show no progress.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The Handler must exist before loadUrl runs, because loadUrl may post a retry to it
        // straight away.
        handler = new Handler();
        loadUrl();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, including a queued loadUrl retry that
            // would otherwise touch the destroyed WebView.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private class MonitorWebView extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean override = false;
            // Only these two exact strings are handed to the SDK. Returning true stops the WebView
            // from navigating to them, while any other URL loads normally.
            if ("nielsenappsdk://0".equals(url) || "nielsenappsdk://1".equals(url)) {
                appSdk.userOptOut(url);
                override = true;
            }
            return override;
        }
    }
}
