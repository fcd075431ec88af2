/*
 * Supplies the "NSC" OkHttp client from a cache and a network interceptor obtained through
 * providers. The cache provider must yield the "NSC" secondary cache, because its type alone does
 * not carry the qualifier that the module method declares.
 */
package com.sylavel.newskit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientWithSecondaryCacheFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientWithSecondaryCacheFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Builds a new client on each call, resolving the cache before the interceptor. A null client is
   * rejected by checkNotNull.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideHttpClientWithSecondaryCache(cacheProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientWithSecondaryCacheFactory(
        module, cacheProvider, interceptorProvider);
  }
}
