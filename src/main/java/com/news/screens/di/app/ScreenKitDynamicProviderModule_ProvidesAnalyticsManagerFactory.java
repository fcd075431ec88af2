/*
 * Delivers an AnalyticsManager to Dagger by calling the module's providesAnalyticsManager whenever
 * get() runs. A null result becomes a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds just the module, so whether one manager is shared across the app is decided by the
 * module's provider.
 */
public final class ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return providesAnalyticsManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory(module);
  }

  /**
   * Static form behind get(); it can be used directly with any module instance.
   */
  public static AnalyticsManager providesAnalyticsManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
