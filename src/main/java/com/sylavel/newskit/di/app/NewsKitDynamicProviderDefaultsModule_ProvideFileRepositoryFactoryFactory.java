/*
 * Builds the RepositoryFactory<SavedFile> defined by NewsKitDynamicProviderDefaultsModule, using
 * an AppConfig, a MemoryCache, a Network, a SavedFile parser and a PersistenceManager. get()
 * resolves each provider and calls the static provideFileRepositoryFactory, which forwards to the
 * module and throws if the module returns null. Its output type matches both
 * FileModule_ProvideMediaRepositoryFactoryFactory's output and the parameter that
 * CompatModule.provideFileRepository accepts. Which of the two SavedFile factories is used
 * therefore depends on the bindings that select one of them.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.sylavel.newskit.data.api.model.SavedFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideFileRepositoryFactoryFactory implements Factory<RepositoryFactory<SavedFile>> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  /**
   * This is the same parser type that FileModule_ProvideMediaRepositoryFactoryFactory takes for
   * its SavedFile repository factory.
   */
  private final Provider<Parser<SavedFile>> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideFileRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<SavedFile>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RepositoryFactory<SavedFile> get() {
    // Resolves the providers in declaration order and calls the module on every invocation, so no
    // SavedFile factory is kept between calls.
    return provideFileRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideFileRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<SavedFile>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideFileRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
  }

  public static RepositoryFactory<SavedFile> provideFileRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<SavedFile> parser, PersistenceManager persistenceManager) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideFileRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
