package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestBuilderImpl;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import java.io.File;

import okhttp3.Interceptor;

/**
 * The storage and request parts of ScreenKit's data module (the DataModule factories call
 * these): the folders under the app's own storage, the persistence manager and the request
 * builder.
 */
public final class DataModule2 {
    private DataModule2() {
    }

    /** Where screens saved for offline reading are kept: under the app's files, so no cache trim removes them. */
    public static File provideOfflineCacheDir(Application application) {
        return new File(application.getFilesDir(), "screenkit-offline");
    }

    /** Where the persistence manager keeps the files it stores, inside the given cache folder. */
    public static File providesFileCacheDir(File cacheDir) {
        return new File(cacheDir, "files");
    }

    public static PersistenceManager providePersistenceManager(StorageProvider storageProvider, File fileCacheDirectory,
                                                               StatFsProvider statFsProvider,
                                                               DomainKeyProvider domainKeyProvider) {
        return new PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider);
    }

    public static RequestBuilder provideRequestBuilder() {
        return new RequestBuilderImpl();
    }

    public static StatFsProvider provideStatFsProvider() {
        return new StatFsProvider();
    }

    /** The debugging interceptor's place: the network inspector is not part of this build, so requests pass on unchanged. */
    public static Interceptor provideStethoInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
