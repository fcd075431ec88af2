/*
 * Hands out a TextStyleHelper by delegating to ScreenKitDynamicProviderModule. A static method
 * shared with get() calls the module and verifies that the result is not null.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(
      ScreenKitDynamicProviderModule module) {
    // Stored as given with no null check. A null module is only noticed when get() calls it and a
    // NullPointerException results.
    this.module = module;
  }

  @Override
  public TextStyleHelper get() {
    return providesTextStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(module);
  }

  public static TextStyleHelper providesTextStyleHelper(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesTextStyleHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
