/*
 * Builds the data layer's objects: each method takes its dependencies as arguments and returns a
 * new instance, and the module itself keeps no state. The DataModule_*Factory classes call these
 * methods on every get(), passing in values taken from their Provider fields. Data flows from
 * Retrofit into MppService and SearchService, and from MppService into DataManager. DataManager
 * then joins NetworkReceiver, BookmarkManager, the low-priority Scheduler, PersistenceManager and
 * SharedPreferences as inputs to OfflineManager.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.analytics.AnalyticsManager;
import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.OfflineManager;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.MppService;
import com.sylavel.newskit.data.api.SearchService;
import com.sylavel.newskit.data.persistence.LocalFileStorageProvider;
import com.sylavel.newskit.data.persistence.StorageProvider;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.io.File;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class DataModule {

    /**
     * Package-private, as are several methods here, so the factories in this package can call it
     * but a subclass in another package cannot override it.
     */
    NetworkReceiver provideNetworkReceiver(Application application) {
        return new NetworkReceiver(application);
    }

    /**
     * Supply scheduler for very low priority work not core to app usage
     */
    protected Scheduler lowPriorityScheduler() {
        // Each call creates a new single-thread executor. Work on one returned scheduler runs one
        // task at a time, in the order submitted, on that one thread, and a second call yields a
        // second, independent thread.
        return Schedulers.from(Executors.newSingleThreadExecutor());
    }

    /**
     * All storage is rooted at the baseDir passed in, which the caller's File binding supplies.
     */
    protected StorageProvider provideStorageProvider(File baseDir) {
        return new LocalFileStorageProvider(baseDir);
    }

    /**
     * Returns a PersistenceManager that combines the Gson mapper with the storage provider;
     * DataModule_ProvideActiveCacheManagerFactory calls it.
     */
    PersistenceManager provideActiveCacheManager(Gson g, StorageProvider sp) {
        return new PersistenceManager(g, sp);
    }

    protected OfflineManager provideOfflineManager(Application context,
                                                AppConfig config,
                                                DataManager dataManager,
                                                NetworkReceiver networkReceiver,
                                                BookmarkManager bookmarkManager,
                                                Scheduler lowPriorityScheduler,
                                                PersistenceManager persistenceManager,
                                                SharedPreferences preferences) {

        return new OfflineManager(
                context,
                config,
                dataManager,
                networkReceiver,
                bookmarkManager,
                lowPriorityScheduler,
                persistenceManager,
                preferences
        );
    }

    protected BookmarkManager provideBookmarkManager(Application app) {
        return new BookmarkManager(app);
    }

    protected AdManager provideAdManager(Application application) {
        return new AdManager(application);
    }

    protected AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
        return new AnalyticsManager(eventBus);
    }

    MppService provideMppService(Retrofit retrofit) {
        // Retrofit builds an implementation of the MppService interface from its annotated
        // methods. That implementation uses the base URL and converters set on whichever Retrofit
        // instance is passed.
        return retrofit.create(MppService.class);
    }

    SearchService provideSearchService(Retrofit retrofit) {
        // Works like provideMppService but builds SearchService, so both services follow the
        // configuration of the Retrofit each caller passes.
        return retrofit.create(SearchService.class);
    }

    DataManager provideDataManager(AppConfig appConfig, MppService serviceInterface) {
        // Takes the MppService interface rather than Retrofit, so any implementation can be passed
        // in, including one built by provideMppService.
        return new DataManager(appConfig, serviceInterface);
    }

}
