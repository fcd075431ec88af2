/*
 * Applies one shared 30-second limit to a client's whole-call, connect, read and write timeouts.
 */
package com.news.receipt.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

fun OkHttpClient.Builder.setNewsTimeout(): OkHttpClient.Builder {
    return callTimeout(TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
}

const val TIMEOUT = 30L // seconds
