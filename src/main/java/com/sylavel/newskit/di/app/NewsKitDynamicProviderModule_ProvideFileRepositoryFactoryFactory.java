/*
 * Exposes NewsKitDynamicProviderModule.provideFileRepositoryFactory() as a
 * Factory<RepositoryFactory<SavedFile>>. get() forwards to the module instance held since
 * construction and fails on a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.SavedFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideFileRepositoryFactoryFactory implements Factory<RepositoryFactory<SavedFile>> {
    /**
     * The same module object answers every get(), so any state it holds is shared.
     */
    private final NewsKitDynamicProviderModule module;

    public NewsKitDynamicProviderModule_ProvideFileRepositoryFactoryFactory(NewsKitDynamicProviderModule module) {
        this.module = module;
    }

    public static NewsKitDynamicProviderModule_ProvideFileRepositoryFactoryFactory create(NewsKitDynamicProviderModule module) {
        return new NewsKitDynamicProviderModule_ProvideFileRepositoryFactoryFactory(module);
    }

    /**
     * A null return becomes a NullPointerException carrying this message, so null is not passed to
     * dependents.
     */
    public static RepositoryFactory<SavedFile> provideFileRepositoryFactory(NewsKitDynamicProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideFileRepositoryFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<SavedFile> get() {
        // Nothing is memoized, so each call runs the module method again.
        return provideFileRepositoryFactory(this.module);
    }
}
