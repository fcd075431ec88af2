/*
 * Supplies an EditionRepository by delegating to
 * NewsKitDynamicProviderModule.provideEditionRepository; the static method does the null check, so
 * get() and direct callers share it.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.EditionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  /**
   * The module every get() reads from; this factory keeps no result of its own, so repeated calls
   * ask the module each time.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory(module);
  }

  public static EditionRepository provideEditionRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideEditionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditionRepository get() {
    // Goes through the static helper rather than calling the module directly, so the null check
    // applies here too.
    return provideEditionRepository(module);
  }
}
