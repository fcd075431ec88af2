package com.news.screens.di.app;

import com.news.screens.SKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Like the secondary-cache client, but this one also takes the app config. All four providers are
 * resolved on every get(), and no client is kept here, so sharing depends on the component's
 * scoping.
 */
public final class DataModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final i.a.a<Cache> cacheProvider;

  private final i.a.a<Set<Interceptor>> interceptorsProvider;

  private final i.a.a<Set<Interceptor>> networkInterceptorsProvider;

  private final i.a.a<SKAppConfig> appConfigProvider;

  public DataModule_ProvideDefaultClientFactory(i.a.a<Cache> cacheProvider,
      i.a.a<Set<Interceptor>> interceptorsProvider,
      i.a.a<Set<Interceptor>> networkInterceptorsProvider,
      i.a.a<SKAppConfig> appConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultClient(cacheProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get(), appConfigProvider.get());
  }

  public static DataModule_ProvideDefaultClientFactory create(i.a.a<Cache> cacheProvider,
      i.a.a<Set<Interceptor>> interceptorsProvider,
      i.a.a<Set<Interceptor>> networkInterceptorsProvider,
      i.a.a<SKAppConfig> appConfigProvider) {
    return new DataModule_ProvideDefaultClientFactory(cacheProvider, interceptorsProvider, networkInterceptorsProvider, appConfigProvider);
  }

  public static OkHttpClient provideDefaultClient(Cache cache, Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors, SKAppConfig appConfig) {
    // A null client throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(DataModuleProviders.provideDefaultClient(cache, interceptors, networkInterceptors, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
