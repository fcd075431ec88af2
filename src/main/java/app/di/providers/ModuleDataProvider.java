/*
 * Gives a static call that gets an ArticleCustomWebViewManager from a given AppModule and fails on
 * a null result.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import web.embed.ArticleCustomWebViewManager;

public abstract class ModuleDataProvider implements Factory {
    public static ArticleCustomWebViewManager provideDataStore(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.netDataStore());
    }
}
