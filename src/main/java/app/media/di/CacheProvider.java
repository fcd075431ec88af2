package app.media.di;

import androidx.media3.datasource.cache.Cache;

import android.content.Context;

/**
 * Static provider returning MediaModule's disk cache for the given context, failing with
 * NullPointerException on a null result.
 */
public abstract class CacheProvider implements dagger.internal.Factory {
  public static Cache provideCache(MediaModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCache(context));
  }
}
