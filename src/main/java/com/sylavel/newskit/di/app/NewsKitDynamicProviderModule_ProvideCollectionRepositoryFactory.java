/*
 * Supplies a CollectionRepository to Dagger by calling provideCollectionRepository on a stored
 * NewsKitDynamicProviderModule. Each get() reaches the dynamic provider anew, and nothing is
 * cached in this class.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionRepository get() {
    return provideCollectionRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(module);
  }

  public static CollectionRepository provideCollectionRepository(
      NewsKitDynamicProviderModule instance) {
    // The same module method also feeds provideCollectionRepositoryFactory in the module, but only
    // this path applies the null check with this message.
    return Preconditions.checkNotNull(instance.provideCollectionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
