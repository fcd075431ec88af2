/*
 * Dagger factory for the image download OkHttpClient, built by
 * DataModuleProviders.provideImageDownloaderClient from a Cache, a set of application interceptors
 * and a set of network interceptors. get resolves the three providers in that order, and the
 * static method accepts ready values directly.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideImageDownloaderClientFactory implements Factory<OkHttpClient> {
  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<Set<Interceptor>> interceptorsProvider;

  private final javax.inject.Provider<Set<Interceptor>> networkInterceptorsProvider;

  public DataModule_ProvideImageDownloaderClientFactory(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Set<Interceptor>> interceptorsProvider,
      javax.inject.Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no instance, so each call resolves the providers and builds through the
    // provider method again.
    return provideImageDownloaderClient(cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static DataModule_ProvideImageDownloaderClientFactory create(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Set<Interceptor>> interceptorsProvider,
      javax.inject.Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new DataModule_ProvideImageDownloaderClientFactory(cacheProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideImageDownloaderClient(Cache cache,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // A null client from the provider method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(DataModuleProviders.provideImageDownloaderClient(cache, interceptors, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
