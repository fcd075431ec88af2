/*
 * Supplies a VersionChecker by asking ScreenKitDynamicProviderModule each time get() is called;
 * the static providesVersionChecker makes the actual call and guarantees a non-null return.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory implements Factory<VersionChecker> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public VersionChecker get() {
    return providesVersionChecker(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(module);
  }

  public static VersionChecker providesVersionChecker(ScreenKitDynamicProviderModule module) {
    // A null from the module throws a NullPointerException here with this message, so the failure
    // surfaces at injection time rather than at first use.
    return Preconditions.checkNotNull(module.providesVersionChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
