/*
 * Wraps RepositoryModule.provideFileRepository as a Factory<Repository<SavedFile>>. get() fetches
 * a RepositoryFactory<SavedFile> from the stored provider, asks the module for a repository, and
 * fails on a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.SavedFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFileRepositoryFactory implements Factory<Repository<SavedFile>> {
    /**
     * Resolved lazily. Nothing is fetched from it until get() runs.
     */
    private final Provider<RepositoryFactory<SavedFile>> factoryProvider;

    public RepositoryModule_ProvideFileRepositoryFactory(Provider<RepositoryFactory<SavedFile>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideFileRepositoryFactory create(Provider<RepositoryFactory<SavedFile>> factoryProvider) {
        return new RepositoryModule_ProvideFileRepositoryFactory(factoryProvider);
    }

    /**
     * Accepts an already resolved factory. A null result throws NullPointerException with the
     * message below instead of being returned.
     */
    public static Repository<SavedFile> provideFileRepository(RepositoryFactory<SavedFile> factory) {
        return Preconditions.checkNotNull(RepositoryModule.provideFileRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<SavedFile> get() {
        // Each call repeats the provider lookup and the create call, since nothing is kept here.
        return provideFileRepository(factoryProvider.get());
    }
}
