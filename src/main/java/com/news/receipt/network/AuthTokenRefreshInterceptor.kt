/*
 * Calls the Auth0 data source's refreshToken before every request, then forwards the request
 * unchanged.
 */
package com.news.receipt.network

import com.news.receipt.datasource.Auth0TokenGeneratorDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenRefreshInterceptor(
    private val auth0TokenGeneratorDataSource: Auth0TokenGeneratorDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds this OkHttp thread until the work on the IO dispatcher completes, so
        // the request waits for it.
        runBlocking(Dispatchers.IO) {
            auth0TokenGeneratorDataSource.refreshToken()
        }
        return chain.proceed(chain.request())
    }
}
