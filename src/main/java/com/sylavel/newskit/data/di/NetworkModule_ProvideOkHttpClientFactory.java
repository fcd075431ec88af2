/*
 * Supplies the unqualified OkHttp client used for image downloads, collecting a cache, a network
 * interceptor and the image cache interceptor through providers. The cache provider must yield the
 * unqualified primary cache that the module method expects.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.ImageCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ImageCacheInterceptor> imageCacheInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ImageCacheInterceptor> imageCacheInterceptorProvider) {
    // These assertions run only when enabled; otherwise a null provider is kept and fails on first
    // use in get.
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert imageCacheInterceptorProvider != null;
    this.imageCacheInterceptorProvider = imageCacheInterceptorProvider;
  }

  /**
   * Resolves all three providers in argument order on every call, including the image cache
   * interceptor, and returns a new client each time. A null client fails the check.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            cacheProvider.get(),
            interceptorProvider.get(),
            imageCacheInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ImageCacheInterceptor> imageCacheInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, cacheProvider, interceptorProvider, imageCacheInterceptorProvider);
  }
}
