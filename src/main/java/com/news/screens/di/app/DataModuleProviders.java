/*
 * Static factories for the network layer. They build two 10 MiB disk HTTP caches, OkHttp clients
 * assembled by one private builder, an LRU memory cache and the network wrapper. Each client takes
 * the cache and interceptor sets its caller passes in. Only the default client takes timeouts from
 * SKAppConfig; the others keep OkHttp's defaults. The frame client gets no application
 * interceptors.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.LRUMemoryCache;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.OkHttpNetwork;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.time.TimeProvider;

import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The network parts of ScreenKit's data module (the DataModule factories call these): the HTTP
 * caches, the OkHttp clients with the given interceptors, the memory cache and the network.
 */
public final class DataModuleProviders {
    /** Size of each HTTP cache on disk. */
    static final long HTTP_CACHE_SIZE = 10L * 1024 * 1024;

    /**
     * Holds static factories only, so it is never instantiated.
     */
    private DataModuleProviders() {
    }

    /**
     * The system may clear this folder when storage runs low, so whatever is kept under it can
     * disappear.
     */
    public static File provideCacheDir(Application app) {
        return app.getCacheDir();
    }

    public static Cache provideHttpCache(File cacheDir) {
        // HTTP_CACHE_SIZE is 10 × 1024 × 1024 = 10,485,760 bytes, the largest size OkHttp lets
        // this cache reach before evicting entries.
        return new Cache(new File(cacheDir, OfflineManager.HTTP_CACHE), HTTP_CACHE_SIZE);
    }

    /** A second HTTP cache beside the first, for the clients that should not evict the screens' responses. */
    public static Cache provideHttpCacheSecondary(Application app) {
        // Uses its own folder with a "-secondary" suffix, because OkHttp does not allow two Cache
        // instances to use one directory at the same time.
        return new Cache(new File(app.getCacheDir(), OfflineManager.HTTP_CACHE + "-secondary"), HTTP_CACHE_SIZE);
    }

    public static Interceptor provideDeviceInfoInterceptor(Application context) {
        return new DeviceInfoInterceptor(context);
    }

    /** The client of the screen repositories, with the config's timeouts (milliseconds). */
    public static OkHttpClient provideDefaultClient(Cache cache, Set<Interceptor> interceptors,
                                                    Set<Interceptor> networkInterceptors, SKAppConfig appConfig) {
        // SKAppConfig gives the timeouts in milliseconds, so a value of 15000 means 15 seconds.
        return builder(cache, interceptors, networkInterceptors)
                .connectTimeout(appConfig.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(appConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(appConfig.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Same assembly as the image client. Whatever separates the two is only the cache and
     * interceptor sets their callers pass.
     */
    public static OkHttpClient provideClientWithSecondaryCache(Cache cache, Set<Interceptor> interceptors,
                                                               Set<Interceptor> networkInterceptors) {
        return builder(cache, interceptors, networkInterceptors).build();
    }

    public static OkHttpClient provideImageDownloaderClient(Cache cache, Set<Interceptor> interceptors,
                                                            Set<Interceptor> networkInterceptors) {
        return builder(cache, interceptors, networkInterceptors).build();
    }

    /** The frames' client: the network interceptors only. */
    public static OkHttpClient provideFrameClient(Cache cache, Set<Interceptor> networkInterceptors) {
        // Passing null for interceptors makes the builder skip application interceptors entirely.
        return builder(cache, null, networkInterceptors).build();
    }

    public static MemoryCache provideMemoryCache(SKAppConfig appConfig, TimeProvider timeProvider) {
        // The cache size comes from the app config, and the time provider is handed to the cache.
        return new LRUMemoryCache(appConfig.getMemoryCacheSize(), timeProvider);
    }

    public static Network provideNetwork(OkHttpClient client, RequestBuilder requestBuilder) {
        return new OkHttpNetwork(client, requestBuilder);
    }

    /**
     * Either interceptor set may be null. Application interceptors run once per call, even when
     * the response is served from the cache. Network interceptors run only for requests that reach
     * the network. Within each set, the order is the set's iteration order.
     */
    private static OkHttpClient.Builder builder(Cache cache, Set<Interceptor> interceptors,
                                                Set<Interceptor> networkInterceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        }
        return builder;
    }
}
