/*
 * Wraps CompatModule.providesRepositoryBuilder in a Dagger Factory: get pulls the class-to-factory
 * map from the injected Provider and passes it straight through, so the builder sees whatever map
 * that Provider yields.
 */
package com.news.screens.di.app;

import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.RepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CompatModule_ProvidesRepositoryBuilderFactory implements Factory<RepositoryBuilder> {
    private final Provider<Map<Class<?>, RepositoryFactory<?>>> factoriesProvider;

    public CompatModule_ProvidesRepositoryBuilderFactory(Provider<Map<Class<?>, RepositoryFactory<?>>> factoriesProvider) {
        this.factoriesProvider = factoriesProvider;
    }

    public static CompatModule_ProvidesRepositoryBuilderFactory create(Provider<Map<Class<?>, RepositoryFactory<?>>> factoriesProvider) {
        return new CompatModule_ProvidesRepositoryBuilderFactory(factoriesProvider);
    }

    /**
     * Throws NullPointerException with this message if the module returns null; the map is handed
     * on unchanged.
     */
    public static RepositoryBuilder providesRepositoryBuilder(Map<Class<?>, RepositoryFactory<?>> factories) {
        return Preconditions.checkNotNull(
                CompatModule.providesRepositoryBuilder(factories),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepositoryBuilder get() {
        // Each get asks the Provider again and builds a new RepositoryBuilder, since the module
        // method always calls the constructor.
        return providesRepositoryBuilder(factoriesProvider.get());
    }
}
