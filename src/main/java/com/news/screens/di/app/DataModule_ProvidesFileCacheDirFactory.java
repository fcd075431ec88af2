/*
 * Derives the file cache directory from another injected File, the base cache directory. Whenever
 * get() is called, it passes that directory to the static DataModule2.providesFileCacheDir.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating the file cache directory from the given cache directory.
 */
public final class DataModule_ProvidesFileCacheDirFactory implements Factory<File> {
    /**
     * Supplies the base directory; it is read on each get() call, not at construction.
     */
    private final Provider<File> cacheDirProvider;

    public DataModule_ProvidesFileCacheDirFactory(Provider<File> cacheDirProvider) {
        this.cacheDirProvider = cacheDirProvider;
    }

    public static DataModule_ProvidesFileCacheDirFactory create(Provider<File> cacheDirProvider) {
        return new DataModule_ProvidesFileCacheDirFactory(cacheDirProvider);
    }

    /**
     * Static entry for callers that already hold the base directory. A null result throws
     * NullPointerException with the message below.
     */
    public static File providesFileCacheDir(File cacheDir) {
        return Preconditions.checkNotNull(
                DataModule2.providesFileCacheDir(cacheDir),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public File get() {
        return providesFileCacheDir(cacheDirProvider.get());
    }
}
