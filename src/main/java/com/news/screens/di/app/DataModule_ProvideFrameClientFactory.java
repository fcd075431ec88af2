/*
 * Dagger factory for an OkHttpClient built by DataModuleProviders.provideFrameClient. Unlike the
 * default client, it receives only a Cache and the network interceptor set, with no application
 * interceptor set.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideFrameClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public DataModule_ProvideFrameClientFactory(Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.cacheProvider = cacheProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no instance, so each call resolves both providers and builds through the
    // provider method again.
    return provideFrameClient(cacheProvider.get(), networkInterceptorsProvider.get());
  }

  public static DataModule_ProvideFrameClientFactory create(Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new DataModule_ProvideFrameClientFactory(cacheProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideFrameClient(Cache cache, Set<Interceptor> networkInterceptors) {
    // A null client from the provider method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(DataModuleProviders.provideFrameClient(cache, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
