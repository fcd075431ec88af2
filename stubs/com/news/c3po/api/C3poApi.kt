/*
 * Stand-in for the c3po client library's API (com.news.c3po.api.C3poApi), which no registry
 * serves: the user-data service (saved stories, liked videos) answers GraphQL requests, posted
 * as {query, variables} with the reader's id token as a bearer token; the answer is {data, errors}.
 */
package com.news.c3po.api

import com.news.c3po.models.GraphQlRequest
import com.news.c3po.models.GraphQlResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface C3poApi {
    @POST("graphql")
    suspend fun query(
        @Header("Authorization") authorization: String?,
        @Body request: GraphQlRequest
    ): GraphQlResponse
}
