/*
 * Assembles an EditionRepository from seven dependencies by forwarding them to
 * NewsKitDynamicProviderDefaultsModule.provideEditionRepository. Each get() call reads every
 * provider once, in parameter order, and calls the module method again, so this class keeps no
 * repository of its own. Whether callers share one repository depends on the providers and the
 * module, not on this factory. The static provideEditionRepository holds the null check, so get()
 * and direct static calls share it.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default edition repository from NewsKitDynamicProviderDefaultsModule.provideEditionRepository.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * The repository receives whatever EditionParser binding the graph supplies through this
   * provider, not a parser built here.
   */
  private final Provider<EditionParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Stores the seven providers as given. None is queried until get(), so constructing the factory
   * fetches no network, cache, persistence or config object.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<EditionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public EditionRepository get() {
    // The argument order mirrors provideEditionRepository's parameter list. Evaluation runs left
    // to right, so appConfigProvider is asked first and configProviderProvider last. An exception
    // from any provider stops the call before the module method runs.
    return provideEditionRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProviderProvider.get(), configProviderProvider.get());
  }

  /**
   * Behaves the same as the constructor and returns a new factory on every call.
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory create(Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<EditionParser> parserProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ConfigProvider> configProviderProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProviderProvider, configProviderProvider);
  }

  public static EditionRepository provideEditionRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network, EditionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider, ConfigProvider configProvider) {
    // A null repository from the module method becomes a NullPointerException with this message,
    // so get() never hands back null.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideEditionRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
