package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the memory cache from the app config and the time provider on every get(). Sharing one
 * cache depends on the component's scoping.
 */
public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final i.a.a<SKAppConfig> appConfigProvider;

  private final i.a.a<TimeProvider> timeProvider;

  public DataModule_ProvideMemoryCacheFactory(i.a.a<SKAppConfig> appConfigProvider,
      i.a.a<TimeProvider> timeProvider) {
    this.appConfigProvider = appConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache get() {
    return provideMemoryCache(appConfigProvider.get(), timeProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(i.a.a<SKAppConfig> appConfigProvider,
      i.a.a<TimeProvider> timeProvider) {
    return new DataModule_ProvideMemoryCacheFactory(appConfigProvider, timeProvider);
  }

  public static MemoryCache provideMemoryCache(SKAppConfig appConfig, TimeProvider timeProvider) {
    // A null cache throws NullPointerException with this message.
    return Preconditions.checkNotNull(DataModuleProviders.provideMemoryCache(appConfig, timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
