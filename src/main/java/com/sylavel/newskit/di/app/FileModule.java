package com.sylavel.newskit.di.app;

import com.news.screens.AppConfig;
import com.news.screens.di.app.ScreenKitDefaultProviders;
import com.news.screens.repository.RepositoryFactory;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.parse.Parser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.repository.repositories.FileRepository;

import java.io.File;

/**
 * The factories below call FileModuleProviders; the older ones call the static forms here, which
 * hand on to it.
 */
public interface FileModule {
    /** The media persistence manager, with ScreenKit's default file-system figures and domain keys. */
    static PersistenceManager provideMediaPersistanceManager(StorageProvider storage, File fileCacheDirectory) {
        return FileModuleProviders.mediaPersistenceManager(storage, fileCacheDirectory, new StatFsProvider(),
                ScreenKitDefaultProviders.createDomainKeyProvider());
    }

    /** The media files repository, under the persistence domain {@code media}. */
    static FileRepository provideMediaRepository(RepositoryFactory<SavedFile> mediaFactory) {
        return (FileRepository) mediaFactory.create("media");
    }

    static RepositoryFactory<SavedFile> provideMediaRepositoryFactory(AppConfig appConfig, MemoryCache memoryCache,
                                                                      Network network, Parser<SavedFile> parser,
                                                                      PersistenceManager persistenceManager) {
        return NewsKitDynamicProviderDefaultsModule.provideFileRepositoryFactory(appConfig, memoryCache, network,
                parser, persistenceManager);
    }
}
