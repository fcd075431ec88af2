package com.news.screens.frames.network

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Builds two requests for one URL: a plain network request, and one that only the HTTP cache may
 * answer (entries up to 72 hours past their expiry), each as an observable response.
 */
object GenerateCachedAndNetworkRequest {

    fun call(httpClient: OkHttpClient, url: String): Result {
        val networkRequest = Request.Builder().url(url).build()
        val cacheRequest = Request.Builder()
            .url(url)
            .addHeader("Cache-Control", "only-if-cached,max-stale=" + 72 * 3600)
            .build()
        return Result(
            ObservableFromOkHttpRequest.INSTANCE.call(httpClient, networkRequest),
            ObservableFromOkHttpRequest.INSTANCE.call(httpClient, cacheRequest)
        )
    }
}
