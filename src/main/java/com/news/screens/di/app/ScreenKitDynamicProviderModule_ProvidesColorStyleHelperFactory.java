/*
 * Hands out a ColorStyleHelper by delegating to the ScreenKitDynamicProviderModule it holds. get()
 * forwards to the static method, which calls the module and checks the result.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ColorStyleHelper get() {
    return providesColorStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so get() cannot
   * yield null.
   */
  public static ColorStyleHelper providesColorStyleHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesColorStyleHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
