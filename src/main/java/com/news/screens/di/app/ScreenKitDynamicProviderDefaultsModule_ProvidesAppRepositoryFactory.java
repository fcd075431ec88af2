/*
 * Builds the AppRepository from seven collaborators: the app config, a memory cache, the network
 * layer, an app parser, a persistence manager, a time provider and a config provider. The
 * constructor stores their Providers without resolving any of them. Each get() resolves all seven
 * in declaration order and passes them to the static method. That method forwards them to
 * ScreenKitDefaultProviders and throws NullPointerException if it returns null. No repository is
 * cached here, so two get() calls share one only if the default provider returns the same object.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Network> networkProvider;

  private final Provider<AppParser> parserProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * Keeping Providers rather than instances lets the factory exist before any of the seven
   * dependencies is created.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<AppParser> parserProvider,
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

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Network> networkProvider, Provider<AppParser> parserProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider, timeProvider, configProvider);
  }

  /**
   * Callers with resolved instances can use this directly. When it is reached through get(), any
   * failure while building an argument happens earlier, in that argument's Provider call.
   */
  public static AppRepository providesAppRepository(SKAppConfig appConfig,
      MemoryCache memoryCache, Network network, AppParser parser,
      PersistenceManager persistenceManager, TimeProvider timeProvider,
      ConfigProvider configProvider) {
    return Preconditions.checkNotNull(ScreenKitDefaultProviders.providesAppRepository(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppRepository get() {
    // All seven Providers are queried on every call, so any that create new objects do so once per
    // repository built.
    return providesAppRepository(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get(), timeProvider.get(), configProvider.get());
  }
}
