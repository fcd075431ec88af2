/*
 * Holds the app config, memory cache, network, parser provider and persistence manager handed in
 * by the injection module, plus a registry of repository factories keyed by the class each reports
 * from getType.
 */
package com.sylavel.newskit.data.repository;

import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.repository.cache.MemoryCache;
import com.sylavel.newskit.data.repository.network.Network;
import com.sylavel.newskit.data.repository.parse.ParserProvider;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Composes the dependencies of a repository.
 */
public class RepositoryBuilder {

    private PersistenceManager persistenceManager;

    /**
     * Registering a second factory for the same class replaces the first, as HashMap.put
     * overwrites the key.
     */
    private Map<Class, Repository.RepositoryFactory> repositoryFactoryRegistry = new HashMap<>();

    private AppConfig appConfig;

    private Network network;

    private MemoryCache memoryCache;

    private ParserProvider parserProvider;

    /**
     * Only this constructor registers the collection repository factory; the five-argument one
     * sets the dependencies and leaves the registry empty.
     */
    public RepositoryBuilder() {
        registerRepositoryFactory(new CollectionRepository.Factory());
    }

    public RepositoryBuilder(AppConfig appConfig,
                             MemoryCache memoryCache,
                             Network network,
                             ParserProvider parserProvider,
                             PersistenceManager persistenceManager) {
        this.network = network;
        this.parserProvider = parserProvider;
        this.persistenceManager = persistenceManager;
        this.memoryCache = memoryCache;
        this.appConfig = appConfig;
    }

    public void registerRepositoryFactory(Repository.RepositoryFactory repositoryFactory) {
        repositoryFactoryRegistry.put(repositoryFactory.getType(), repositoryFactory);
    }
}
