/*
 * Assembles a SearchRepository for Dagger from seven dependencies: app config, memory cache,
 * network, search parser, persistence manager, time provider and config provider. create and the
 * constructor only keep the providers, so nothing is resolved until get() runs. Each get() then
 * resolves all seven again and passes them to the defaults module's static
 * provideSearchRepository, whose result is checked for null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SearchParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * The field is named timeProvider but holds a Provider of TimeProvider; get() calls
   * timeProvider.get() to obtain the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument here or in create fails to
   * compile rather than wiring the wrong dependency.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SearchParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates the seven get() calls left to right before the module method runs. An
    // exception from any provider therefore stops construction before provideSearchRepository is
    // entered.
    return provideSearchRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory create(
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SearchParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  public static SearchRepository provideSearchRepository(NKAppConfig appConfig,
      MemoryCache memoryCache, Network network, SearchParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider) {
    // A null repository from the module becomes a NullPointerException with this message, the same
    // contract as the other factories.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideSearchRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
