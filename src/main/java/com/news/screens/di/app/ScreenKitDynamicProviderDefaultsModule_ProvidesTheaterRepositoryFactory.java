/*
 * Builds a TheaterRepository for Dagger from ten injected dependencies. The factory holds one
 * Provider for each dependency. Each get() call pulls a value from every Provider in a fixed
 * order, passes them to ScreenKitDefaultProviders.createTheaterRepository, and rejects a null
 * result. create() and the constructor only store the Providers, so no dependency is resolved
 * until get() runs.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph use this class wherever a Provider of TheaterRepository is
 * expected. It has no state beyond the ten final Provider fields.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * Each Provider field is set once in the constructor and read only in get(). The field order
   * matches the argument order of providesTheaterRepository.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TheaterParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Stores the Providers without calling them, so building the factory creates no dependency. A
   * null Provider would only fail later, when get() dereferences it.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<TheaterParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider, Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkProvider = networkProvider;
    this.parserProvider = parserProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
    this.followManagerProvider = followManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterRepository get() {
    // Calls all ten Providers left to right before anything is created, so if one of them throws,
    // no repository is built. Whether repeated calls share instances depends on how those
    // Providers are scoped, not on this class.
    return providesTheaterRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get(), followManagerProvider.get(), appRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching and no checks.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<TheaterParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider, Provider<TimeProvider> timeProvider,
      Provider<ConfigProvider> configProvider, Provider<FollowManager> followManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider, followManagerProvider, appRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Can be called without a factory instance when the ten dependencies are already in hand.
   */
  public static TheaterRepository providesTheaterRepository(SKAppConfig appConfig,
      MemoryCache memoryCache, Network network, TheaterParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider, FollowManager followManager, AppRepository appRepository,
      RequestParamsBuilder requestParamsBuilder) {
    // If createTheaterRepository returns null, checkNotNull throws a NullPointerException carrying
    // this message instead of letting null enter the graph.
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.createTheaterRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider, followManager, appRepository, requestParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
