/*
 * Provides a UiModeHelper from ScreenKitDynamicProviderModule, routing get() through
 * providesUiModeHelperProvider, which calls the module's method of the same name and fails on
 * null.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite the Provider in its name, the type produced is UiModeHelper itself, as the
 * Factory<UiModeHelper> signature shows.
 */
public final class ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UiModeHelper get() {
    return providesUiModeHelperProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(module);
  }

  public static UiModeHelper providesUiModeHelperProvider(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNull(module.providesUiModeHelperProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
