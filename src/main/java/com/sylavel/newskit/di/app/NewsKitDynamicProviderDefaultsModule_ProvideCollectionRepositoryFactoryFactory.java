/*
 * Supplies a RepositoryFactory<Collection> by delegating to
 * NewsKitDynamicProviderDefaultsModule.provideCollectionRepositoryFactory. It holds five providers
 * for configuration, in-memory caching, networking, parsing of Collection data and persistence.
 * get() resolves them and forwards the values. Building this factory through create() or the
 * constructor only stores the providers, so nothing is resolved until get() runs.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.sylavel.newskit.data.api.model.Collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactoryFactory implements Factory<RepositoryFactory<Collection>> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * The provider is typed to Collection, so passing a Parser for another model is a compile error.
   */
  private final Provider<Parser<Collection>> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Collection>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RepositoryFactory<Collection> get() {
    // The argument order matches the module method's parameters: config, cache, network, parser,
    // persistence manager. If any provider throws, the call ends before the module runs.
    return provideCollectionRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Collection>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
  }

  public static RepositoryFactory<Collection> provideCollectionRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<Collection> parser, PersistenceManager persistenceManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to callers.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideCollectionRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
