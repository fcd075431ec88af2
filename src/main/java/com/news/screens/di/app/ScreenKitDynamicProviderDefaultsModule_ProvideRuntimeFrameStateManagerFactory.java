/*
 * Supplies the RuntimeFrameStateManager binding: get() forwards to the static provide method,
 * which takes the value from ScreenKitDefaultProviders and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory create(
      ) {
    // The factory holds no state, so one shared instance, created on first use of InstanceHolder,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeFrameStateManager provideRuntimeFrameStateManager() {
    // A null result throws NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideRuntimeFrameStateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RuntimeFrameStateManager get() {
    return provideRuntimeFrameStateManager();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory();
  }
}
