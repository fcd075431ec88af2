/*
 * Stand-in for the comments client library's HTTP service (com.sylavel.coraltalk.service), which no
 * registry serves: GraphQL requests posted as JSON text ({query, variables}), with the reader's
 * token as a bearer token once logged in; the answer is {data, errors}. The comment count of an
 * article is a plain GET.
 */
package com.sylavel.coraltalk.service

import com.google.gson.JsonObject
import com.sylavel.coraltalk.model.CommentMetaData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApiService {
    @POST("graphql")
    suspend fun callGraphQlRequest(
        @Header("Authorization") token: String,
        @Header("X-Product-Id") productId: String,
        @Body query: String
    ): JsonObject

    @POST("graphql")
    suspend fun callGraphQlWithoutTokenRequest(
        @Header("X-Product-Id") productId: String,
        @Body query: String
    ): JsonObject

    @GET("count")
    suspend fun getCommentsCountForArticle(@Query("storyId") storyId: String): CommentMetaData
}
