/*
 * Supplies a BitmapSaver built by ScreenKitDefaultProviders.createBitmapSaver from a
 * BitmapFileManager, which is pulled from the stored provider on each get() call rather than once
 * at construction.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final Provider<BitmapFileManager> bitmapFileManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(
      Provider<BitmapFileManager> bitmapFileManagerProvider) {
    this.bitmapFileManagerProvider = bitmapFileManagerProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory create(
      Provider<BitmapFileManager> bitmapFileManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(bitmapFileManagerProvider);
  }

  public static BitmapSaver provideBitmapSaver(BitmapFileManager bitmapFileManager) {
    // Usable without a provider when the BitmapFileManager is already at hand; a null result
    // throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createBitmapSaver(bitmapFileManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BitmapSaver get() {
    return provideBitmapSaver(bitmapFileManagerProvider.get());
  }
}
