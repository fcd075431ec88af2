package com.sylavel.theaustralian.di.helper

import android.app.Application
import io.reactivex.Observable
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The RxJava 2 form of `di/RequestCacheManager`: one response for a URL through an HTTP cache kept
 * for the seconds given, whatever the server says. An unsuccessful response is emitted too, so the
 * caller reads its code; a failed call is an error.
 */
class RequestCacheManager(okHttpClient: OkHttpClient, application: Application) {

    private val client = okHttpClient.takeIf { it.cache != null } ?: okHttpClient.newBuilder()
        .cache(Cache(File(application.cacheDir, "request-cache"), CACHE_SIZE))
        .build()

    fun fetch(url: String, maxCacheAge: Long): Observable<Response<ResponseBody>> = Observable.fromCallable {
        val response = client.newBuilder()
            .addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=$maxCacheAge")
                    .build()
            }
            .build()
            .newCall(
                Request.Builder().url(url)
                    .cacheControl(CacheControl.Builder().maxAge(maxCacheAge.toInt(), TimeUnit.SECONDS).build())
                    .build()
            )
            .execute()
        val body = response.body ?: "".toResponseBody()
        if (response.isSuccessful) Response.success(body, response) else Response.error(body, response)
    }

    private companion object {
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
