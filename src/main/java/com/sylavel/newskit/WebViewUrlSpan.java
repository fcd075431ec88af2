/*
 * A clickable link span that opens its URL through the app router's web view instead of the
 * default link handling, with AppConfig supplied by dependency injection.
 */
package com.sylavel.newskit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import com.news.screens.AppConfig;

@SuppressLint({"ParcelCreator"})
public class WebViewUrlSpan extends URLSpan {
    AppConfig appConfig;

    // Injection runs in the constructor so appConfig is set before any click can arrive; the
    // application context must be an NKApp or the cast throws ClassCastException.
    public WebViewUrlSpan(String url, Context context) {
        super(url);
        ((NKApp) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public void onClick(View widget) {
        appConfig.getRouter().goToWebView(getURL(), widget.getContext());
    }
}
