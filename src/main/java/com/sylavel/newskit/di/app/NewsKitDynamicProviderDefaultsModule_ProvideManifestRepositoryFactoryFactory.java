/*
 * Dagger factory for a RepositoryFactory<Manifest> that delegates construction to
 * NewsKitDynamicProviderDefaultsModule.provideManifestRepositoryFactory. Five providers supply the
 * AppConfig, the MemoryCache, the Network, the Manifest parser and the PersistenceManager. They
 * are stored at construction and called only when get() runs. The result type matches the
 * parameter of CompatModule.provideManifestRepository. The static method gives the same result for
 * callers holding plain values and refuses null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.sylavel.newskit.data.api.model.Manifest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactoryFactory implements Factory<RepositoryFactory<Manifest>> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Parser<Manifest>> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Stores the references only, so a provider that would fail is not detected until the first
   * get().
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Manifest>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RepositoryFactory<Manifest> get() {
    // Every call resolves all providers again in the order config, cache, network, parser,
    // persistence, and then invokes the module. A failure in an earlier provider means the later
    // providers are never called.
    return provideManifestRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Manifest>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
  }

  public static RepositoryFactory<Manifest> provideManifestRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<Manifest> parser, PersistenceManager persistenceManager) {
    // Passes the module's result through unchanged unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideManifestRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
