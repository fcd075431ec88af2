/*
 * Retrofit interface that fetches an Acast RSS channel from a full, caller-supplied URL.
 */
package com.sylavel.podcastsapi.api

import com.sylavel.podcastsapi.model.AcastRss
import retrofit2.http.GET
import retrofit2.http.Url

interface AcastApiServices {
    @GET
    suspend fun getPodcastChannel(@Url url: String): AcastRss
}
