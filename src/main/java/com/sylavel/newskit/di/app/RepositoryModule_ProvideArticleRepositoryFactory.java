/*
 * Wraps RepositoryModule.provideArticleRepository as a Factory<Repository<Article>>. get() pulls a
 * RepositoryFactory<Article> from the held provider, asks it for a repository through the module,
 * and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;
import com.sylavel.newskit.data.api.model.Article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideArticleRepositoryFactory implements Factory<Repository<Article>> {
    /**
     * Read only inside get(), so the RepositoryFactory is resolved at call time, not when this
     * object is built.
     */
    private final Provider<RepositoryFactory<Article>> factoryProvider;

    public RepositoryModule_ProvideArticleRepositoryFactory(Provider<RepositoryFactory<Article>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static RepositoryModule_ProvideArticleRepositoryFactory create(Provider<RepositoryFactory<Article>> factoryProvider) {
        return new RepositoryModule_ProvideArticleRepositoryFactory(factoryProvider);
    }

    /**
     * Static route for callers that already hold a factory. A null repository throws
     * NullPointerException with the message below.
     */
    public static Repository<Article> provideArticleRepository(RepositoryFactory<Article> factory) {
        return Preconditions.checkNotNull(RepositoryModule.provideArticleRepository(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<Article> get() {
        // Each call fetches the factory and invokes create again, so nothing is cached at this
        // level.
        return provideArticleRepository(factoryProvider.get());
    }
}
