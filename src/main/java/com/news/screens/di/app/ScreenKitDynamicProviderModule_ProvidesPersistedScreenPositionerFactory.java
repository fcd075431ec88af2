/*
 * Returns a PersistedScreenPositioner obtained from ScreenKitDynamicProviderModule. get() hands
 * the stored module to the static providesPersistedScreenPositioner, which calls the module's
 * method of the same name and refuses null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenPositioner get() {
    return providesPersistedScreenPositioner(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory(module);
  }

  /**
   * Static, so it can be called with any module instance without building a factory. It throws
   * NullPointerException with the given message on a null result.
   */
  public static PersistedScreenPositioner providesPersistedScreenPositioner(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesPersistedScreenPositioner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
