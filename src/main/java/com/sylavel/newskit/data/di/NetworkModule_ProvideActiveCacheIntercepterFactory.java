/*
 * Supplies the news cache interceptor by pulling a persistence manager and the configuration from
 * their providers and passing them to the module's provider method.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.NewsCacheInterceptor;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideActiveCacheIntercepterFactory implements Factory<NewsCacheInterceptor> {
  private final NetworkModule module;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideActiveCacheIntercepterFactory(
      NetworkModule module,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    // Java assertions are off unless enabled at run time, so a null provider normally passes here
    // and surfaces only when get dereferences it.
    assert module != null;
    this.module = module;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Resolves both providers on every call, persistence manager first, and returns whatever the
   * module builds. A null result fails in checkNotNull with the message below rather than reaching
   * the caller.
   */
  @Override
  public NewsCacheInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideActiveCacheIntercepter(
            persistenceManagerProvider.get(), appConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsCacheInterceptor> create(
      NetworkModule module,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideActiveCacheIntercepterFactory(
        module, persistenceManagerProvider, appConfigProvider);
  }
}
