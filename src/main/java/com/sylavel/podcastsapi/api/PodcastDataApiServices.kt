/*
 * Retrofit endpoints that sync followed podcasts and episode listening state with a backend, all
 * as GET requests carrying their data in query parameters.
 */
package com.sylavel.podcastsapi.api

import com.sylavel.podcastsapi.model.FollowSuccessResponse
import com.sylavel.podcastsapi.model.GenericSuccessResponse
import com.sylavel.podcastsapi.model.PodcastsFollowingResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PodcastDataApiServices {
    /**
     * Each defaultParams entry is added as a further query parameter after the fixed ones.
     */
    @GET("/saveItem")
    suspend fun saveFollowedPodcast(
        @Query("itemId") itemId: String,
        @Query("screenId") screenId: String,
        @Query("itemData") data: String,
        @Query("rampartToken") authToken: String,
        @QueryMap defaultParams: Map<String, String?>
    ): FollowSuccessResponse

    @GET("/getItems")
    suspend fun fetchAllFollowingPodcasts(
        @Query("rampartToken") authToken: String,
        @QueryMap defaultParams: Map<String, String?>
    ): PodcastsFollowingResponse

    /**
     * Only itemId and the defaultParams entries are sent here; there is no separate rampartToken
     * parameter.
     */
    @GET("/deleteItem")
    suspend fun deleteFollowedPodcast(
        @Query("itemId") itemId: String,
        @QueryMap defaultParams: Map<String, String?>
    ): FollowSuccessResponse

    /**
     * The whole payload goes in the query map, with no fixed parameters.
     */
    @GET("/saveEpisodeState")
    suspend fun saveContinueListeningData(@QueryMap continueListeningData: Map<String, String?>): GenericSuccessResponse

    /**
     * encoded = false makes Retrofit URL-encode episodeId before adding it.
     */
    @GET("/updateEpisodeState")
    suspend fun updateContinueListeningEpisodeState(
        @Query("episodeId", encoded = false) episodeId: String,
        @Query("episodeStatus") episodeStatus: String,
        @Query("rampartToken") authToken: String
    ): GenericSuccessResponse
}
