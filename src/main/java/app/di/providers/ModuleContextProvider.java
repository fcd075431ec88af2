/*
 * Gives a static call that asks a given AppModule for an EmbedWebView built on the context and
 * fails if the module returns null.
 */
package app.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import web.embed.EmbedWebView;

public abstract class ModuleContextProvider implements Factory {
    public static EmbedWebView provideContextStore(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.newContextStore(context));
    }
}
