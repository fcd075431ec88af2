/*
 * Supplies the image cache interceptor by resolving a persistence manager and the configuration
 * and handing both to the module.
 */
package com.sylavel.newskit.data.di;

import com.sylavel.newskit.data.ImageCacheInterceptor;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideImageCacheInterceptorFactory
    implements Factory<ImageCacheInterceptor> {
  private final NetworkModule module;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideImageCacheInterceptorFactory(
      NetworkModule module,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    // With assertions disabled these checks do nothing, and a null provider is stored as it is.
    assert module != null;
    this.module = module;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Resolves both providers on every call and returns a new interceptor from the module each time.
   * A null return throws with the message below instead of reaching the caller.
   */
  @Override
  public ImageCacheInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideImageCacheInterceptor(
            persistenceManagerProvider.get(), appConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageCacheInterceptor> create(
      NetworkModule module,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideImageCacheInterceptorFactory(
        module, persistenceManagerProvider, appConfigProvider);
  }
}
