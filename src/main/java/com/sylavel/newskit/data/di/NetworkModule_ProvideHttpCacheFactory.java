/*
 * Supplies the primary HTTP cache by passing the application and the configuration to the module,
 * which sizes the cache in megabytes from the configuration.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import com.sylavel.newskit.data.api.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideHttpCacheFactory(
      NetworkModule module,
      Provider<Application> appProvider,
      Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call constructs a new Cache over the same directory, so callers that need one instance
   * must keep the first result. A null from the module fails the check instead of being returned.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideHttpCache(appProvider.get(), appConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module,
      Provider<Application> appProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, appProvider, appConfigProvider);
  }
}
