/*
 * Declares two methods that take the App and Theater repository factories and return them as
 * wildcard RepositoryFactory values, and builds a RepositoryBuilder from a class-keyed map of
 * factories.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.RepositoryFactory;

import java.util.Map;

public interface CompatModule {
    RepositoryFactory<?> provideAppRepository(RepositoryFactory<App> factory);

    RepositoryFactory<?> provideTheaterRepository(RepositoryFactory<Theater> factory);

    static RepositoryBuilder providesRepositoryBuilder(
            Map<Class<?>, RepositoryFactory<?>> factories) {
        return new RepositoryBuilder(factories);
    }
}
