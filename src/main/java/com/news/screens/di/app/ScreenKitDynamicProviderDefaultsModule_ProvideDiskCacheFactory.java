/*
 * Supplies a DiskCache built by ScreenKitDefaultProviders.createDiskCache from a base directory
 * File and the SKAppConfig. Both come from providers read on each get() call, so whatever either
 * provider yields at that moment goes into the next cache built.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final Provider<File> baseDirProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(Provider<File> baseDirProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.baseDirProvider = baseDirProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory create(
      Provider<File> baseDirProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(baseDirProvider, appConfigProvider);
  }

  public static DiskCache provideDiskCache(File baseDir, SKAppConfig appConfig) {
    // Throws a NullPointerException with this message if createDiskCache returns null.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createDiskCache(baseDir, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiskCache get() {
    // The base directory is resolved before the app config, following Java's left-to-right
    // argument order.
    return provideDiskCache(baseDirProvider.get(), appConfigProvider.get());
  }
}
