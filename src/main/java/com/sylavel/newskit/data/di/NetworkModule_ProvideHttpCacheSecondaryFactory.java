/*
 * Supplies the fixed-size secondary cache, needing only the application to locate the cache
 * directory.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheSecondaryFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  public NetworkModule_ProvideHttpCacheSecondaryFactory(
      NetworkModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  /**
   * Every call runs the module method, which creates the directory if it is missing and returns a
   * new Cache. A null result is rejected with the message below.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideHttpCacheSecondary(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<Application> appProvider) {
    return new NetworkModule_ProvideHttpCacheSecondaryFactory(module, appProvider);
  }
}
