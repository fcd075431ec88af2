/*
 * Supplies a BitmapFileManager from ScreenKitDefaultProviders.createBitmapFileManager; the factory
 * needs no inputs, so one shared instance of it serves every create() call.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory implements Factory<BitmapFileManager> {
  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory() {
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapFileManager provideBitmapFileManager() {
    // Throws a NullPointerException with this message if the default provider returns null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createBitmapFileManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BitmapFileManager get() {
    return provideBitmapFileManager();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory();
  }
}
