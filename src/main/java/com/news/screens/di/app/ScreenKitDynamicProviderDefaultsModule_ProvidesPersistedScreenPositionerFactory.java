/*
 * Supplies the PersistedScreenPositioner binding from ScreenKitDefaultProviders, rejecting null,
 * through one shared stateless factory.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory create(
      ) {
    // The instance lives in InstanceHolder, so it is built on the first create() call rather than
    // when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static PersistedScreenPositioner providesPersistedScreenPositioner() {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.providesPersistedScreenPositioner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersistedScreenPositioner get() {
    // Nothing is cached here; each get() asks the default provider for the positioner again.
    return providesPersistedScreenPositioner();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory();
  }
}
