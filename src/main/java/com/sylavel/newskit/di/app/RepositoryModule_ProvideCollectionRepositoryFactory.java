/*
 * Wraps RepositoryModule.provideCollectionRepository as a Factory<Repository<Collection>>. get()
 * fetches a RepositoryFactory<Collection> from the stored provider, lets the module call create on
 * it, and fails if the result is null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCollectionRepositoryFactory implements Factory<Repository<Collection>> {
    /**
     * Not touched at construction. The factory is resolved lazily on each get().
     */
    private final Provider<RepositoryFactory<Collection>> factoryProvider;

    public RepositoryModule_ProvideCollectionRepositoryFactory(Provider<RepositoryFactory<Collection>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideCollectionRepositoryFactory create(Provider<RepositoryFactory<Collection>> factoryProvider) {
        return new RepositoryModule_ProvideCollectionRepositoryFactory(factoryProvider);
    }

    /**
     * Usable with an already resolved factory. If the module yields null, checkNotNull throws
     * NullPointerException carrying this message.
     */
    public static Repository<Collection> provideCollectionRepository(RepositoryFactory<Collection> factory) {
        return Preconditions.checkNotNull(RepositoryModule.provideCollectionRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<Collection> get() {
        // Repeats both the provider lookup and the create call every time, because no result is
        // stored here.
        return provideCollectionRepository(factoryProvider.get());
    }
}
