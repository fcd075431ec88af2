/*
 * Builds two web view objects on request: a new ArticleCustomWebViewManager with no arguments, and
 * a new EmbedWebView for a context that must not be null.
 */
package app.di.providers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import web.embed.ArticleCustomWebViewManager;
import web.embed.EmbedWebView;

public final class AppModule {
    public final ArticleCustomWebViewManager netDataStore() {
        return new ArticleCustomWebViewManager();
    }

    public final EmbedWebView newContextStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new EmbedWebView(context);
    }
}
