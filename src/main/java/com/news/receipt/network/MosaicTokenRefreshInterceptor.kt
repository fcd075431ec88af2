/*
 * Calls the Mosaic data source's refreshToken before every request, then forwards the request
 * unchanged.
 */
package com.news.receipt.network

import com.news.receipt.datasource.MosaicTokenGeneratorDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class MosaicTokenRefreshInterceptor(
    private val mosaicTokenGeneratorDataSource: MosaicTokenGeneratorDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds this OkHttp thread until the work on the IO dispatcher completes, so
        // the request waits for it.
        runBlocking(Dispatchers.IO) {
            mosaicTokenGeneratorDataSource.refreshToken()
        }
        return chain.proceed(chain.request())
    }
}
