/*
 * Wraps RepositoryModule.provideSearchRepository as a Factory<Repository<SearchResult>>. get()
 * fetches a RepositoryFactory<SearchResult> from the stored provider, lets the module call create
 * on it, and fails if the result is null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.SearchResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<Repository<SearchResult>> {
    /**
     * Not called during construction. The factory is resolved afresh inside each get().
     */
    private final Provider<RepositoryFactory<SearchResult>> factoryProvider;

    public RepositoryModule_ProvideSearchRepositoryFactory(Provider<RepositoryFactory<SearchResult>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideSearchRepositoryFactory create(Provider<RepositoryFactory<SearchResult>> factoryProvider) {
        return new RepositoryModule_ProvideSearchRepositoryFactory(factoryProvider);
    }

    /**
     * Static entry for an already resolved factory. A null repository raises NullPointerException
     * with the message below rather than reaching dependents.
     */
    public static Repository<SearchResult> provideSearchRepository(RepositoryFactory<SearchResult> factory) {
        return Preconditions.checkNotNull(RepositoryModule.provideSearchRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<SearchResult> get() {
        // The provider lookup and create call are repeated on every invocation, because no
        // repository is stored here.
        return provideSearchRepository(factoryProvider.get());
    }
}
