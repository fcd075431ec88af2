/*
 * Supplies the offline cache directory as a File. Each get() call fetches the Application from its
 * provider and passes it to the static DataModule2.provideOfflineCacheDir method, and a null
 * result is rejected.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link File} that represent the offline cache directory.
 */
public final class DataModule_ProvideOfflineCacheDirFactory implements Factory<File> {
    /**
     * The Application is only requested when get() runs, not when the factory is constructed.
     */
    private final Provider<Application> applicationProvider;

    public DataModule_ProvideOfflineCacheDirFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static DataModule_ProvideOfflineCacheDirFactory create(Provider<Application> applicationProvider) {
        return new DataModule_ProvideOfflineCacheDirFactory(applicationProvider);
    }

    /**
     * Proxies {@link DataModule2#provideOfflineCacheDir(Application)}.
     */
    public static File provideOfflineCacheDir(Application application) {
        // Throws NullPointerException with the message below if the module method returns null, so
        // callers never receive a null directory.
        return Preconditions.checkNotNull(
                DataModule2.provideOfflineCacheDir(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public File get() {
        return provideOfflineCacheDir(applicationProvider.get());
    }
}
