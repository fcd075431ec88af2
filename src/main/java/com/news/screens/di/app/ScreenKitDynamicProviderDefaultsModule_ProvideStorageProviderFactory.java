/*
 * Builds a StorageProvider from a disk cache, a time provider and a domain key provider. The three
 * Providers are stored at construction and are read only when get() runs. Each get() resolves the
 * dependencies from them at that moment and passes them, in that order, to the static method,
 * which delegates to ScreenKitDefaultProviders and refuses a null result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(
      Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.timeProvider = timeProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  /**
   * Unlike the stateless factories, this makes a new factory on each call, because each factory
   * captures its own Providers.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory create(
      Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(diskCacheProvider, timeProvider, domainKeyProvider);
  }

  /**
   * Callable directly with already-resolved dependencies; no result is cached, so each call yields
   * whatever the default provider returns.
   */
  public static StorageProvider provideStorageProvider(DiskCache diskCache, TimeProvider timeProvider,
      DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideStorageProvider(diskCache, timeProvider, domainKeyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorageProvider get() {
    return provideStorageProvider(diskCacheProvider.get(), timeProvider.get(), domainKeyProvider.get());
  }
}
