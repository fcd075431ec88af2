/*
 * Wraps RepositoryModule.provideTheaterRepository in a Dagger Factory: get fetches the
 * RepositoryFactory<Theater> from its Provider and has it create the "default-article" Theater
 * repository, rejecting a null result.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Theater;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTheaterRepositoryFactory implements Factory<Repository<Theater>> {
    private final Provider<RepositoryFactory<Theater>> factoryProvider;

    public RepositoryModule_ProvideTheaterRepositoryFactory(Provider<RepositoryFactory<Theater>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideTheaterRepositoryFactory create(Provider<RepositoryFactory<Theater>> factoryProvider) {
        return new RepositoryModule_ProvideTheaterRepositoryFactory(factoryProvider);
    }

    /**
     * If the factory's create returns null, this throws NullPointerException with the message
     * below.
     */
    public static Repository<Theater> provideTheaterRepository(RepositoryFactory<Theater> factory) {
        return Preconditions.checkNotNull(
                RepositoryModule.provideTheaterRepository(factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<Theater> get() {
        // Nothing is cached, so every get calls create on the factory again; any reuse is up to
        // that factory or the Provider's scope.
        return provideTheaterRepository(factoryProvider.get());
    }
}
