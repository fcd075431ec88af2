/*
 * Dagger Factory that assembles the media FileRepository from seven graph bindings: app config,
 * memory cache, network, SavedFileParser, persistence manager, time provider and config provider.
 * get resolves each one and passes them all to FileModuleProviders.mediaFileRepository. The
 * persistence manager used here is whichever PersistenceManager binding the graph supplies.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SavedFileParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * The constructor only stores the providers. No dependency is resolved, and nothing is built,
   * until get is called.
   */
  public FileModule_ProvideMediaFileRepositoryFactory(Provider<NKAppConfig> appConfigProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider,
      Provider<SavedFileParser> parserProvider,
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
  public FileRepository get() {
    // Each of the seven providers is queried once per call, in exactly the parameter order of
    // provideMediaFileRepository. A new call therefore queries all of them again before
    // FileModuleProviders is reached.
    return provideMediaFileRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the same seven providers in the same order.
   */
  public static FileModule_ProvideMediaFileRepositoryFactory create(
      Provider<NKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<SavedFileParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new FileModule_ProvideMediaFileRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  /**
   * Static form that needs no factory instance. It forwards its arguments in order to
   * FileModuleProviders.mediaFileRepository and turns a null result into a NullPointerException
   * with the message below.
   */
  public static FileRepository provideMediaFileRepository(NKAppConfig appConfig,
      MemoryCache mediaFileMemoryCache, Network network, SavedFileParser savedFileParser,
      PersistenceManager cachePersistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider) {
    return Preconditions.checkNotNull(FileModuleProviders.mediaFileRepository(appConfig, mediaFileMemoryCache, network, savedFileParser, cachePersistenceManager, timeProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
