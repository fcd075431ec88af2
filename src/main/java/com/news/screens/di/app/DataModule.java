package com.news.screens.di.app;

import com.news.screens.AppConfig;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.util.time.TimeProviderImpl;

import java.io.File;
import java.util.Set;

import okhttp3.Interceptor;

/**
 * OkHttp runs application interceptors once per call and network interceptors once per network
 * request.
 */
public interface DataModule {

    Set<Interceptor> provideInterceptors();

    Set<Interceptor> provideNetworkInterceptors();

    /**
     * The older components' storage: the default disk cache in the given folder, of the older
     * config's disk cache size.
     */
    static StorageProvider provideStorageProvider(File baseDir, AppConfig appConfig) {
        return ScreenKitDefaultProviders.provideStorageProvider(
                new DiskCacheImpl(new File(baseDir, "screenkit"),
                        appConfig.getDiskCacheSize() * 1024L * 1024L, 3),
                TimeProviderImpl.INSTANCE, ScreenKitDefaultProviders.createDomainKeyProvider());
    }
}
