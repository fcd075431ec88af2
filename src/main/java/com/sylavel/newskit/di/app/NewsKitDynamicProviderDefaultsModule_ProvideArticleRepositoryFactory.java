/*
 * Assembles an ArticleRepository from seven dependencies by forwarding them to
 * NewsKitDynamicProviderDefaultsModule.provideArticleRepository. Each get() call reads every
 * provider once, in parameter order, and calls the module method again, so this class keeps no
 * repository of its own. Whether callers share one repository depends on how the providers and
 * module behave, not on this factory. The static provideArticleRepository holds the null check, so
 * the get() path and direct static calls share it.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default article repository from NewsKitDynamicProviderDefaultsModule.provideArticleRepository.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * The repository receives whatever ArticleParser binding the graph supplies through this
   * provider, not a parser built here.
   */
  private final Provider<ArticleParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Stores the seven providers as given. None is queried until get(), so constructing the factory
   * fetches no network, cache, persistence or config object.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public ArticleRepository get() {
    // The argument order mirrors provideArticleRepository's parameter list. Evaluation runs left
    // to right, so appConfigProvider is asked first and configProviderProvider last. An exception
    // from any provider stops the call before the module method runs.
    return provideArticleRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  /**
   * Behaves the same as the constructor and returns a new factory on every call.
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory create(Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<ArticleParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  public static ArticleRepository provideArticleRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network, ArticleParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    // A null repository from the module method becomes a NullPointerException with this message,
    // so get() never hands back null.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideArticleRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
