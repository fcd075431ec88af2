/*
 * Builds two OkHttp requests for one URL: a plain one, and one limited to cached responses up to
 * 72 hours stale. Each is wrapped with ObservableFromOkHttpRequest, so callers can use cached and
 * fresh network content side by side.
 */
package com.sylavel.newskit.data;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

/**
 * Implements the classic pattern of checking cache for activeView
 * and also do live request to server for fresh content
 */
public class GenerateCachedAndNetworkRequest {

    /**
     * Shared instance; the class keeps no state, so one is enough.
     */
    public static final GenerateCachedAndNetworkRequest instance = new GenerateCachedAndNetworkRequest();

    public static class Result {

        public Observable<Response> network;
        public Observable<Response> cached;

        public Result(Observable<Response> network, Observable<Response> cached){
            this.network = network;
            this.cached = cached;
        }
    }

    public Result call(OkHttpClient okhttpClient, String url){
        Request.Builder builder = new Request.Builder()
                                             .url(url);

        Request apiRequest = builder.build();

        // The header value comes out as "only-if-cached,max-stale=259200".
        builder = new Request.Builder()
                .url(url)
                .addHeader("Cache-Control", "only-if-cached," +
                        "max-stale=" + 72 * 3600); // 72 hours old cache

        Request cacheRequest = builder.build();

        return new Result(
                ObservableFromOkHttpRequest.instance.call(okhttpClient, apiRequest),
                ObservableFromOkHttpRequest.instance.call(okhttpClient, cacheRequest));
    }
}
