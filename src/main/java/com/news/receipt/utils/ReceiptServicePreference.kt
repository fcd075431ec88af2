/*
 * Persists receipt-service settings, credentials and tokens in one private SharedPreferences file
 * so the network interceptors and data sources can read them across launches. Plain strings and
 * flags are stored directly, while Auth0 and Mosaic tokens are serialized to JSON with Gson and
 * parsed back on read. Every setter commits synchronously, so a written value is visible to the
 * next read, including from a fresh instance created inside an interceptor. Getters return null
 * for keys never written, except the two flags, which default to false, and the data source, which
 * defaults to PROD.
 */
package com.news.receipt.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.news.receipt.DataSource
import com.news.receipt.model.Auth0Token
import com.news.receipt.model.MosaicToken

class ReceiptServicePreference(context: Context) {

    /**
     * Android caches SharedPreferences per file name within a process, so every instance of this
     * class shares the same underlying data.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        RECEIPT_SERVICE_SHARED_PREFERENCE_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Used only for the two token types, whose properties Gson maps by reflection into and out of
     * the stored JSON.
     */
    private val gson = Gson()

    fun setIsUserAccountConnected(isUserAccountConnected: Boolean) {
        // commit() writes to disk on the calling thread before returning; its Boolean success
        // result is discarded here.
        sharedPreferences.edit()
            .putBoolean(KEY_IS_USER_ACCOUNT_CONNECTED, isUserAccountConnected)
            .commit()
    }

    fun isUserAccountConnected(): Boolean {
        val userAccountConnected = sharedPreferences.getBoolean(KEY_IS_USER_ACCOUNT_CONNECTED, false)
        // Logs the stored flag at error level under tag TAG on every read.
        Log.e("TAG", "isUserAccountConnected : $userAccountConnected")
        return userAccountConnected
    }

    fun setDataSource(dataSource: DataSource) {
        sharedPreferences.edit()
            .putString(KEY_DATA_SOURCE, dataSource.toString())
            .commit()
    }

    fun getDataSource(): DataSource {
        // Stored via toString() and read via valueOf, so the default PROD label round-trips; a
        // stored label naming no constant makes valueOf throw.
        val dataSourceLabel = sharedPreferences.getString(KEY_DATA_SOURCE, DataSource.PROD.toString())
        return DataSource.valueOf(dataSourceLabel!!)
    }

    fun setAuth0Token(auth0Token: Auth0Token) {
        // The whole token is saved as one JSON string, replacing any earlier token.
        sharedPreferences.edit()
            .putString(KEY_AUTH0_TOKEN, gson.toJson(auth0Token))
            .commit()
    }

    fun getAuth0Token(): Auth0Token? {
        val auth0TokenJson = sharedPreferences.getString(KEY_AUTH0_TOKEN, null)
        // An absent or empty entry yields null without calling Gson; otherwise fromJson rebuilds
        // the token, and malformed JSON throws from Gson.
        return if (auth0TokenJson.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(auth0TokenJson, Auth0Token::class.java)
        }
    }

    fun setMosaicToken(mosaicToken: MosaicToken) {
        sharedPreferences.edit()
            .putString(KEY_MOSAIC_TOKEN, gson.toJson(mosaicToken))
            .commit()
    }

    fun getMosaicToken(): MosaicToken? {
        val mosaicTokenJson = sharedPreferences.getString(KEY_MOSAIC_TOKEN, null)
        // Same null-on-absent-or-empty rule as getAuth0Token.
        return if (mosaicTokenJson.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(mosaicTokenJson, MosaicToken::class.java)
        }
    }

