/*
 * A WebView with JavaScript, file access and DOM storage turned on that decides on each load
 * whether to prefer cached content. The three-argument loadUrl stores the cache flag and the
 * listener, then every loadUrl installs a new chrome client that reports progress and a web client
 * chosen by that flag. Its touch handling can stop chosen ancestor ViewGroup types from
 * intercepting gestures, so the page can scroll inside them.
 */
package com.sylavel.newskit.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CachingWebView extends WebView {
    /**
     * These are the ancestor types that are told not to intercept touches; null means none. They
     * are matched by exact class, so subclasses do not count.
     */
    private Class<? extends ViewGroup>[] disallowInterceptClasses;

    /**
     * This picks the branch in loadUrl(String) and stays set through later one-argument loads
     * until the three-argument overload changes it.
     */
    private boolean isLoadingFromCache;

    private PageLoadListener pageLoadListener;


    public CachingWebView(Context context) {
        super(context);
        this.isLoadingFromCache = false;
        init();
    }

    public CachingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isLoadingFromCache = false;
        init();
    }

    public CachingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isLoadingFromCache = false;
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CachingWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.isLoadingFromCache = false;
        init();
    }

    /**
     * Walks up from vg through its parents and returns the first one whose runtime class is
     * exactly cls, or null when it reaches the root. onTouchEvent passes this view itself, so the
     * walk starts there.
     */
    private <T> T findViewInstance(ViewParent vg, Class<T> cls) {
        if (vg == null)
            return null;

        if (vg.getClass() == cls) {
            return (T) vg;
        } else {
            return findViewInstance(vg.getParent(), cls);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);

        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // This placeholder client keeps navigation inside the view until loadUrl installs its own.
        setWebViewClient(new WebViewClient());
    }

    /**
     * The flag and the listener must be set before the call below, because loadUrl(String) reads
     * both.
     */
    public void loadUrl(String url, boolean shouldUseCache, PageLoadListener listener) {
        pageLoadListener = listener;
        isLoadingFromCache = shouldUseCache;
        this.loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        // A new chrome client on each load forwards progress from 0 to 100 to whichever listener
        // is current when the callback fires.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (pageLoadListener != null) {
                    pageLoadListener.onProgressChanged(view, newProgress);
                }
            }
        });

        // In cache mode, cached copies are used even when stale and the network is used only when
        // no copy exists. This plain client reports no page finish, so the listener only receives
        // progress.
        if (isLoadingFromCache) {
            this.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            setWebViewClient(new WebViewClient());
        } else {
            // Otherwise the whole cache, including files on disk, is cleared; the page loads with
            // normal cache rules and onPageFinished is forwarded to the listener.
            this.clearCache(true);
            setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onPageFinished(view, url);
                    }
                }
            });
            this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        super.loadUrl(url);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On every touch, each listed ancestor found is asked not to intercept the current
        // gesture, so for example a horizontal pager type listed here does not take over a swipe
        // inside the page.
        if (disallowInterceptClasses != null) {
            for (Class<? extends ViewGroup> cls : disallowInterceptClasses) {
                ViewGroup vg = findViewInstance(this, cls);
                if (vg != null)
                    vg.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    @SafeVarargs
    public final void requestDisallowInterceptTouchEventFromClass(Class<? extends ViewGroup>... classes) {
        this.disallowInterceptClasses = classes;
    }

    public void setPageLoadListener(PageLoadListener listener) {
        pageLoadListener = listener;
    }
}
