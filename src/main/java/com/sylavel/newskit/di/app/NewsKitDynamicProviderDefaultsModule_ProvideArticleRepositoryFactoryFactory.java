/*
 * Dagger factory for the Article RepositoryFactory provided by
 * NewsKitDynamicProviderDefaultsModule. It stores providers for AppConfig, MemoryCache, Network,
 * an Article parser and a PersistenceManager. get() resolves all five and hands them to the
 * module's provideArticleRepositoryFactory. The static method of the same name lets a caller with
 * concrete values skip the providers, and it turns a null result from the module into a
 * NullPointerException.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.sylavel.newskit.data.api.model.Article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactoryFactory implements Factory<RepositoryFactory<Article>> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * This is the only Article-specific dependency. The other four providers are of the same kinds
   * that the Collection, Edition, Manifest and SavedFile factories in this package take.
   */
  private final Provider<Parser<Article>> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Article>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RepositoryFactory<Article> get() {
    // Each call resolves every provider again in argument order and calls the module again.
    // Repeated get() calls therefore share an instance only if the module or the providers return
    // the same one.
    return provideArticleRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Article>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
  }

  public static RepositoryFactory<Article> provideArticleRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<Article> parser, PersistenceManager persistenceManager) {
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideArticleRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
