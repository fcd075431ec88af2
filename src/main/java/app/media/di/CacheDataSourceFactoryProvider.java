package app.media.di;

import android.content.Context;

public abstract class CacheDataSourceFactoryProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createCacheDataSourceFactory with the given
   * cache.
   */
  public static y6.c_2.c_3 provideCacheDataSourceFactory(MediaModule instance, Context context,
      y6.a_2 cache) {
    return (y6.c_2.c_3) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCacheDataSourceFactory(context, cache));
  }
}
