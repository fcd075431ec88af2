/*
 * Builds a PersistenceManager from four injected dependencies: a storage provider, a file cache
 * directory, a StatFs provider and a domain key provider. Each get() call pulls one value from
 * every provider in that order. It passes them to the static
 * DataModule2.providePersistenceManager, whose result must not be null. The static
 * providePersistenceManager method lets code that already holds the four dependencies skip the
 * providers.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * A {@link Factory<T>} for creating a {@link PersistenceManager} instance.
 */
public final class DataModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
    private final Provider<StorageProvider> storageProvider;
    /**
     * Source of the File passed as the cache directory; this class does not check whether it
     * exists or is a directory.
     */
    private final Provider<File> fileCacheDirectoryProvider;
    private final Provider<StatFsProvider> statFsProvider;
    private final Provider<DomainKeyProvider> domainKeyProvider;

    public DataModule_ProvidePersistenceManagerFactory(Provider<StorageProvider> storageProvider,
                                                       Provider<File> fileCacheDirectoryProvider,
                                                       Provider<StatFsProvider> statFsProvider,
                                                       Provider<DomainKeyProvider> domainKeyProvider) {
        this.storageProvider = storageProvider;
        this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
        this.statFsProvider = statFsProvider;
        this.domainKeyProvider = domainKeyProvider;
    }

    public static DataModule_ProvidePersistenceManagerFactory create(Provider<StorageProvider> storageProvider,
                                              Provider<File> fileCacheDirectoryProvider,
                                              Provider<StatFsProvider> statFsProvider,
                                              Provider<DomainKeyProvider> domainKeyProvider) {
        return new DataModule_ProvidePersistenceManagerFactory(storageProvider, fileCacheDirectoryProvider, statFsProvider, domainKeyProvider);
    }

    /**
     * Same null check as get(), for callers that hold the dependencies directly. A null module
     * result raises NullPointerException with the message below.
     */
    public static PersistenceManager providePersistenceManager(StorageProvider storageProvider,
                                                        File fileCacheDirectory,
                                                        StatFsProvider statFsProvider,
                                                        DomainKeyProvider domainKeyProvider) {
        return Preconditions.checkNotNull(
                DataModule2.providePersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PersistenceManager get() {
        // Java evaluates these arguments left to right, so the storage, cache directory, StatFs
        // and domain key providers are queried in that order on every call. If one throws, the
        // providers after it are not queried.
        return providePersistenceManager(storageProvider.get(), fileCacheDirectoryProvider.get(), statFsProvider.get(), domainKeyProvider.get());
    }
}
