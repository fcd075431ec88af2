/*
 * Declares suspend calls for GET, forced GET and POST that each return an HttpResponse. Default
 * methods wrap each call in an RxJava Observable, so implementers only write the suspend versions.
 */
package com.news.screens.repository.network

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

interface Network {

    suspend fun getHttpResponse(url: String, etag: String? = null): HttpResponse

    suspend fun forceGetHttpResponse(url: String, etag: String? = null): HttpResponse

    suspend fun postHttpResponse(
        url: String,
        etag: String? = null,
        postBody: String,
        forceNetwork: Boolean = true
    ): HttpResponse

    fun get(url: String, etag: String? = null) : Observable<HttpResponse> {
       // rxSingle starts the suspend call in a coroutine on each subscription, so every subscriber
       // triggers its own request. The Observable emits one response or an error.
       return rxSingle { getHttpResponse(url, etag) }.toObservable()
    }

    fun forceGet(url: String, etag: String? = null) : Observable<HttpResponse> {
        return rxSingle { forceGetHttpResponse(url, etag) }.toObservable()
    }

    fun post(
        url: String,
        etag: String? = null,
        postBody: String,
        forceNetwork: Boolean = true
    ) : Observable<HttpResponse> {
        return rxSingle { postHttpResponse(url, etag, postBody, forceNetwork) }.toObservable()
    }

}
