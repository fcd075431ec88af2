/*
 * Provides a PersistedScreenManager from ScreenKitDynamicProviderModule. The factory and its
 * static method are named after providesPersistenceScreenManager, the module method they call, and
 * the result is null-checked before it is returned.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory implements Factory<PersistedScreenManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call goes to the module again. A null module makes this throw
   * NullPointerException.
   */
  @Override
  public PersistedScreenManager get() {
    return providesPersistenceScreenManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(module);
  }

  public static PersistedScreenManager providesPersistenceScreenManager(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesPersistenceScreenManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
