/*
 * Exposes NewsKitDynamicProviderModule.provideManifestRepositoryFactory() as a
 * Factory<RepositoryFactory<Manifest>>. get() forwards to the stored module instance and rejects a
 * null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Manifest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestRepositoryFactoryFactory implements Factory<RepositoryFactory<Manifest>> {
    /**
     * Set once in the constructor. Every get() uses this one module, which shares any state
     * between calls.
     */
    private final NewsKitDynamicProviderModule module;

    public NewsKitDynamicProviderModule_ProvideManifestRepositoryFactoryFactory(NewsKitDynamicProviderModule module) {
        this.module = module;
    }

    public static NewsKitDynamicProviderModule_ProvideManifestRepositoryFactoryFactory create(NewsKitDynamicProviderModule module) {
        return new NewsKitDynamicProviderModule_ProvideManifestRepositoryFactoryFactory(module);
    }

    /**
     * Callable with any module instance. A null result throws NullPointerException with the
     * message below instead of being returned.
     */
    public static RepositoryFactory<Manifest> provideManifestRepositoryFactory(NewsKitDynamicProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideManifestRepositoryFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<Manifest> get() {
        // There is no caching here, and every call asks the module afresh.
        return provideManifestRepositoryFactory(this.module);
    }
}
