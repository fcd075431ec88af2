/*
 * Opens the App and Theater repositories by calling create on each type's RepositoryFactory with
 * the same key, "default-article", so both are tied to that one key.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryFactory;

public interface RepositoryModule {
    static Repository<App> provideAppRepository(RepositoryFactory<App> factory) {
        return factory.create("default-article");
    }

    static Repository<Theater> provideTheaterRepository(RepositoryFactory<Theater> factory) {
        return factory.create("default-article");
    }
}
