/*
 * Builds a Retrofit client for the receipt service once, on construction, with the host chosen
 * from the stored data source, then serves tokens through refreshToken. ReceiptServicePreference
 * holds the shared state. isTokenExpired reads the stored token's generate_time and expires_in. A
 * successful request stamps the new token and saves it, so later calls reuse it without going to
 * the network.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Base64
import android.util.Log
import com.news.receipt.DataSource
import com.news.receipt.api.MosaicTokenGeneratorApi
import com.news.receipt.getTAG
import com.news.receipt.model.MosaicToken
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps a valid token of the receipt service: a stored token is reused until it expires or a
 * refresh is forced, then a new one is requested with the app's client credentials.
 */
class MosaicTokenGeneratorDataSource(context: Context) {
    /**
     * Supplies the data source, the client id and secret, the stored token and the force-refresh
     * flag.
     */
    private val preference = ReceiptServicePreference(context)

    private val api: MosaicTokenGeneratorApi

    init {
        // The when has no else branch, so it must cover every DataSource value. The host is read
        // only here, so a later change of data source needs a new instance.
        val baseUrl = when (preference.getDataSource()) {
            DataSource.SIT -> "https://receiptapi.sit.example"
            DataSource.UAT -> "https://receiptapi.uat.example"
            DataSource.PROD -> "https://receiptapi.example"
        }
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .setNewsTimeout()
            .build()
        // Retrofit tries converters in the order they are added. The scalars converter handles
        // plain String bodies such as the grant_type form string, and Gson handles the rest.
        api = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(MosaicTokenGeneratorApi::class.java)
    }

    /**
     * A null token, or a missing generate_time or expires_in, counts as expired, which forces a
     * request.
     */
    private fun isTokenExpired(token: MosaicToken?): Boolean {
        val generated = token?.generate_time ?: return true
        val expiresIn = token.expires_in ?: return true
        // expires_in is in seconds and the clock is in milliseconds. With generate_time 1,000,000
        // and expires_in 3600, the token is expired once now is 4,600,000 or later, and reaching
        // that value exactly counts as expired.
        return System.currentTimeMillis() - generated >= expiresIn * 1000
    }

    suspend fun refreshToken(): MosaicToken? {
        if (isTokenExpired(preference.getMosaicToken()) || preference.shouldForceRefreshToken()) {
            try {
                val credentials = "${preference.getMosaicClientId()}:${preference.getMosaicClientSecret()}"
                // Builds the HTTP Basic header from "id:secret". NO_WRAP keeps Base64 from adding
                // line breaks, which would corrupt the header.
                val authorization = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
                val token = api.generateToken("grant_type=client_credentials", authorization)
                // The age is measured from receipt on the device clock, not from any time in the
                // response.
                token.generate_time = System.currentTimeMillis()
                preference.setMosaicToken(token)
                return token
            } catch (exception: Exception) {
                // A cancellation is rethrown so that coroutine cancellation is not swallowed as an
                // ordinary failure.
                if (exception is CancellationException) throw exception
                Log.e(preference.getTAG(), exception.message.toString())
                // On failure, the stored token is still returned if it has not expired, for
                // example when a forced refresh fails. Otherwise the result is null.
                return preference.getMosaicToken()?.takeIf { !isTokenExpired(it) }
            }
        }
        // Reached when the stored token is unexpired and no refresh is forced, so no request is
        // made.
        return preference.getMosaicToken()
    }
}
