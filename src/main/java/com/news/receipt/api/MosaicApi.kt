/*
 * Declares suspending Retrofit calls that add, fetch and update receipts on one receipt-monitor
 * path, with the HTTP method choosing the action. Request and response bodies are wrapped in
 * MosaicBaseData, and every call carries the same two request-identifier headers.
 */
package com.news.receipt.api

import com.news.receipt.model.AddReceiptRequest
import com.news.receipt.model.AddReceiptResponse
import com.news.receipt.model.GetReceiptResponse
import com.news.receipt.model.MosaicBaseData
import com.news.receipt.model.UpdateReceiptRequest
import com.news.receipt.model.UpdateReceiptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MosaicApi {
    /**
     * POST creates a receipt, sending the AddReceiptRequest inside the MosaicBaseData wrapper.
     */
    @POST("/receiptmonitor/api/receipt")
    suspend fun addReceipt(
        @Body requestBody: MosaicBaseData<AddReceiptRequest>,
        @Header("Source-Application-Request-Identifier") sourceApplicationRequestIdentifier: String,
        @Header("Origin-Application-Request-Identifier") originApplicationRequestIdentifier: String
    ): MosaicBaseData<AddReceiptResponse>

    /**
     * GET looks a receipt up by orgTransactionId in the query string and sends no body.
     */
    @GET("/receiptmonitor/api/receipt")
    suspend fun getReceipt(
        @Query("orgTransactionId") orgTransactionId: String,
        @Header("Source-Application-Request-Identifier") sourceApplicationRequestIdentifier: String,
        @Header("Origin-Application-Request-Identifier") originApplicationRequestIdentifier: String
    ): MosaicBaseData<GetReceiptResponse>

    /**
     * PUT sends the UpdateReceiptRequest to the same path that add and get use.
     */
    @PUT("/receiptmonitor/api/receipt")
    suspend fun updateReceipt(
        @Body requestBody: MosaicBaseData<UpdateReceiptRequest>,
        @Header("Source-Application-Request-Identifier") sourceApplicationRequestIdentifier: String,
        @Header("Origin-Application-Request-Identifier") originApplicationRequestIdentifier: String
    ): MosaicBaseData<UpdateReceiptResponse>
}
