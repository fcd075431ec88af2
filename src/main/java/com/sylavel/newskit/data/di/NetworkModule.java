/*
 * Wires the networking graph: an endpoint adapter and app configuration, two disk HTTP caches,
 * four OkHttp clients, a shared Retrofit builder, two Retrofit instances and Picasso's downloader.
 * The configuration supplies the Retrofit base URL, the primary cache size and the "news" client's
 * timeouts. Qualifiers keep the parts apart: the unqualified cache backs the unqualified and
 * "news" clients, and the "NSC" cache backs the "search" and "NSC" clients. The default Retrofit
 * takes the "news" client and the "search" Retrofit takes the "search" client. Every provider is
 * singleton-scoped.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.sylavel.newskit.data.ArticleEndpointConfig;
import com.sylavel.newskit.data.DefaultEndpointAdapter;
import com.sylavel.newskit.data.EndpointAdapter;
import com.sylavel.newskit.data.EndpointConfig;
import com.sylavel.newskit.data.EndpointConfig.EndpointType;
import com.sylavel.newskit.data.ForceCacheabilityInterceptor;
import com.sylavel.newskit.data.ImageCacheInterceptor;
import com.sylavel.newskit.data.NewsCacheInterceptor;
import com.sylavel.newskit.data.NKOfflineManager;
import com.sylavel.newskit.data.OfflineModeConfig;
import com.sylavel.newskit.data.PersistenceManager;
import com.sylavel.newskit.data.RxJavaCallAdapterWithRxErrorsFactory;
import com.sylavel.newskit.data.api.AppConfig;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * One megabyte in bytes, which is also the fixed size of the "NSC" cache.
     */
    private static final int DISK_CACHE_SIZE_IN_BYTES = 1024 * 1024;
    /**
     * Bytes in one megabyte, used as a multiplier: a configured size of 50 megabytes becomes 50 ×
     * 1,048,576 = 52,428,800 bytes.
     */
    private static final int DISK_CACHE_SIZE_IN_MB = DISK_CACHE_SIZE_IN_BYTES;


    @Provides
    @Singleton
    protected EndpointAdapter provideEndpointAdapter() {
        return new DefaultEndpointAdapter();
    }

    /**
     * All endpoints share one host, and Retrofit's base URL is read back from the publication
     * endpoint. The publication, edition, collection and article paths carry a %s placeholder,
     * while search and manifest use fixed paths. Offline mode is on and batch article prefetching
     * is off.
     */
    @Provides
    @Singleton
    protected AppConfig provideServiceConfig(EndpointAdapter endpointAdapter) {
        return new AppConfig.Builder<>()
                .devMode(false)
                .publicationEndpoint(new EndpointConfig("http://content.example/demo/", "publications/%s.json", EndpointType.Publication, endpointAdapter))
                .editionEndpoint(new EndpointConfig("http://content.example/demo/", "editions/%s.json", EndpointType.Edition, endpointAdapter))
                .collectionEndpoint(new EndpointConfig("http://content.example/demo/", "collections/%s.json", EndpointType.Collection, endpointAdapter))
                .articleEndpoint(new ArticleEndpointConfig("http://content.example/demo/", "articles/%s.json", endpointAdapter))
                .searchEndpoint(new EndpointConfig("http://content.example/demo/", "search", EndpointType.Search, endpointAdapter))
                .manifestEndpoint(new EndpointConfig("http://content.example/demo/", "manifest/manifest.json", EndpointType.Manifest, endpointAdapter))
                .fabricKits(new Twitter(new TwitterAuthConfig("", "")))
                .offlineModeConfig(new OfflineModeConfig(true, 60))
                .shouldPrefetchArticlesByBatch(false)
                .build();
    }

    /**
     * Places the directory under internal files storage, which Android does not purge for space as
     * it may the cache directory. The mkdirs result is not checked, and it is false when the
     * directory already exists.
     */
    @Provides
    @Singleton
    protected File provideOfflineCacheDir(Application application) {
        File cacheDir = new File(application.getFilesDir(), "mppcache");
        cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * Both Retrofit providers share this one builder, and each sets its own client before
     * building. Retrofit rejects a base URL whose path lacks a trailing slash, so the publication
     * host must keep one.
     */
    @Provides
    @Singleton
    Retrofit.Builder provideDefaultRetrofitBuilder(Gson gson, AppConfig appConfig) {

        return new Retrofit.Builder()
                .baseUrl(appConfig.getPublicationEndpointConfig().host)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterWithRxErrorsFactory.create());
    }

    /**
     * Forwards each request unchanged. It is installed at network level on three clients, so it
     * runs only for calls that reach the network and never for cache hits.
     */
    @Provides
    @Singleton
    protected Interceptor provideInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        };
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            Cache cache,
            Interceptor interceptor,
            ImageCacheInterceptor imageCacheInterceptor) {

        return new OkHttpClient
                .Builder()
                .cache(cache)
                .addNetworkInterceptor(interceptor)
                .build();
    }

    /**
     * The directory comes from the offline manager and is created when missing. The size is the
     * configured megabytes times 1,048,576.
     */
    @Provides
    @Singleton
    Cache provideHttpCache(Application application, AppConfig appConfig) {
        File cacheDir = NKOfflineManager.getCacheDir(application, "nc-http-cache");

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return new Cache(cacheDir, appConfig.getCacheSizeInMB() * DISK_CACHE_SIZE_IN_MB);
    }

    @Provides
    @Singleton
    ImageCacheInterceptor provideImageCacheInterceptor(
            PersistenceManager persistenceManager,
            AppConfig appConfig) {

        return new ImageCacheInterceptor(persistenceManager, appConfig);
    }

    /**
     * Lives in the app cache directory, which the system may purge when storage is low, and is
     * fixed at one megabyte whatever the configuration says.
     */
    @Provides
    @Singleton
    @Named("NSC")
    Cache provideHttpCacheSecondary(Application application) {
        File cacheDir = new File(application.getCacheDir(), "nc-http-cache-secondary");

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return new Cache(cacheDir, DISK_CACHE_SIZE_IN_BYTES);
    }

    /**
     * One instance serves as the application interceptor of both the "news" and "search" clients.
     */
    @Provides
    @Singleton
    NewsCacheInterceptor provideActiveCacheIntercepter(
            PersistenceManager persistenceManager,
            AppConfig appConfig) {

        return new NewsCacheInterceptor(persistenceManager, appConfig);
    }

    /**
     * Timeouts come from the configuration in milliseconds. The news cache interceptor is an
     * application interceptor, so it runs before OkHttp consults the cache and sees every call.
     * The pass-through interceptor sees only the calls that go to the network.
     */
    @Provides
    @Singleton
    @Named("news")
    OkHttpClient provideHttpClient(
            Cache cache,
            Interceptor interceptor,
            NewsCacheInterceptor newsCacheInterceptor,
            AppConfig appConfig) {

        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(appConfig.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(appConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(appConfig.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(newsCacheInterceptor)
                .addNetworkInterceptor(interceptor)
                .build();
    }

    /**
     * The force-cacheability interceptor runs at network level, after the response arrives and
     * before OkHttp decides whether to store it. This client's timeouts stay at OkHttp's defaults.
     */
    @Provides
    @Singleton
    @Named("search")
    OkHttpClient provideTileHttpClient(@Named("NSC") Cache cache, NewsCacheInterceptor newsCacheInterceptor) {

        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(newsCacheInterceptor)
                .addNetworkInterceptor(new ForceCacheabilityInterceptor())
                .build();
    }

    /**
     * Shares the "NSC" cache with the "search" client, so an entry stored by either client can be
     * read by the other.
     */
    @Provides
    @Singleton
    @Named("NSC")
    OkHttpClient provideHttpClientWithSecondaryCache(@Named("NSC") Cache cache, Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(interceptor)
                .build();
    }

    /**
     * Sets the "news" client on the shared builder, replacing any client set before, then builds.
     * The resulting Retrofit keeps the client that was present at build time.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(
            @Named("news") OkHttpClient okHttpClient,
            Retrofit.Builder builder) {

        return builder.client(okHttpClient).build();
    }

    /**
     * Swaps the "search" client into the same shared builder, so the client must be set right
     * before build, as it is here.
     */
    @Provides
    @Singleton
    @Named("search")
    Retrofit provideRetrofitSearch(
            @Named("search") OkHttpClient okHttpClient,
            Retrofit.Builder builder) {

        return builder.client(okHttpClient).build();
    }

    /**
     * Image downloads through Picasso use the unqualified client and therefore the primary cache.
     */
    @Provides
    @Singleton
    OkHttp3Downloader providesOkHttp3Downloader(OkHttpClient okHttp) {
        return new OkHttp3Downloader(okHttp);
    }
}
