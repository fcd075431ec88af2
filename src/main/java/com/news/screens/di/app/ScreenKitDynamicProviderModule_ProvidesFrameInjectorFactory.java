/*
 * Provides a FrameInjector by asking the held ScreenKitDynamicProviderModule for one. get()
 * delegates to a static method that performs the call and its null check.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory implements Factory<FrameInjector> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FrameInjector get() {
    return providesFrameInjector(module);
  }

  /**
   * Does the same as the public constructor. It wraps the given module without calling it, so no
   * FrameInjector is built until get() runs.
   */
  public static ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory(module);
  }

  public static FrameInjector providesFrameInjector(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesFrameInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
