/*
 * Exposes NewsKitDynamicProviderModule.provideCollectionRepositoryFactory() as a
 * Factory<RepositoryFactory<Collection>>. get() delegates to the module instance passed in at
 * construction and fails fast on a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactoryFactory implements Factory<RepositoryFactory<Collection>> {
    /**
     * Held for the life of this object, so every get() goes through the same module and shares
     * whatever state it has.
     */
    private final NewsKitDynamicProviderModule module;

    public NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactoryFactory(NewsKitDynamicProviderModule module) {
        this.module = module;
    }

    public static NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactoryFactory create(NewsKitDynamicProviderModule module) {
        return new NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactoryFactory(module);
    }

    /**
     * Static form usable with any module instance. A null return throws NullPointerException with
     * this message instead of passing null along.
     */
    public static RepositoryFactory<Collection> provideCollectionRepositoryFactory(NewsKitDynamicProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideCollectionRepositoryFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<Collection> get() {
        // The module is asked again on every call, so any reuse of one factory object is up to the
        // module.
        return provideCollectionRepositoryFactory(this.module);
    }
}
