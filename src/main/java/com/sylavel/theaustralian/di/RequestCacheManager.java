package com.sylavel.theaustralian.di;

import android.app.Application;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

/**
 * Fetches a URL through an HTTP cache kept for the given number of seconds, whatever caching the
 * server asks for: a copy younger than that is answered from the cache, an older one is fetched
 * again. The cache lives in the application's cache directory when the client brings none.
 */
public class RequestCacheManager {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final OkHttpClient okHttpClient;

    public RequestCacheManager(OkHttpClient okHttpClient, Application application) {
        this.okHttpClient = okHttpClient.cache() != null ? okHttpClient : okHttpClient.newBuilder()
                .cache(new Cache(new File(application.getCacheDir(), "request-cache"), CACHE_SIZE))
                .build();
    }

    /**
     * Emits the one response for the url and completes; an unsuccessful response or a failed call
     * is an error. The caller reads (and so closes) the response body.
     */
    public Observable<Response> fetchUrl(String url, long maxAgeSeconds) {
        return Observable.fromCallable(() -> {
            OkHttpClient client = okHttpClient.newBuilder()
                    .addNetworkInterceptor(chain -> chain.proceed(chain.request())
                            .newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control", "public, max-age=" + maxAgeSeconds)
                            .build())
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .cacheControl(new CacheControl.Builder().maxAge((int) maxAgeSeconds, java.util.concurrent.TimeUnit.SECONDS).build())
                    .build();
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response;
        });
    }
}
