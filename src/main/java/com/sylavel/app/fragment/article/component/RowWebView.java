/*
 * Keeps a WebView row whose layout is inflated once in the constructor rather than in draw, and
 * hands it to the caller through getWebView. draw loads the stored string as a URL or as inline
 * HTML, depending on loadAsUrl, and marks the row loaded. The WebViewClient shows the loading
 * circle while a page loads and makes the WebView visible when it finishes. The two constructors
 * differ: the three-argument one always treats the string as HTML, leaves the WebView visible from
 * the start and does not turn off automatic window opening by JavaScript.
 */
package com.sylavel.app.fragment.article.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.sylavel.theaustralian.R;
import com.sylavel.widget.LoadingCircle;

public class RowWebView extends Row {

    LoadingCircle progressCircle;
    /**
     * Holds either a URL or raw HTML markup, as loadAsUrl selects.
     */
    private String url;
    public WebView mWebView;
    public FrameLayout parentLayout;
    private boolean loadAsUrl;
    /**
     * Set by the first draw and never cleared.
     */
    private boolean loaded;

    public RowWebView(TypeList type, String url, Context context, boolean loadAsUrl) {
        super(type, R.layout.row_webview);
        // Inflated without a parent; the resulting FrameLayout belongs to this row and holds both
        // the WebView and the loading circle.
        this.parentLayout = (FrameLayout) LayoutInflater.from(context).inflate(this.layout, null);
        new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.mWebView = (WebView) parentLayout.findViewById(R.id.webviewrow);

        this.progressCircle = (LoadingCircle) parentLayout.findViewById(R.id.webViewProgress);

        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // Initial scale 1 together with the wide viewport and overview mode makes the page start
        // zoomed out to fit its content width.
        this.mWebView.setInitialScale(1);
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // goes to the network only if none does.
        this.mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.mWebView.getSettings().setAppCacheEnabled(true);
        this.mWebView.getSettings().setAppCachePath(context.getCacheDir().getAbsolutePath());

        this.url = url;
        this.loadAsUrl = loadAsUrl;
        // Kept hidden until onPageFinished reveals it, so nothing is shown while the page is still
        // loading.
        this.mWebView.setVisibility(View.GONE);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                progressCircle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressCircle.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * Uses loadAsUrl false, so draw always treats url as HTML markup.
     */
    public RowWebView(TypeList type, String url, Context context) {
        super(type, R.layout.row_webview);
        this.parentLayout = (FrameLayout) LayoutInflater.from(context).inflate(this.layout, null);

        this.mWebView = (WebView) parentLayout.findViewById(R.id.webviewrow);

        this.progressCircle = (LoadingCircle) parentLayout.findViewById(R.id.webViewProgress);

        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.setInitialScale(1);
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.mWebView.getSettings().setAppCacheEnabled(true);
        this.mWebView.getSettings().setAppCachePath(context.getCacheDir().getAbsolutePath());

        this.url = url;
        this.loadAsUrl = false;

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                progressCircle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressCircle.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

        });

    }

    @Override
    public void draw(View v) {
        mWebView.invalidate();

        if (loadAsUrl) {
            mWebView.loadUrl(url);
        } else {
            // With a null base URL and a null history URL, the string is rendered as a UTF-8
            // text/html document.
            mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }

        // Set as soon as the load is issued, not when onPageFinished fires.
        loaded = true;
    }

    public View getWebView(){
        return this.parentLayout;
    }

    public boolean isLoaded(){
        return loaded;
    }


}
