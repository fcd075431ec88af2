/*
 * Wraps RepositoryModule.provideManifestRepository as a Factory<Repository<Manifest>>. get() pulls
 * a RepositoryFactory<Manifest> from the held provider, routes it through the module's create
 * call, and rejects null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Manifest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideManifestRepositoryFactory implements Factory<Repository<Manifest>> {
    /**
     * Only read inside get(), so the factory is obtained at call time and not when this object is
     * constructed.
     */
    private final Provider<RepositoryFactory<Manifest>> factoryProvider;

    public RepositoryModule_ProvideManifestRepositoryFactory(Provider<RepositoryFactory<Manifest>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideManifestRepositoryFactory create(Provider<RepositoryFactory<Manifest>> factoryProvider) {
        return new RepositoryModule_ProvideManifestRepositoryFactory(factoryProvider);
    }

    /**
     * For callers that already hold a factory. If the module returns null, checkNotNull throws
     * NullPointerException with this message.
     */
    public static Repository<Manifest> provideManifestRepository(RepositoryFactory<Manifest> factory) {
        return Preconditions.checkNotNull(RepositoryModule.provideManifestRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<Manifest> get() {
        // Nothing is cached at this level, and both the lookup and create run again on every call.
        return provideManifestRepository(factoryProvider.get());
    }
}
