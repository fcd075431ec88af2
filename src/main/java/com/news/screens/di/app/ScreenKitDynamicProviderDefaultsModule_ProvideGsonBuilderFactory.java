/*
 * Supplies a GsonBuilder from ScreenKitDefaultProviders.createGsonBuilder, through one shared
 * factory object that takes no inputs.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonBuilder provideGsonBuilder() {
    // Each call goes back to the default provider and this factory caches no builder; a null
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder();
  }

  /**
   * Initialised when create() first loads it; JVM class initialisation keeps it thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory();
  }
}
