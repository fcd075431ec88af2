/*
 * Supplies a FileManager by asking the module instance held since construction, each time get() is
 * called. Nothing is cached here, so every call reaches the module's providesFileManager method.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesFileManagerFactory implements Factory<FileManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesFileManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FileManager get() {
    // Goes through the static helper, so a null from the module fails the same way whether callers
    // use this instance or the static path.
    return providesFileManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidesFileManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesFileManagerFactory(module);
  }

  public static FileManager providesFileManager(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesFileManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
