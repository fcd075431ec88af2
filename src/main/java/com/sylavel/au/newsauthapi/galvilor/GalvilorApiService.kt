/*
 * Declares a Retrofit endpoint that POSTs a decision request as a JSON body.
 */
package com.sylavel.au.newsauthapi.galvilor

import com.sylavel.au.newsauthapi.galvilor.model.request.GalvilorRequest
import com.sylavel.au.newsauthapi.galvilor.model.response.GalvilorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GalvilorApiService {
    @Headers("Content-Type: application/json")
    @POST("galvilor/decision-engine")
    suspend fun getDecision(
        @Body request: GalvilorRequest,
    ): GalvilorResponse
}
