/*
 * Retrofit API declaring one GET request in two forms, each sending an email as query parameter e:
 * a suspend form returning Response, and a Call form that also sends caller-supplied headers.
 */
package com.sylavel.theaustralian.repositories

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface McContentService {
    @GET("ouy52qlf3ng")
    suspend fun getContactKey(@Query("e") email: String): Response<String>

    @GET("ouy52qlf3ng")
    fun getContactKey(
        @HeaderMap headers: Map<String, String>,
        @Query("e") email: String,
    ): Call<String>
}
