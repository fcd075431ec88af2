/*
 * Supplies an ImageLoader through ScreenKitDynamicProviderModule. The factory keeps one module
 * reference, and each get() forwards it to the static providesImageLoader for a checked call.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(module);
  }

  /**
   * Preconditions.checkNotNull returns the loader unchanged when it is present, and throws
   * NullPointerException with this message when the module gives null.
   */
  public static ImageLoader providesImageLoader(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
