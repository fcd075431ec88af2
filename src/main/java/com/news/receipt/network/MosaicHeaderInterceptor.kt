/*
 * Stamps every request with a JSON content type, two application-name headers, the Mosaic bearer
 * token and the Mosaic API key, all read afresh from stored preferences on each call.
 */
package com.news.receipt.network

import android.content.Context
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.Interceptor
import okhttp3.Response

class MosaicHeaderInterceptor(
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val preference = ReceiptServicePreference(context)
        val mosaicToken = preference.getMosaicToken()
        // Without a stored token or access_token, the Authorization header is sent empty rather
        // than omitted; the other values likewise fall back to empty strings.
        val authToken = if (mosaicToken?.access_token != null) "Bearer ${mosaicToken.access_token}" else ""
        val originApplicationName = preference.getOriginApplicationName().orEmpty()
        val sourceApplicationName = preference.getSourceApplicationName().orEmpty()
        val mosaicApiKey = preference.getMosaicApiKey().orEmpty()
        // addHeader appends, so a header already on the request is kept alongside these.
        val request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Origin-Application-Name", originApplicationName)
            .addHeader("Source-Application-Name", sourceApplicationName)
            .addHeader("Authorization", authToken)
            .addHeader("x-api-key", mosaicApiKey)
            .build()
        return chain.proceed(request)
    }
}
