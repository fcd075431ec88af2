/*
 * Builds the tile OkHttpClient on demand: get() fetches the Cache and then the
 * NewsCacheInterceptor from their providers, hands both to NetworkModule.provideTileHttpClient and
 * refuses a null client.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.NewsCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTileHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<NewsCacheInterceptor> newsCacheInterceptorProvider;

  public NetworkModule_ProvideTileHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<NewsCacheInterceptor> newsCacheInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert newsCacheInterceptorProvider != null;
    this.newsCacheInterceptorProvider = newsCacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried before the module method runs, so if either provider throws, no
    // client is built.
    return Preconditions.checkNotNull(
        module.provideTileHttpClient(cacheProvider.get(), newsCacheInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, typed as Factory<OkHttpClient>; it does no caching of its
   * own, and neither does get().
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<NewsCacheInterceptor> newsCacheInterceptorProvider) {
    return new NetworkModule_ProvideTileHttpClientFactory(
        module, cacheProvider, newsCacheInterceptorProvider);
  }
}
