/*
 * Dagger factory that produces a RepositoryFactory<SavedFile> for media files. It keeps five
 * providers: the app config, the memory cache, the network client, the SavedFile parser and the
 * persistence manager. On get() it resolves them and passes them to
 * FileModule.provideMediaRepositoryFactory. The static method of the same name does the same work
 * for callers that already hold the five values, and it refuses a null result.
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

public final class FileModule_ProvideMediaRepositoryFactoryFactory implements Factory<RepositoryFactory<SavedFile>> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Parser<SavedFile>> parserProvider;

  /**
   * Supplies the storage layer that is handed to the repository factory. Which PersistenceManager
   * arrives depends on the provider passed in when this factory is created.
   */
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public FileModule_ProvideMediaRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<SavedFile>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public RepositoryFactory<SavedFile> get() {
    // Java evaluates the arguments left to right, so the providers are called in the order config,
    // cache, network, parser, persistence. A provider that throws prevents the later ones and the
    // module method from being called.
    return provideMediaRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
  }

  public static FileModule_ProvideMediaRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<SavedFile>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    // Equivalent to calling the constructor, with the arguments in the same order.
    return new FileModule_ProvideMediaRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
  }

  public static RepositoryFactory<SavedFile> provideMediaRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<SavedFile> parser, PersistenceManager persistenceManager) {
    // Throws a NullPointerException with the given message when the module method returns null,
    // and otherwise returns its result unchanged.
    return Preconditions.checkNotNull(FileModule.provideMediaRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method")
		;
  }
}
