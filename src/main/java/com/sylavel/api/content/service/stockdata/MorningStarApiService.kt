/*
 * Retrofit interface that fetches stock quotes, sending the API key as an x-api-key header and the
 * type, code, fields and marvin values as query parameters.
 */
package com.sylavel.api.content.service.stockdata

import com.sylavel.api.content.model.stockdata.QuoteResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MorningStarApiService {

    @GET("stockdata")
    suspend fun getStockData(
        @Header("x-api-key") apiKey: String ,
        @Query("type") type: String ,
        @Query("code") code: String ,
        @Query("fields") fields: String,
        @Query("marvin") marvin: String
    ):QuoteResponse

}
