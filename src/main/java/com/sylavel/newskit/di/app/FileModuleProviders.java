/*
 * Static factories for the media-download chain, one per binding. A folder from mediaDir backs a
 * storage provider, which a persistence manager wraps. That manager feeds a file repository stored
 * under the domain "media", and download workers are built around that repository. WorkManager, a
 * back-off policy and a constraints provider make up the downloads scheduler. The file manager
 * joins the repository, the scheduler and the downloads helper. Each method only builds from its
 * arguments, so the caller must make the earlier links first and pass them down the chain.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import androidx.work.BackoffPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.LocalFileStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProviderImpl;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelperImpl;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl;
import com.sylavel.newskit.downloads.work.DownloadWorkerProvider;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.file.FileManagerImpl;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

/**
 * The bindings of NewsKit's file module (the FileModule factories call these): downloaded media
 * are kept as plain files in their own folder under the app's files, with their own persistence
 * manager, and fetched by WorkManager jobs.
 */
public final class FileModuleProviders {
    /**
     * Only static factories live here, so no instance is ever made.
     */
    private FileModuleProviders() {
    }

    /** Downloaded media live under the app's files, so no cache trim removes them. */
    public static File mediaDir(Application application) {
        // Only a path is built; constructing the File does not create the folder on disk.
        return new File(application.getFilesDir(), "newskit-media");
    }

    /**
     * Pass the same folder and key provider that mediaPersistenceManager gets, so the storage
     * provider and the manager that wraps it address one place.
     */
    public static StorageProvider mediaStorageProvider(File fileCacheDirectory, DomainKeyProvider domainKeyProvider) {
        return new LocalFileStorageProvider(fileCacheDirectory, domainKeyProvider);
    }

    public static PersistenceManager mediaPersistenceManager(StorageProvider storageProvider, File fileCacheDirectory,
                                                             StatFsProvider statFsProvider,
                                                             DomainKeyProvider domainKeyProvider) {
        // The storage provider, folder and key provider passed here are the ones from
        // mediaStorageProvider. Mixing instances from different chains would split media across
        // stores.
        return new PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider);
    }

    /** The downloaded media files, kept under the persistence domain {@code media}. */
    public static FileRepository mediaFileRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network,
                                                     SavedFileParser parser, PersistenceManager persistenceManager,
                                                     TimeProvider timeProvider, ConfigProvider configProvider) {
        // The literal domain "media" differs from every domain constant in
        // NewsKitDynamicProviderDefaultsModule, so media entries are kept apart from article,
        // collection, edition, manifest and search entries.
        return new FileRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                "media");
    }

    public static WorkerProvider downloadWorkerProvider(FileRepository fileRepository) {
        // Download workers receive the repository passed here, so they share the file manager's
        // stored media when both are given one instance.
        return new DownloadWorkerProvider(fileRepository);
    }

    public static WorkManager workManager(Application application) {
        // WorkManager.getInstance(Context) returns the single process-wide WorkManager, so every
        // call here yields the same object.
        return WorkManager.getInstance(application);
    }

    /** A failed download is retried later and later, from WorkManager's default first delay. */
    public static WorkBackOffProvider workBackOffProvider() {
        // Each call of the lambda builds a new Triple of policy, delay and unit. WorkManager's
        // default delay of 30 000 ms is converted with toSeconds to 30, paired with
        // TimeUnit.SECONDS. toSeconds truncates, so only whole seconds are kept.
        return () -> new Triple<>(BackoffPolicy.EXPONENTIAL,
                (int) TimeUnit.MILLISECONDS.toSeconds(WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS), TimeUnit.SECONDS);
    }

    public static WorkConstraintsProvider workConstraintsProvider() {
        return new WorkConstraintsProviderImpl();
    }

    public static DownloadsHelper downloadsHelper(RxSharedPreferences rxSharedPreferences,
                                                  IdentifierProvider identifierProvider) {
        // The helper is the only consumer in this file of the reactive preferences and the
        // identifier provider.
        return new DownloadsHelperImpl(rxSharedPreferences, identifierProvider);
    }

    public static DownloadsScheduler downloadsScheduler(WorkManager workManager,
                                                        WorkConstraintsProvider workConstraintsProvider,
                                                        WorkBackOffProvider workBackOffProvider) {
        // The scheduler receives the WorkManager instance from workManager and the constraint and
        // back-off providers made above.
        return new DownloadsSchedulerImpl(workManager, workConstraintsProvider, workBackOffProvider);
    }

    public static FileManager mediaFileManager(FileRepository fileRepository, DownloadsScheduler downloadsScheduler,
                                               DownloadsHelper downloadsHelper) {
        // The manager needs the repository, scheduler and helper, so all three links of the chain
        // must exist before it is built.
        return new FileManagerImpl(fileRepository, downloadsScheduler, downloadsHelper);
    }
}
