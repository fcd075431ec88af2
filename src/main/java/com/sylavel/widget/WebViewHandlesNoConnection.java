/*
 * Wraps a WebView in a layout that swaps it for an error message view when a page load fails and
 * offers a retry that reloads the last URL. The WebViewClient callbacks toggle the two views,
 * hasError keeps the message up after a failed load finishes, and addMessageLayout must be called
 * to supply the message view and retry button.
 */
package com.sylavel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class WebViewHandlesNoConnection extends RelativeLayout implements WebViewController {
    /**
     * Set by onReceivedError and cleared only by the retry button.
     */
    boolean hasError = false;
    /**
     * The URL most recently passed to loadUrl, reloaded by the retry button.
     */
    String url;

    public WebViewHandlesNoConnection(Context context) {
        super(context);
        init();
    }

    public WebViewHandlesNoConnection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebViewHandlesNoConnection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Looks the view up each time, so it returns null if the inflated layout has no R.id.webview.
     */
    public WebView getWebView() {
        return (WebView) findViewById(R.id.webview);
    }

    public void init() {
        setGravity(Gravity.CENTER);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.webview, this);

        WebView wv = (WebView) findViewById(R.id.webview);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load shows the web view again, even after an earlier error.
                if (findViewById(R.id.webview) != null)
                    findViewById(R.id.webview).setVisibility(VISIBLE);
                if (findViewById(messageViewId) != null)
                    findViewById(messageViewId).setVisibility(GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Keeps onPageFinished, which can follow an error for the same load, from showing
                // the web view again over the message.
                if (!hasError) {
                    if (findViewById(R.id.webview) != null)
                        findViewById(R.id.webview).setVisibility(VISIBLE);
                    if (findViewById(messageViewId) != null)
                        findViewById(messageViewId).setVisibility(GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both lookups are null-checked because messageViewId is only meaningful after
                // addMessageLayout.
                hasError = true;
                if (findViewById(R.id.webview) != null) {
                    findViewById(R.id.webview).setVisibility(GONE);
                }
                if (findViewById(messageViewId) != null) {
                    findViewById(messageViewId).setVisibility(VISIBLE);
                }
            }
        });
    }

    int messageViewId;
    private int extraViewId;
    private int retryButtonId;

    /**
     * The message layout is added as a later child, so it is drawn over the web view; the ids must
     * name views inside that layout or this view's children.
     */
    public void addMessageLayout(int layoutId, int messageViewId, int extraViewId, int retryButtonId) {
        this.messageViewId = messageViewId;
        this.extraViewId = extraViewId;
        this.retryButtonId = retryButtonId;
        /* stick the error view */
        View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        if (v != null) {
            v.setVisibility(GONE); // The webview is visible at first
            addView(v);
        }

        // Searched after addView so that a button inside the newly added layout is found; without
        // one, no retry is possible.
        if (findViewById(this.retryButtonId) != null) {
            findViewById(this.retryButtonId).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cleared before reloading so that a successful onPageFinished can show the
                    // web view again.
                    hasError = false;
                    if (findViewById(R.id.webview) != null) {
                        ((WebView) findViewById(R.id.webview)).loadUrl(url);
                    }
                }
            });
        }
    }

    public void loadUrl(String url) {
        // Stored before loading so that the retry button reloads the same page.
        this.url = url;
        ((WebView) findViewById(R.id.webview)).loadUrl(url);
    }

    @Override
    public boolean goToPrevWebPage() {
        WebView wv = getWebView();
        if (wv != null && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean goToNextWebPage() {
        WebView wv = getWebView();
        if (wv != null && wv.canGoForward()) {
            wv.goForward();
            return true;
        }
        return false;
    }
}
