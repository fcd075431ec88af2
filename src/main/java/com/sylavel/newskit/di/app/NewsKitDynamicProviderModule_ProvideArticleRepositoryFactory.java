/*
 * Supplies an ArticleRepository to Dagger by delegating each get() to provideArticleRepository on
 * the stored module, which in turn asks the dynamic provider. This class keeps no repository
 * itself.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(module);
  }

  /**
   * Public and static, so it can be called with any module instance; it throws
   * NullPointerException when that module returns null.
   */
  public static ArticleRepository provideArticleRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.provideArticleRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
