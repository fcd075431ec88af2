/*
 * Dagger factory for the default OkHttpClient. It passes a Cache, the application and network
 * interceptor sets, and the SKAppConfig to DataModuleProviders.provideDefaultClient. get resolves
 * the four providers in that order on every call, and the static method accepts ready values
 * directly.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public DataModule_ProvideDefaultClientFactory(Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no instance, so each call resolves all four providers and builds through
    // the provider method again.
    return provideDefaultClient(cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get(), appConfigProvider.get());
  }

  public static DataModule_ProvideDefaultClientFactory create(Provider<Cache> cacheProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new DataModule_ProvideDefaultClientFactory(cacheProvider, interceptorsProvider, networkInterceptorsProvider, appConfigProvider);
  }

  public static OkHttpClient provideDefaultClient(Cache cache, Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors, SKAppConfig appConfig) {
    // A null client from the provider method fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(DataModuleProviders.provideDefaultClient(cache, interceptors, networkInterceptors, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
