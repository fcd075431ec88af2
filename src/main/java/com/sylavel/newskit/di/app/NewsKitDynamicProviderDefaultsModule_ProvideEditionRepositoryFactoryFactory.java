/*
 * Provides a RepositoryFactory<Edition>, which NewsKitDynamicProviderDefaultsModule builds from an
 * AppConfig, a MemoryCache, a Network, an Edition parser and a PersistenceManager. The instance
 * wraps providers for these five inputs and resolves them only inside get(). It then delegates to
 * the static provideEditionRepositoryFactory, which calls the module and rejects a null return. It
 * has the same shape as the Article, Collection, Manifest and SavedFile factories in this package,
 * and differs from them only in the model type.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.sylavel.newskit.data.api.model.Edition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactoryFactory implements Factory<RepositoryFactory<Edition>> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Parser<Edition>> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Stores the five providers without calling any of them; they are resolved only when get() runs.
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Edition>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RepositoryFactory<Edition> get() {
    // Nothing is cached here: every call runs all five providers and the module method again.
    return provideEditionRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<Edition>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
  }

  public static RepositoryFactory<Edition> provideEditionRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<Edition> parser, PersistenceManager persistenceManager) {
    // checkNotNull returns the module's result unchanged when it is non-null, and otherwise throws
    // a NullPointerException with the stated message.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideEditionRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
