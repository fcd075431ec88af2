/*
 * Exposes NewsKitDynamicProviderModule.provideArticleRepositoryFactory() as a
 * Factory<RepositoryFactory<Article>>. get() forwards to the module instance held from
 * construction and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleRepositoryFactoryFactory implements Factory<RepositoryFactory<Article>> {
    /**
     * The same module object serves every get(), so any state it keeps is shared between calls.
     */
    private final NewsKitDynamicProviderModule module;

    public NewsKitDynamicProviderModule_ProvideArticleRepositoryFactoryFactory(NewsKitDynamicProviderModule module) {
        this.module = module;
    }

    public static NewsKitDynamicProviderModule_ProvideArticleRepositoryFactoryFactory create(NewsKitDynamicProviderModule module) {
        return new NewsKitDynamicProviderModule_ProvideArticleRepositoryFactoryFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below, so null never
     * reaches the code that depends on this factory.
     */
    public static RepositoryFactory<Article> provideArticleRepositoryFactory(NewsKitDynamicProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideArticleRepositoryFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryFactory<Article> get() {
        // There is no caching at this level, and each call invokes the module method again.
        return provideArticleRepositoryFactory(this.module);
    }
}
