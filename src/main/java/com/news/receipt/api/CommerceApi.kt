/*
 * Declares two suspending Retrofit calls, a customer identity lookup and a subscription status
 * update, to be called from a coroutine.
 */
package com.news.receipt.api

import com.news.receipt.model.AccountOrderInfo
import com.news.receipt.model.Auth0UserInfo
import com.news.receipt.model.PublisherRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommerceApi {
    /**
     * Retrofit leaves e unencoded here, so callers pass it already URL-encoded.
     */
    @GET("/identity/customers")
    suspend fun getUserInformation(@Query("e", encoded = true) e: String): Auth0UserInfo

    @PUT("/customersapi/customers/{userId}")
    suspend fun updateSubscriptionStatus(
        @Path("userId") userId: String,
        @Query("customerId") customerId: String,
        @Body requestBody: PublisherRequest
    ): AccountOrderInfo
}
