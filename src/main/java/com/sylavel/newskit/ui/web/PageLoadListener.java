package com.sylavel.newskit.ui.web;

import android.webkit.WebView;

/**
 * Hears a {@link CachingWebView}'s page load: its progress and its end.
 */
public interface PageLoadListener {

    void onProgressChanged(WebView view, int newProgress);

    void onPageFinished(WebView view, String url);
}
