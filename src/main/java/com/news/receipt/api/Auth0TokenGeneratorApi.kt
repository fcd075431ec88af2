/*
 * A Retrofit call that posts a form-encoded body to /oauth/token and returns the parsed token;
 * because it is a suspend function, it runs inside a coroutine.
 */
package com.news.receipt.api

import com.news.receipt.model.Auth0Token
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Client-credentials token endpoint of the sign-in service. */
interface Auth0TokenGeneratorApi {
    @POST("/oauth/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun generateToken(
        @Body requestBody: String,
    ): Auth0Token
}
