/*
 * Exposes the module's SearchRepository through the Factory interface; get() is the entry point,
 * and provideSearchRepository holds the call to the module plus the null guard.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Bound in the constructor and read on each get().
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory(module);
  }

  /**
   * Callers holding a module but no factory can call this directly and get the same null check.
   */
  public static SearchRepository provideSearchRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module);
  }
}
