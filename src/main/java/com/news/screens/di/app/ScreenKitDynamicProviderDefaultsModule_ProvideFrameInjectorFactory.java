/*
 * Supplies a FrameInjector from ScreenKitDefaultProviders.createFrameInjector; with no
 * dependencies, create() hands out the one shared factory from InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory implements Factory<FrameInjector> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrameInjector provideFrameInjector() {
    // Throws a NullPointerException with this message if the default provider returns null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createFrameInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FrameInjector get() {
    return provideFrameInjector();
  }

  /**
   * Lazily created on the first create() call and made thread-safe by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory();
  }
}