    /**
     * Kept independently of the tokens; nothing in this class clears it, so it stays true until
     * set to false.
     */
    fun setForceToRefreshToken(forceToRefreshToken: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_FORCE_UPDATE_TOKEN, forceToRefreshToken)
            .commit()
    }

    fun shouldForceRefreshToken(): Boolean {
        return sharedPreferences.getBoolean(KEY_FORCE_UPDATE_TOKEN, false)
    }

    /**
     * Client IDs, client secrets and API keys are kept as plain strings, each overwritten on every
     * set.
     */
    fun setAuth0ClientId(auth0ClientId: String) {
        sharedPreferences.edit()
            .putString(KEY_AUTH0_CLIENT_ID, auth0ClientId)
            .commit()
    }

    fun getAuth0ClientId(): String? =
        sharedPreferences.getString(KEY_AUTH0_CLIENT_ID, null)

    fun setAuth0ClientSecret(auth0ClientSecret: String) {
        sharedPreferences.edit()
            .putString(KEY_AUTH0_CLIENT_SECRET, auth0ClientSecret)
            .commit()
    }

    fun getAuth0ClientSecret(): String? =
        sharedPreferences.getString(KEY_AUTH0_CLIENT_SECRET, null)

    fun setCommerceApiKey(commerceApiKey: String) {
        sharedPreferences.edit()
            .putString(KEY_COMMERCE_API_KEY, commerceApiKey)
            .commit()
    }

    fun getCommerceApiKey(): String? =
        sharedPreferences.getString(KEY_COMMERCE_API_KEY, null)

    fun setMosaicClientId(mosaicClientId: String) {
        sharedPreferences.edit()
            .putString(KEY_MOSAIC_CLIENT_ID, mosaicClientId)
            .commit()
    }

    fun getMosaicClientId(): String? =
        sharedPreferences.getString(KEY_MOSAIC_CLIENT_ID, null)

    fun setMosaicClientSecret(mosaicClientSecret: String) {
        sharedPreferences.edit()
            .putString(KEY_MOSAIC_CLIENT_SECRET, mosaicClientSecret)
            .commit()
    }

    fun getMosaicClientSecret(): String? =
        sharedPreferences.getString(KEY_MOSAIC_CLIENT_SECRET, null)

    fun setMosaicApiKey(mosaicApiKey: String) {
        sharedPreferences.edit()
            .putString(KEY_MOSAIC_API_KEY, mosaicApiKey)
            .commit()
    }

    fun getMosaicApiKey(): String? =
        sharedPreferences.getString(KEY_MOSAIC_API_KEY, null)

    /**
     * The two application names feed the Mosaic request headers, where an unset name becomes an
     * empty header value.
     */
    fun setOriginApplicationName(originApplicationName: String) {
        sharedPreferences.edit()
            .putString(KEY_ORIGIN_APPLICATION_NAME, originApplicationName)
            .commit()
    }

    fun getOriginApplicationName(): String? =
        sharedPreferences.getString(KEY_ORIGIN_APPLICATION_NAME, null)

    fun setSourceApplicationName(sourceApplicationName: String) {
        sharedPreferences.edit()
            .putString(KEY_SOURCE_APPLICATION_NAME, sourceApplicationName)
            .commit()
    }

    fun getSourceApplicationName(): String? =
        sharedPreferences.getString(KEY_SOURCE_APPLICATION_NAME, null)

    fun setAppId(appId: String) {
        sharedPreferences.edit()
            .putString(KEY_APP_ID, appId)
            .commit()
    }

    fun getAppId(): String? =
        sharedPreferences.getString(KEY_APP_ID, null)

    fun setSiteId(siteId: String) {
        sharedPreferences.edit()
            .putString(KEY_SITE_ID, siteId)
            .commit()
    }

    fun getSiteId(): String? =
        sharedPreferences.getString(KEY_SITE_ID, null)

    fun setProductId(productId: String) {
        sharedPreferences.edit()
            .putString(KEY_PRODUCT_ID, productId)
            .commit()
    }

    fun getProductId(): String? =
        sharedPreferences.getString(KEY_PRODUCT_ID, null)

    /**
     * Keys are the on-disk format: renaming one orphans values already saved under the old key,
     * and each must stay unique within the file.
     */
    companion object {
        private const val RECEIPT_SERVICE_SHARED_PREFERENCE_NAME =
            "receipt_service_shared_preference"
        private const val KEY_IS_USER_ACCOUNT_CONNECTED = "key_is_user_account_connected"
        private const val KEY_DATA_SOURCE = "key_data_source"
        private const val KEY_AUTH0_TOKEN = "key_auth0_token"
        private const val KEY_AUTH0_CLIENT_ID = "key_auth0_client_id"
        private const val KEY_AUTH0_CLIENT_SECRET = "key_auth0_client_secret"
        private const val KEY_COMMERCE_API_KEY = "key_commerce_api_key"
        private const val KEY_MOSAIC_TOKEN = "key_mosaic_token"
        private const val KEY_MOSAIC_CLIENT_ID = "key_mosaic_client_id"
        private const val KEY_MOSAIC_CLIENT_SECRET = "key_mosaic_client_secret"
        private const val KEY_MOSAIC_API_KEY = "key_mosaic_api_key"
        private const val KEY_ORIGIN_APPLICATION_NAME = "key_origin_application_name"
        private const val KEY_SOURCE_APPLICATION_NAME = "key_source_application_name"
        private const val KEY_APP_ID = "key_app_id"
        private const val KEY_SITE_ID = "key_site_id"
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_FORCE_UPDATE_TOKEN = "key_force_update_token"
    }
}
