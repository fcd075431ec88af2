/*
 * Wraps RepositoryModule.provideAppRepository in a Dagger Factory: get fetches the
 * RepositoryFactory<App> from its Provider and has it create the "default-article" App repository,
 * rejecting a null result.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.App;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppRepositoryFactory implements Factory<Repository<App>> {
    private final Provider<RepositoryFactory<App>> factoryProvider;

    public RepositoryModule_ProvideAppRepositoryFactory(Provider<RepositoryFactory<App>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideAppRepositoryFactory create(Provider<RepositoryFactory<App>> factoryProvider) {
        return new RepositoryModule_ProvideAppRepositoryFactory(factoryProvider);
    }

    /**
     * If the factory's create returns null, this throws NullPointerException with the message
     * below.
     */
    public static Repository<App> provideAppRepository(RepositoryFactory<App> factory) {
        return Preconditions.checkNotNull(
                RepositoryModule.provideAppRepository(factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<App> get() {
        // Nothing is cached, so every get calls create on the factory again; any reuse is up to
        // that factory or the Provider's scope.
        return provideAppRepository(factoryProvider.get());
    }
}
