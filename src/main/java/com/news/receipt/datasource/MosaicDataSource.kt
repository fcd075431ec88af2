/*
 * Wraps three receipt endpoints (add, get and update) behind one Retrofit client whose base URL
 * comes from the stored data source at construction. Each method first asks the token generator to
 * refresh, then calls the API with a fresh millisecond timestamp for the two extra request values,
 * and casts the response's data to the expected type. Add and update wrap their bodies in a
 * MosaicBaseData envelope with type receiptmonitorservices. Errors inside the try are logged and
 * become null, so callers must treat null as failure, while a failure in refreshToken sits outside
 * the try and reaches the caller.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Log
import com.news.receipt.DataSource
import com.news.receipt.api.MosaicApi
import com.news.receipt.getTAG
import com.news.receipt.model.AddReceiptRequest
import com.news.receipt.model.AddReceiptResponse
import com.news.receipt.model.GetReceiptResponse
import com.news.receipt.model.MosaicBaseData
import com.news.receipt.model.UpdateReceiptRequest
import com.news.receipt.model.UpdateReceiptResponse
import com.news.receipt.network.MosaicHeaderInterceptor
import com.news.receipt.network.MosaicTokenRefreshInterceptor
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class MosaicDataSource(context: Context) {
    private var api: MosaicApi
    private val preference = ReceiptServicePreference(context)
    /**
     * Each method refreshes this generator directly, and the refresh interceptor is given the same
     * instance, so both act on one token source.
     */
    private val mosaicTokenGeneratorDataSource = MosaicTokenGeneratorDataSource(context)

    init {
        // Read once, so a later change to the stored data source only takes effect in a new
        // instance.
        val baseUrl = when (preference.getDataSource()) {
            DataSource.SIT -> "https://receiptapi.sit.example"
            DataSource.UAT -> "https://receiptapi.uat.example"
            DataSource.PROD -> "https://receiptapi.example"
        }
        // Interceptors run in the order they are added, so the body logger records each request as
        // left by the two interceptors before it.
        val client = OkHttpClient.Builder()
            .addInterceptor(MosaicTokenRefreshInterceptor(mosaicTokenGeneratorDataSource))
            .addInterceptor(MosaicHeaderInterceptor(context))
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .setNewsTimeout()
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(MosaicApi::class.java)
    }

    suspend fun addReceipt(purchaseRecord: String, isOffer: Boolean = false): AddReceiptResponse? {
        // This is called before the try block, so an exception here propagates to the caller
        // instead of becoming null.
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            // The same timestamp serves as idempotency key and request id
            val timestamp = System.currentTimeMillis().toString()
            // A missing stored application id is sent as an empty string rather than stopping the
            // call, unlike publisherAccount in the commerce data source.
            api.addReceipt(
                MosaicBaseData(
                    data = AddReceiptRequest(
                        attributes = AddReceiptRequest.Attributes(
                            payload =
                            AddReceiptRequest.Attributes.Payload(
                                applicationId = preference.getAppId() ?: "",
                                offer = isOffer,
                                purchaseRecord = purchaseRecord,
                                store = "Google"
                            )
                        ),
                        type = "receiptmonitorservices"
                    ),
                    null
                ),
                timestamp,
                timestamp
            ).data as AddReceiptResponse?
        } catch (e: Exception) {
            Log.e(this.getTAG(), e.message.toString())
            // Null stands for every failure, whether a network error, an error status or a
            // conversion problem. It cannot be told apart from a response whose data is null.
            null
        }
    }

    suspend fun getReceipt(orgTransactionId: String): GetReceiptResponse? {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            // The same timestamp serves as idempotency key and request id
            val timestamp = System.currentTimeMillis().toString()
            // This call sends no body, only the transaction id as given and the two timestamp
            // values.
            api.getReceipt(
                orgTransactionId,
                timestamp,
                timestamp
            ).data as GetReceiptResponse?
        } catch (e: Exception) {
            Log.e(this.getTAG(), e.message.toString())
            null
        }
    }

    suspend fun updateReceipt(
        receiptId: String,
        receiptString: String
    ): UpdateReceiptResponse? {
        // The order is the same as in the other methods: refresh first, outside the try, so
        // refresh errors are not turned into null.
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            // The same timestamp serves as idempotency key and request id
            val timestamp = System.currentTimeMillis().toString()
            // Unlike addReceipt, this body carries the existing receipt id next to the new receipt
            // string and sends no application id.
            api.updateReceipt(
                MosaicBaseData(
                    data = UpdateReceiptRequest(
                        attributes = UpdateReceiptRequest.Attributes(
                            payload = UpdateReceiptRequest.Attributes.Payload(
                                receipt = receiptString
                            )
                        ),
                        id = receiptId,
                        type = "receiptmonitorservices"
                    ),
                    null
                ),
                timestamp,
                timestamp
            ).data as UpdateReceiptResponse?
        } catch (e: Exception) {
            Log.e(this.getTAG(), e.message.toString())
            null
        }
    }
}
