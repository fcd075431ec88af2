/*
 * Hands Dagger a BitmapFileManager by calling the module's provideBitmapFileManager on every get()
 * and failing with a NullPointerException when that returns null.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless apart from the module, so caching or sharing of the manager happens only if the
 * module's provider does it.
 */
public final class ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory(module);
  }

  /**
   * Static form behind get(); it passes the module's result through checkNotNull unchanged.
   */
  public static BitmapFileManager provideBitmapFileManager(
      ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapFileManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
