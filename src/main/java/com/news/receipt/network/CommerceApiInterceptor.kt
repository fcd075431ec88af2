/*
 * Adds credentials to commerce requests, chosen by URL substring, reading the Auth0 token and
 * commerce API key from preferences on every call; any other URL passes through unchanged.
 */
package com.news.receipt.network

import android.content.Context
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommerceApiInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val preference = ReceiptServicePreference(context)
        val auth0AccessToken = preference.getAuth0Token()
        val commerceApiKey = preference.getCommerceApiKey().orEmpty()
        var request = chain.request()
        // Customer identity URLs get percent-encoded &, =, / and + turned back into literal
        // characters, and a fresh Request.Builder carries only that URL and the bearer header, so
        // original headers and body are not copied and the method is GET.
        if (request.url.toString().contains("/identity/customer")) {
            val url = request.url.toString()
                .replace("%26", "&")
                .replace("%3D", "=")
                .replace("%2F", "/")
                .replace("%2B", "+")
            request = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer ${auth0AccessToken?.access_token}")
                .build()
        } else if (request.url.toString().contains("/customersapi/customers")) {
            // With no stored token the header text becomes Bearer null; header replaces any
            // Authorization already set.
            request = request.newBuilder()
                .addHeader("x-api-key", commerceApiKey)
                .header("Authorization", "Bearer ${auth0AccessToken?.access_token}")
                .build()
        }
        return chain.proceed(request)
    }
}
