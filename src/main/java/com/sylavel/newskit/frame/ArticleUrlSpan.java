/*
 * A text span that, when tapped, passes its URL to the router's linked-article navigation with an
 * empty extras map. The router comes from an AppConfig that is injected while the span is being
 * constructed.
 */
package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import com.news.screens.AppConfig;
import com.sylavel.newskit.NKApp;
import java.util.Collections;

@SuppressLint("ParcelCreator")
public class ArticleUrlSpan extends URLSpan {
    AppConfig appConfig;

    public ArticleUrlSpan(final String url, final Context context) {
        // After the URL is stored, the application component injects appConfig, and onClick
        // depends on that. The application context must be an NKApp, or the cast throws.
        super(url);
        ((NKApp) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public void onClick(final View widget) {
        appConfig.getRouter().goToLinkedArticle(getURL(), widget.getContext(), Collections.emptyMap());
    }
}
