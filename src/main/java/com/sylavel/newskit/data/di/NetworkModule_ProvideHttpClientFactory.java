/*
 * Supplies the "news" OkHttp client by collecting a cache, a network interceptor, the news cache
 * interceptor and the configuration from four providers and passing them to the module. The
 * providers are bare types, so whoever builds this factory decides which Cache is used. The module
 * method expects the unqualified primary cache.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.NewsCacheInterceptor;
import com.sylavel.newskit.data.api.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<NewsCacheInterceptor> newsCacheInterceptorProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<NewsCacheInterceptor> newsCacheInterceptorProvider,
      Provider<AppConfig> appConfigProvider) {
    // When assertions are disabled these lines do not stop a null provider, and the failure
    // appears later in get.
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert newsCacheInterceptorProvider != null;
    this.newsCacheInterceptorProvider = newsCacheInterceptorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Resolves the providers left to right in argument order on every call, so each call builds a
   * new client. The module reads its three timeouts from the configuration in milliseconds. A null
   * client fails the check.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideHttpClient(
            cacheProvider.get(),
            interceptorProvider.get(),
            newsCacheInterceptorProvider.get(),
            appConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<NewsCacheInterceptor> newsCacheInterceptorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideHttpClientFactory(
        module,
        cacheProvider,
        interceptorProvider,
        newsCacheInterceptorProvider,
        appConfigProvider);
  }
}
