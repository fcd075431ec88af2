/*
 * Performs HTTP GET and JSON POST requests through an OkHttpClient, building each request with the
 * injected RequestBuilder and adding conditional and cache headers. Each call runs synchronously
 * with execute(), then toHttpResponse copies the status, body stream, content length, max-age and
 * ETag into an HttpResponse. For any other status it closes the response and throws instead. The
 * body stream is not closed here, so the caller reads it.
 */
package com.news.screens.repository.network

import io.reactivex.Observable
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import javax.net.ssl.HttpsURLConnection

/**
 * Network that uses OkHttp for the HTTP connections.
 */
class OkHttpNetwork(private val client: OkHttpClient,
                    private val requestBuilder: RequestBuilder
) : Network {

    /**
     * Same as getHttpResponse except for the no-cache header, which asks for revalidation with the
     * server instead of a stored copy.
     */
    @Throws(RuntimeException::class)
    override suspend fun forceGetHttpResponse(url: String, etag: String?): HttpResponse {
        val builder = requestBuilder.createBuilder(url)
        // A non-null etag makes the request conditional, so an unchanged resource can answer 304.
        if (etag != null) {
            builder.addHeader("If-None-Match", etag)
        }
        builder.addHeader("Cache-Control", "no-cache")
        val request = builder.build()
        val response = client.newCall(request).execute()
        return response.toHttpResponse()
    }

    @Throws(RuntimeException::class)
    override suspend fun getHttpResponse(url: String, etag: String?): HttpResponse {
        val builder = requestBuilder.createBuilder(url)
        if (etag != null) {
            builder.addHeader("If-None-Match", etag)
        }
        val request = builder.build()
        val response = client.newCall(request).execute()
        return response.toHttpResponse()
    }

    @Throws(RuntimeException::class)
    override suspend fun postHttpResponse(url: String, etag: String?, postBody: String, noCache: Boolean): HttpResponse {
        val builder = requestBuilder.createBuilder(url)
        if (etag != null) {
            builder.addHeader("If-None-Match", etag)
        }
        if (noCache) {
            builder.addHeader("Cache-Control", "no-cache")
        }
        // The JSON Content-Type header is set explicitly alongside the media type given to the
        // body.
        builder.addHeader("Content-Type", "application/json")
        builder.post(RequestBody.create("application/json".toMediaTypeOrNull(), postBody))
        val request = builder.build()
        val response = client.newCall(request).execute()
        return response.toHttpResponse()
    }

    @Throws(RuntimeException::class)
    private fun Response.toHttpResponse() : HttpResponse {
        // Accepts 2xx responses and 304 responses that carry a body; a 404, or a 304 with no body,
        // falls through to close and throw.
        if (isSuccessful || (code == HttpsURLConnection.HTTP_NOT_MODIFIED && body != null)) {
            val httpResponse = HttpResponse()
            httpResponse.code = code
            httpResponse.body = body!!.byteStream()
            httpResponse.contentLength = body!!.contentLength()
            val cc = CacheControl.parse(headers)
            // maxAgeSeconds is -1 when there is no max-age, so absent and zero values are both
            // stored as null; for example, max-age=60 gives "60".
            httpResponse.headers["max-age"] = if (cc.maxAgeSeconds > 0) cc.maxAgeSeconds.toString() else null
            httpResponse.headers["ETag"] = headers["ETag"]
            return httpResponse
        }
        // Closing releases the response before the exception propagates.
        close()
        throw RuntimeException("Http Error: $code")
    }

    companion object
}
