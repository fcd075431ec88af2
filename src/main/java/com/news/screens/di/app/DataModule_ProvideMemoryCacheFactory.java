/*
 * Dagger factory for the MemoryCache. It passes the SKAppConfig and a TimeProvider to
 * DataModuleProviders.provideMemoryCache, resolving both providers on each call to get.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TimeProvider> timeProvider;

  public DataModule_ProvideMemoryCacheFactory(Provider<SKAppConfig> appConfigProvider,
      Provider<TimeProvider> timeProvider) {
    this.appConfigProvider = appConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache get() {
    // This class keeps no instance, so whether callers share one cache depends on how this factory
    // is scoped where it is used.
    return provideMemoryCache(appConfigProvider.get(), timeProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(Provider<SKAppConfig> appConfigProvider,
      Provider<TimeProvider> timeProvider) {
    return new DataModule_ProvideMemoryCacheFactory(appConfigProvider, timeProvider);
  }

  public static MemoryCache provideMemoryCache(SKAppConfig appConfig, TimeProvider timeProvider) {
    // A null cache fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataModuleProviders.provideMemoryCache(appConfig, timeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
