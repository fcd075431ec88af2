/*
 * Supplies the TheaterScreensLoadConfig binding from ScreenKitDefaultProviders, failing with
 * NullPointerException if that provider returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory create(
      ) {
    // There are no dependencies, so a single factory instance, created lazily by the holder class
    // on first access, is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig() {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.provideTheaterScreensLoadConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TheaterScreensLoadConfig get() {
    // The factory keeps no config, so every get() asks the default provider anew.
    return provideTheaterScreensLoadConfig();
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory();
  }
}
