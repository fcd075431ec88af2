/*
 * Resolves a BitmapSaver through ScreenKitDynamicProviderModule each time get() is called. It
 * turns a null answer into a NullPointerException instead of returning it.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The single module field is fixed at construction; this class keeps no saver of its own.
 */
public final class ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BitmapSaver get() {
    return provideBitmapSaver(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory(module);
  }

  /**
   * Static form behind get(); callers holding a module can use it without a factory.
   */
  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapSaver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
