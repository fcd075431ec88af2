/*
 * Wraps RepositoryModule.provideEditionRepository as a Factory<Repository<Edition>>. get() pulls a
 * RepositoryFactory<Edition> from the held provider, has the module create a repository from it,
 * and rejects null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Edition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEditionRepositoryFactory implements Factory<Repository<Edition>> {
    /**
     * Only consulted inside get(), so the factory dependency is resolved at call time.
     */
    private final Provider<RepositoryFactory<Edition>> factoryProvider;

    public RepositoryModule_ProvideEditionRepositoryFactory(Provider<RepositoryFactory<Edition>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideEditionRepositoryFactory create(Provider<RepositoryFactory<Edition>> factoryProvider) {
        return new RepositoryModule_ProvideEditionRepositoryFactory(factoryProvider);
    }

    /**
     * Static path for callers holding a factory already. A null repository is turned into a
     * NullPointerException with this message.
     */
    public static Repository<Edition> provideEditionRepository(RepositoryFactory<Edition> factory) {
        return Preconditions.checkNotNull(RepositoryModule.provideEditionRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<Edition> get() {
        // There is no caching, so each call resolves the factory and runs create again.
        return provideEditionRepository(factoryProvider.get());
    }
}
