/*
 * Wraps DataModule.provideStorageProvider in a Dagger Factory that combines a base directory File
 * and the AppConfig into a StorageProvider. Both inputs sit behind Providers held in fields and
 * are read only when get runs; the null check means get either returns a StorageProvider or
 * throws.
 */
package com.news.screens.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
    private final Provider<File> baseDirProvider;

    private final Provider<AppConfig> appConfigProvider;

    public DataModule_ProvideStorageProviderFactory(
            Provider<File> baseDirProvider,
            Provider<AppConfig> appConfigProvider) {
        this.baseDirProvider = baseDirProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static DataModule_ProvideStorageProviderFactory create(Provider<File> baseDirProvider,
            Provider<AppConfig> appConfigProvider) {
        return new DataModule_ProvideStorageProviderFactory(baseDirProvider, appConfigProvider);
    }

    /**
     * Arguments go straight to DataModule; a null result becomes a NullPointerException with this
     * message.
     */
    public static StorageProvider provideStorageProvider(File baseDir, AppConfig appConfig) {
        return Preconditions.checkNotNull(
                DataModule.provideStorageProvider(baseDir, appConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StorageProvider get() {
        // Java evaluates arguments left to right, so the base directory is resolved before the
        // config; if that Provider throws, the config is never requested.
        return provideStorageProvider(baseDirProvider.get(), appConfigProvider.get());
    }
}
