package com.news.receipt.datasource

import android.content.Context
import android.util.Log
import com.news.receipt.DataSource
import com.news.receipt.api.Auth0TokenGeneratorApi
import com.news.receipt.getTAG
import com.news.receipt.model.Auth0Token
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches client-credentials tokens and caches them, with their fetch time, in
 * ReceiptServicePreference.
 */
class Auth0TokenGeneratorDataSource(context: Context) {
    private val preference = ReceiptServicePreference(context)

    private var api: Auth0TokenGeneratorApi

    init {
        //build base url
        val baseUrl = when (preference.getDataSource()) {
            DataSource.SIT -> "https://sit.login.publisher.example"
            DataSource.UAT -> "https://uat.login.publisher.example"
            DataSource.PROD -> "https://login.publisher.example"
        }

        // The request body carries the client secret, so bodies are not logged
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .setNewsTimeout()
            .build()
        // Scalars comes before Gson so a String body is sent as raw form text rather than a JSON
        // string.
        api = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(Auth0TokenGeneratorApi::class.java)
    }

    /**
     * A missing token, generate_time or expires_in counts as expired. expires_in is in seconds and
     * generate_time in milliseconds, so expires_in 86400 expires 86,400,000 ms after generation.
     */
    private fun isTokenExpired(auth0Token: Auth0Token?): Boolean {
        return auth0Token == null ||
                auth0Token.generate_time == null ||
                auth0Token.expires_in == null ||
                System.currentTimeMillis() - auth0Token.generate_time!! >= auth0Token.expires_in!! * 1000
    }

    /**
     * Get the Auth0Token.
     * If token in local storage is not expired, return it directly.
     * Otherwise, call the api and return result.
     * @return Auth0Token
     */
    suspend fun refreshToken(): Auth0Token? {
        //use the stored token if the user account is connected, or the token is not expired and no refresh is forced
        if (!preference.isUserAccountConnected() && (isTokenExpired(preference.getAuth0Token()) || preference.shouldForceRefreshToken())) {
            try {
                //Get audience
                val audience = when (preference.getDataSource()) {
                    // Chosen from the same dataSource as the base URL, so host and audience stay
                    // in the same environment.
                    DataSource.SIT -> "https://sit.commerceapi.publisher.example/identity/"
                    DataSource.UAT -> "https://uat.commerceapi.publisher.example/identity/"
                    DataSource.PROD -> "https://commerceapi.publisher.example/identity/"
                }
                //Build request body
                val requestBody =
                    "audience=$audience&grant_type=client_credentials&client_id=${preference.getAuth0ClientId()}&client_secret=${preference.getAuth0ClientSecret()}"
                //Call api
                val newResponse = api.generateToken(requestBody)
                //Save current timestamp to the response and save it to the local storage
                newResponse.generate_time = System.currentTimeMillis()
                // Saved with its fetch time so later calls can check expiry without a request.
                preference.setAuth0Token(newResponse)
                // Clears the forced refresh once a new token has been stored.
                preference.setForceToRefreshToken(false)
                return newResponse
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                // On failure the stored token is returned only if it has not expired, else null.
                Log.e(preference.getTAG(), exception.message.toString())
                return preference.getAuth0Token()?.takeIf { !isTokenExpired(it) }
            }
        }
        // Reached when the account is connected, or the cached token is still valid and no refresh
        // is forced.
        return preference.getAuth0Token()
    }
}
