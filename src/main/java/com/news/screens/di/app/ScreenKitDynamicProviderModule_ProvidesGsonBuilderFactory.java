/*
 * Obtains a Gson GsonBuilder from ScreenKitDynamicProviderModule. get() passes the stored module
 * to the static helper, which returns the module's builder after a null check.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return providesGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(module);
  }

  /**
   * Usable without a factory instance. A null result from the module becomes a
   * NullPointerException with the message shown.
   */
  public static GsonBuilder providesGsonBuilder(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
