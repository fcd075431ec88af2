/*
 * Exposes NewsKitDynamicProviderModule.provideSearchRepositoryFactory(), the instance method and
 * not the static defaults one, as a Factory<RepositoryFactory<SearchResult>>. get() forwards to
 * the stored module and fails on null.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.SearchResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchRepositoryFactoryFactory implements Factory<RepositoryFactory<SearchResult>> {
    /**
     * A single module object backs every get(), so any state it holds is shared.
     */
    private final NewsKitDynamicProviderModule module;

    public NewsKitDynamicProviderModule_ProvideSearchRepositoryFactoryFactory(NewsKitDynamicProviderModule module) {
        this.module = module;
    }

    public static NewsKitDynamicProviderModule_ProvideSearchRepositoryFactoryFactory create(NewsKitDynamicProviderModule module) {
        return new NewsKitDynamicProviderModule_ProvideSearchRepositoryFactoryFactory(module);
    }

    /**
     * A null from the module throws NullPointerException with this message, keeping null out of
     * dependents.
     */
    public static RepositoryFactory<SearchResult> provideSearchRepositoryFactory(NewsKitDynamicProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchRepositoryFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<SearchResult> get() {
        // There is no memoization, so each call reaches the module method again.
        return provideSearchRepositoryFactory(this.module);
    }
}
