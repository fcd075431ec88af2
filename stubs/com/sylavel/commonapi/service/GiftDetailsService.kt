/*
 * Stand-in for the common API client library's gifting HTTP services (com.sylavel.commonapi.service),
 * which no registry serves: the gift details of a story (posted request, JSON answer) and the
 * reader's gifting profile.
 */
package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.gifting.GiftDetails
import com.sylavel.commonapi.model.gifting.GiftDetailsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftDetailsService {
    @POST("gifting/details")
    suspend fun getGiftingDetails(@Body request: GiftDetailsRequest): GiftDetails
}

interface GiftProfileService
