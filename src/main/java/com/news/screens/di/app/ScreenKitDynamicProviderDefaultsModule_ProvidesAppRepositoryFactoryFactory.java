/*
 * Builds the RepositoryFactory<App> through ScreenKitDynamicProviderDefaultsModule from five
 * inputs: app config, memory cache, network, App parser and persistence manager. Each input has
 * its own Provider held in a field, and none is resolved until get runs, when all five are fetched
 * in a fixed order and passed to the module, whose result must not be null.
 */
package com.news.screens.di.app;

import com.news.screens.AppConfig;
import com.news.screens.models.base.App;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactoryFactory implements Factory<RepositoryFactory<App>> {
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<MemoryCache> memoryCacheProvider;

    private final Provider<Network> networkProvider;

    /**
     * Typed to App, so only a parser for App models can be supplied here.
     */
    private final Provider<Parser<App>> parserProvider;

    private final Provider<PersistenceManager> persistenceManagerProvider;

    /**
     * Only stores the Providers; no dependency is created at construction time.
     */
    public ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactoryFactory(
            Provider<AppConfig> appConfigProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<Network> networkProvider,
            Provider<Parser<App>> parserProvider,
            Provider<PersistenceManager> persistenceManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkProvider = networkProvider;
        this.parserProvider = parserProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, giving a new factory on each call.
     */
    public static ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactoryFactory create(
            Provider<AppConfig> appConfigProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<Network> networkProvider,
            Provider<Parser<App>> parserProvider,
            Provider<PersistenceManager> persistenceManagerProvider) {
        return new ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactoryFactory(
                appConfigProvider,
                memoryCacheProvider,
                networkProvider,
                parserProvider,
                persistenceManagerProvider);
    }

    /**
     * Arguments pass to the module unchanged and in the same order; a null result throws
     * NullPointerException with this message rather than being returned.
     */
    public static RepositoryFactory<App> providesAppRepositoryFactory(
            AppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            Parser<App> parser,
            PersistenceManager persistenceManager) {
        return Preconditions.checkNotNull(
                ScreenKitDynamicProviderDefaultsModule.providesAppRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<App> get() {
        // Arguments are evaluated left to right, so the order is config, memory cache, network,
        // parser, persistence manager; if one Provider throws, the later ones are never called and
        // no repository factory is built.
        return providesAppRepositoryFactory(
                this.appConfigProvider.get(),
                this.memoryCacheProvider.get(),
                this.networkProvider.get(),
                this.parserProvider.get(),
                this.persistenceManagerProvider.get());
    }
}
