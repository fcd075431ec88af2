/*
 * Exposes the module's TimeProvider as a Dagger Factory. Each get() calls the module again, so
 * whether instances are shared is up to the module, and a null result is rejected with a
 * NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesTimeProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return providesTimeProvider(module);
  }

  public static SKUtilsModule_ProvidesTimeProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesTimeProviderFactory(module);
  }

  /**
   * Static entry point for building the value from a module without a factory.
   */
  public static TimeProvider providesTimeProvider(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.providesTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
