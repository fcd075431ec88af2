/*
 * Supplies a ConfigProvider from ScreenKitDefaultProviders.createConfigProvider with no inputs;
 * create() always returns the same shared factory object held in InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigProvider provideConfigProvider() {
    // Each call asks the default provider again and throws a NullPointerException with this
    // message if it gets null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider();
  }

  /**
   * Initialised on first use of create(), thread-safe through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory();
  }
}
