/*
 * Retrofit interface with two overloads that fetch app-feed entries as EntryData, both sending the
 * same source header.
 */
package com.sylavel.api.content.service

import com.sylavel.api.content.model.calvinex.EntryData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface CalviNexAPI {

    @GET("/wp-json/calvinex/v1/{article_id}/appfeed-entries/1/{timestamp}")
    @Headers("source: au.sylavel.mobileapps")
    suspend fun getAppFeedEntries(
        @Path("article_id") articleId: String, @Path("timestamp") timestamp: String
    ): EntryData

    @GET
    @Headers("source: au.sylavel.mobileapps")
    suspend fun getAppFeedEntries(
        @Url url: String
    ): EntryData
}
