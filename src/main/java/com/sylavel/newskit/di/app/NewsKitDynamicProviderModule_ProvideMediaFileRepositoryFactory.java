/*
 * Adapts the module's provideMediaFileRepository method to the Factory interface for
 * FileRepository; get() goes through the static helper, so the null check is not skipped.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  /**
   * Target of every get(); only the reference is stored, so later calls see the module's state as
   * it is then.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static FileRepository provideMediaFileRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideMediaFileRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileRepository get() {
    return provideMediaFileRepository(module);
  }
}
