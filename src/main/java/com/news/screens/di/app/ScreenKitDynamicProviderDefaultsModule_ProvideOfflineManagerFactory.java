/*
 * Supplies an OfflineManager from ScreenKitDefaultProviders.createOfflineManager via a single
 * shared factory object that needs no dependencies.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineManager provideOfflineManager() {
    // The default provider is asked again on every call, with no caching here; a null result
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createOfflineManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OfflineManager get() {
    return provideOfflineManager();
  }

  /**
   * Built lazily on first create(), thread-safe through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory();
  }
}
