/*
 * Supplies a StorageProvider through ScreenKitDynamicProviderModule. The factory stores the
 * module, and get() goes through the static providesStorageProvider for a checked call.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory implements Factory<StorageProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public StorageProvider get() {
    return providesStorageProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(module);
  }

  /**
   * Callable without a factory. It returns the module's StorageProvider unchanged, or throws
   * NullPointerException with the message below if the module returns null.
   */
  public static StorageProvider providesStorageProvider(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesStorageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
