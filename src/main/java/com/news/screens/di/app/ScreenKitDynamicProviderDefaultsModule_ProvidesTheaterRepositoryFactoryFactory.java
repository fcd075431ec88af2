/*
 * Builds the RepositoryFactory<Theater> through ScreenKitDynamicProviderDefaultsModule from seven
 * inputs: the same five kinds the App factory uses, with a Theater parser, plus a FollowManager
 * and the RepositoryFactory<App> itself. Each input sits behind its own Provider and is resolved
 * only when get runs, in parameter order, and a null module result is rejected. Because the App
 * repository factory is an input, getting a Theater factory may also build an App factory.
 */
package com.news.screens.di.app;

import com.news.screens.AppConfig;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactoryFactory implements Factory<RepositoryFactory<Theater>> {
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<MemoryCache> memoryCacheProvider;

    private final Provider<Network> networkProvider;

    private final Provider<Parser<Theater>> parserProvider;

    private final Provider<PersistenceManager> persistenceManagerProvider;

    /**
     * An input the App repository factory does not take; it is passed to the module alongside the
     * shared storage and network pieces.
     */
    private final Provider<FollowManager> followManagerProvider;

    /**
     * Supplies the App repository factory the Theater factory is built with; calling get on it may
     * construct that factory along with its own five dependencies.
     */
    private final Provider<RepositoryFactory<App>> appRepositoryFactoryProvider;

    /**
     * Only stores the seven Providers; nothing is resolved while constructing.
     */
    public ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactoryFactory(
            Provider<AppConfig> appConfigProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<Network> networkProvider,
            Provider<Parser<Theater>> parserProvider,
            Provider<PersistenceManager> persistenceManagerProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<RepositoryFactory<App>> appRepositoryFactoryProvider) {
        this.appConfigProvider = appConfigProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkProvider = networkProvider;
        this.parserProvider = parserProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.followManagerProvider = followManagerProvider;
        this.appRepositoryFactoryProvider = appRepositoryFactoryProvider;
    }

    public static ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactoryFactory create(
            Provider<AppConfig> appConfigProvider,
            Provider<MemoryCache> memoryCacheProvider,
            Provider<Network> networkProvider,
            Provider<Parser<Theater>> parserProvider,
            Provider<PersistenceManager> persistenceManagerProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<RepositoryFactory<App>> appRepositoryFactoryProvider) {
        return new ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactoryFactory(
                appConfigProvider,
                memoryCacheProvider,
                networkProvider,
                parserProvider,
                persistenceManagerProvider,
                followManagerProvider,
                appRepositoryFactoryProvider);
    }

    /**
     * Passes all seven values to the module in the same order; a null result throws
     * NullPointerException with this message.
     */
    public static RepositoryFactory<Theater> providesTheaterRepositoryFactory(
            AppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            Parser<Theater> parser,
            PersistenceManager persistenceManager,
            FollowManager followManager,
            RepositoryFactory<App> appRepositoryFactory) {
        return Preconditions.checkNotNull(
                ScreenKitDynamicProviderDefaultsModule.providesTheaterRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager, followManager, appRepositoryFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<Theater> get() {
        // Evaluated left to right: config, memory cache, network, parser, persistence manager,
        // follow manager, then the App repository factory. A Provider that throws stops the later
        // ones from being called, so a failing network Provider, for example, means the follow
        // manager and App factory are never requested.
        return providesTheaterRepositoryFactory(
                this.appConfigProvider.get(),
                this.memoryCacheProvider.get(),
                this.networkProvider.get(),
                this.parserProvider.get(),
                this.persistenceManagerProvider.get(),
                this.followManagerProvider.get(),
                this.appRepositoryFactoryProvider.get());
    }
}
