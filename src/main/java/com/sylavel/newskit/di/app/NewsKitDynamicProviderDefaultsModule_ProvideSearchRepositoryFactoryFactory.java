/*
 * Supplies a RepositoryFactory<SearchResult> by pulling an AppConfig, MemoryCache, Network,
 * Parser<SearchResult> and PersistenceManager from five providers and passing them to the static
 * NewsKitDynamicProviderDefaultsModule.provideSearchRepositoryFactory. The class stores providers
 * rather than values, so every dependency is resolved only when get() runs.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.sylavel.newskit.data.api.model.SearchResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactoryFactory implements Factory<RepositoryFactory<SearchResult>> {
    /**
     * None of the five providers is touched until get(). Java evaluates the arguments left to
     * right, so they resolve in declaration order, which is the module method's parameter order.
     */
    private final Provider<AppConfig> appConfigProvider;

    private final Provider<MemoryCache> memoryCacheProvider;

    private final Provider<Network> networkProvider;

    private final Provider<Parser<SearchResult>> parserProvider;

    private final Provider<PersistenceManager> persistenceManagerProvider;

    public NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactoryFactory(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<SearchResult>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.networkProvider = networkProvider;
        this.parserProvider = parserProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
    }

    /**
     * Behaves the same as the constructor: it stores the five providers and calls none of them.
     */
    public static NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactoryFactory create(Provider<AppConfig> appConfigProvider, Provider<MemoryCache> memoryCacheProvider, Provider<Network> networkProvider, Provider<Parser<SearchResult>> parserProvider, Provider<PersistenceManager> persistenceManagerProvider) {
        return new NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactoryFactory(appConfigProvider, memoryCacheProvider, networkProvider, parserProvider, persistenceManagerProvider);
    }

    public static RepositoryFactory<SearchResult> provideSearchRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache, Network network, Parser<SearchResult> parser, PersistenceManager persistenceManager) {
        return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideSearchRepositoryFactory(appConfig, memoryCache, network, parser, persistenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<SearchResult> get() {
        // Nothing is cached here, so each call runs the module method again on freshly fetched
        // dependencies.
        return provideSearchRepositoryFactory(appConfigProvider.get(), memoryCacheProvider.get(), networkProvider.get(), parserProvider.get(), persistenceManagerProvider.get());
    }
}
