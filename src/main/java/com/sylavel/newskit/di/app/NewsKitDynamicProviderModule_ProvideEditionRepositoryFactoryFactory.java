/*
 * Exposes NewsKitDynamicProviderModule.provideEditionRepositoryFactory() as a
 * Factory<RepositoryFactory<Edition>>. get() forwards to the stored module instance and rejects a
 * null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Edition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionRepositoryFactoryFactory implements Factory<RepositoryFactory<Edition>> {
    /**
     * One module instance backs every get(), so state inside it is shared between calls.
     */
    private final NewsKitDynamicProviderModule module;

    public NewsKitDynamicProviderModule_ProvideEditionRepositoryFactoryFactory(NewsKitDynamicProviderModule module) {
        this.module = module;
    }

    public static NewsKitDynamicProviderModule_ProvideEditionRepositoryFactoryFactory create(NewsKitDynamicProviderModule module) {
        return new NewsKitDynamicProviderModule_ProvideEditionRepositoryFactoryFactory(module);
    }

    /**
     * Throws NullPointerException with the message below if the module yields null, keeping null
     * out of the dependents of this factory.
     */
    public static RepositoryFactory<Edition> provideEditionRepositoryFactory(NewsKitDynamicProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideEditionRepositoryFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<Edition> get() {
        // There is no caching here, and each call reaches the module method again.
        return provideEditionRepositoryFactory(this.module);
    }
}
