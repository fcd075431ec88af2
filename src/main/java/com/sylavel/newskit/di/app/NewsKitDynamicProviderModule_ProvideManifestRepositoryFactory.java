/*
 * Serves a ManifestRepository taken from NewsKitDynamicProviderModule.provideManifestRepository,
 * with create() building the factory and get() fetching through a null-checked static call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory implements Factory<ManifestRepository> {
  /**
   * The only state the factory holds, assigned once in the constructor.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory(module);
  }

  /**
   * The module's result is returned as is when present; a null makes checkNotNull throw with the
   * message shown.
   */
  public static ManifestRepository provideManifestRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideManifestRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ManifestRepository get() {
    return provideManifestRepository(module);
  }
}
