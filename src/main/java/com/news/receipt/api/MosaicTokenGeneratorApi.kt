/*
 * Posts a caller-built form-encoded string to the OAuth2 token path, with a caller-supplied
 * Authorization header, and returns the parsed MosaicToken.
 */
package com.news.receipt.api

import com.news.receipt.model.MosaicToken
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MosaicTokenGeneratorApi {
    @POST("/oauth2/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun generateToken(
        @Body requestBody: String,
        @Header("Authorization") authorization: String,
    ): MosaicToken
}
