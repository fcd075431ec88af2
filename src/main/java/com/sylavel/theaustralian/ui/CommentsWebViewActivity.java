/*
 * Shows either a remote page or an HTML string in a WebView, with its own back button and a load
 * progress bar. Callers build the launch intent with newIntent, which stores the URL and the HTML
 * under the same extra keys that onCreate reads back. onCreate sets up cookies, zoom and
 * JavaScript, then loads the URL when it is non-empty and the HTML otherwise. Back presses from
 * the system or the on-screen button first step back through the WebView history, and they close
 * the activity only when no earlier page remains.
 */
package com.sylavel.theaustralian.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavel.theaustralian.R;

public class CommentsWebViewActivity extends AppCompatActivity {

    ProgressBar progressBar;
    WebView webView;

    private void enforcePortraitIfNeeded() {
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Either argument may be null; onCreate uses the URL first and falls back to the HTML only
     * when the URL is null or empty.
     */
    public static Intent newIntent(Context context, String weburl, String webviewData) {
        Intent intent = new Intent(context, CommentsWebViewActivity.class);
        intent.putExtra("Web Url", weburl);
        intent.putExtra("Web data", webviewData);
        return intent;
    }

    public void onBackButtonClicked(View view) {
        goBack();
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        enforcePortraitIfNeeded();

        webView = (WebView) findViewById(R.id.webview);

        webView.setVisibility(View.VISIBLE);
        findViewById(R.id.tapToTry).setVisibility(View.GONE);
        findViewById(R.id.progress_bar).setVisibility(View.GONE);

        // Accepts cookies, including third-party cookies for this WebView, before any page is
        // loaded.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().setAcceptCookie(true);

        progressBar = (ProgressBar) findViewById(R.id.pb_webpage);

        String url = getIntent().getStringExtra("Web Url");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // Progress is reported from 0 to 100; reaching 100 hides the bar.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);

                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // A scale of 1 percent opens the page at the most zoomed-out level allowed; pinch zoom
        // stays on while the on-screen zoom buttons are hidden.
        webView.setInitialScale(1);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        // Load the given URL, otherwise fall back to the raw HTML passed in the intent
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            String data = getIntent().getStringExtra("Web data");
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }

        findViewById(R.id.btnBack).setOnClickListener(this::onBackButtonClicked);
    }

}
