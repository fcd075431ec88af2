/*
 * Dagger module supplying the repository layer: an LRU memory cache, an empty anonymous Network, a
 * JSON parser provider, and a RepositoryBuilder built from these plus the app config and
 * persistence manager, which come from elsewhere in the graph.
 */
package com.sylavel.newskit.data.repository;

import android.app.Application;

import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.repository.cache.LRUMemoryCache;
import com.sylavel.newskit.data.repository.cache.MemoryCache;
import com.sylavel.newskit.data.repository.network.Network;
import com.sylavel.newskit.data.repository.parse.JSONParserProvider;
import com.sylavel.newskit.data.repository.parse.ParserProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule {

    @Provides
    protected MemoryCache providesMemoryCache(Application app) {
        return new LRUMemoryCache();
    }

    @Provides
    protected Network providesNetwork(Application app) {
        return new Network() {

        };
    }

    @Provides
    protected ParserProvider providesParserProvider(Application app) {
        // Assumes the Application is an NKApp and reuses the Gson from its component; any other
        // Application type throws ClassCastException.
        return new JSONParserProvider(((NKApp) app).component().gson());
    }

    @Provides
    RepositoryBuilder providesRepositoryBuilder(AppConfig appConfig,
                                                MemoryCache memoryCache,
                                                Network network,
                                                ParserProvider parserProvider,
                                                PersistenceManager persistenceManager) {
        return new RepositoryBuilder(appConfig, memoryCache, network, parserProvider, persistenceManager);
    }
}
