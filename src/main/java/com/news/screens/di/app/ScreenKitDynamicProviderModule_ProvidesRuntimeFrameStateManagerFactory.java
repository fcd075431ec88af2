/*
 * Provides a RuntimeFrameStateManager from ScreenKitDynamicProviderModule. get() passes the module
 * set at construction to the static providesRuntimeFrameStateManager, which calls it and rejects
 * null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again and holds no result, so sharing one RuntimeFrameStateManager
   * across callers depends on the module. A null module throws NullPointerException here.
   */
  @Override
  public RuntimeFrameStateManager get() {
    return providesRuntimeFrameStateManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory(module);
  }

  public static RuntimeFrameStateManager providesRuntimeFrameStateManager(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesRuntimeFrameStateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
