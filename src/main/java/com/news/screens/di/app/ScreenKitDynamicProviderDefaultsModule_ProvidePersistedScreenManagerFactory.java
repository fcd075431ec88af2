/*
 * Supplies a PersistedScreenManager from ScreenKitDefaultProviders.createPersistedScreenManager;
 * with no inputs, create() returns the single factory stored in InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory implements Factory<PersistedScreenManager> {
  public ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PersistedScreenManager providePersistedScreenManager() {
    // Each call asks the default provider again, and nothing here caches the manager; a null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createPersistedScreenManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersistedScreenManager get() {
    return providePersistedScreenManager();
  }

  /**
   * Initialised when create() first touches this class; JVM class initialisation makes it
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory();
  }
}
