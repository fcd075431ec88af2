package app.media.di;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.Cache;

import android.content.Context;

/**
 * Static provider that asks MediaModule for the cache-backed data source factory and rejects a
 * null result via checkNotNullFromProvides, which throws NullPointerException.
 */
public abstract class CacheDataSourceFactoryProvider implements dagger.internal.Factory {
  public static CacheDataSource.Factory provideCacheDataSourceFactory(MediaModule instance, Context context,
      Cache cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createCacheDataSourceFactory(context, cache));
  }
}
