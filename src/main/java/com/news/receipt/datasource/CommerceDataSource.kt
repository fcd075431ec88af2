/*
 * Sends commerce account calls through a Retrofit client whose base URL is fixed from the stored
 * data source when the object is built. getUserInfo looks a user up by a Base64 form of the email,
 * and validateEmail turns that lookup into a yes/no answer that does not throw. publisherAccount
 * builds a PublisherRequest from the stored app, site and product ids plus the billing Purchase,
 * and posts it. It returns false when any input is missing and throws
 * ReceiptServiceEndpointException when the call fails. Every request passes through the one OkHttp
 * interceptor chain built in init.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.news.receipt.DataSource
import com.news.receipt.api.CommerceApi
import com.news.receipt.getTAG
import com.news.receipt.model.AccountOrderInfo
import com.news.receipt.model.Auth0UserInfo
import com.news.receipt.model.PublisherRequest
import com.news.receipt.network.AuthTokenRefreshInterceptor
import com.news.receipt.network.CommerceApiInterceptor
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class CommerceDataSource(context: Context) {

    private var api: CommerceApi
    /**
     * This same generator instance is handed to the token refresh interceptor below, so the client
     * works from one token source.
     */
    private val auth0TokenGeneratorDataSource = Auth0TokenGeneratorDataSource(context)
    private val preference = ReceiptServicePreference(context)

    init {
        // The environment is read only once, here, so changing the stored data source later does
        // not retarget an existing instance.
        val baseUrl = when (preference.getDataSource()) {
            DataSource.SIT -> "https://sit.commerceapi.example"
            DataSource.UAT -> "https://uat.commerceapi.example"
            DataSource.PROD -> "https://commerceapi.example"
        }
        // OkHttp runs application interceptors in the order they are added, so the body logger
        // sees each request as left by the two interceptors before it.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthTokenRefreshInterceptor(auth0TokenGeneratorDataSource))
            .addInterceptor(CommerceApiInterceptor(context))
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .setNewsTimeout()
            .build()
        // Retrofit tries converters in the order they are added: scalars first for plain String
        // and primitive bodies, then Gson for everything else.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(CommerceApi::class.java)
    }

    suspend fun getUserInfo(email: String): Auth0UserInfo? {
        // NO_WRAP keeps long addresses from gaining line breaks in the encoded value; for example,
        // a@b encodes as YUBi.
        val username = Base64.encodeToString(email.toByteArray(), Base64.NO_WRAP)
        return api.getUserInformation(username)
    }

    suspend fun publisherAccount(
        userId: String,
        customerId: String,
        purchase: Purchase?,
        formattedPrice: String,
        priceAmountMicros: String,
        priceCurrencyCode: String
    ): Boolean {
        val applicationId = preference.getAppId()
        val siteId = preference.getSiteId()
        val subscriptionSku = preference.getProductId()
        // Any missing stored id or a null purchase returns false without a network call; failures
        // after this point throw instead of returning false.
        if (
            applicationId == null ||
            subscriptionSku == null ||
            siteId == null ||
            purchase == null
        ) return false
        val intendedOrder = listOf(
            PublisherRequest.IntendedOrder(true, siteId)
        )
        // Argument order must match the GoogleSubscription constructor. Only the first element of
        // skus is sent.
        val googleSubscription = PublisherRequest.GoogleSubscription(
            purchase.isAutoRenewing,
            formattedPrice,
            purchase.orderId,
            applicationId,
            priceAmountMicros,
            priceCurrencyCode,
            purchase.skus[0],
            listOf(subscriptionSku),
            purchase.purchaseState,
            purchase.purchaseToken,
            purchase.purchaseTime
        )
        val publisherRequest = PublisherRequest(googleSubscription, intendedOrder)

        try {
            // The response is not read, so reaching the return below only means the call completed
            // without an exception.
            api.updateSubscriptionStatus(userId, customerId, publisherRequest)
        } catch (e: Exception) {
            // For HTTP errors the message is the error code parsed from the response body
            val errMsg = if (e is HttpException) {
                val gson = Gson()
                val type = object : TypeToken<AccountOrderInfo>() {}.type
                val info: AccountOrderInfo? = gson.fromJson(e.response()?.errorBody()?.charStream(), type)
                // If the error body parses but has no code, toString on the null gives the text
                // null, and that becomes the thrown message.
                info?.code.toString()
            } else {
                e.message.toString()
            }
            Log.e(this.getTAG(), errMsg)
            throw ReceiptServiceEndpointException(errMsg)
        }
        return true
    }

    suspend fun validateEmail(email: String): Boolean {
        return try {
            // Gives true only when a user object comes back with a non-null username; any
            // exception, including an HTTP error status, yields false.
            val runCatching = getUserInfo(email)
            runCatching != null && runCatching.username != null
        } catch (e: Exception) {
            Log.e(this.getTAG(), e.message.toString())
            false
        }
    }
}
