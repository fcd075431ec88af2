/*
 * Declares the Retrofit suspend endpoints for syncing saved stories, followed podcasts and
 * continue-listening episode state, plus a single call that fetches story details. Most calls take
 * a params map that is added to the query string, and the companion checks that map for a
 * rampartToken key before a sync fetch is made. Every call returns the raw Response, so callers
 * such as BaseSyncDataRepository turn status codes into results themselves.
 */
package com.sylavel.theaustralian.remote

import com.sylavel.theaustralian.model.PostContinueListeningApiData
import com.sylavel.theaustralian.model.StoryDetailsResponseParams
import com.sylavel.theaustralian.model.StorySyncRequestParams
import com.sylavel.theaustralian.model.follow.SyncApiResult
import com.sylavel.theaustralian.syncdata.ContinueListeningDataMigration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PodcastDataApiService {

    @GET
    suspend fun getStoryDetails(
        @Url url: String,
        @Query("id") id : String,
        @QueryMap params: Map<String, String>
    ): Response<StoryDetailsResponseParams>

    /**
     * Uses the same /saveItem path as saveFollowedPodcast and saveStoriesPost, so the server tells
     * them apart by their query fields or JSON body.
     */
    @GET("/saveItem")
    suspend fun saveStory(
        @Query("itemId") itemId: String,
        @QueryMap params: Map<String, String>
    ): Response<*>

    @POST("/saveItem")
    @Headers("Content-type: application/json")
    suspend fun saveStoriesPost(@Body requestParams:StorySyncRequestParams): Response<*>

    @GET("/deleteItem")
    suspend fun deleteStory(
        @Query("itemId") itemId: String,
        @QueryMap params: Map<String, String>
    ): Response<*>

    /**
     * Unlike saveStory, this also sends screenId and itemData as query fields.
     */
    @GET("/saveItem")
    suspend fun saveFollowedPodcast(
        @Query("itemId") itemId: String,
        @Query("screenId") screenId: String,
        @Query("itemData") itemData:String,
        @QueryMap params: Map<String, String>
    ): Response<*>

    @GET("/deleteItem")
    suspend fun deleteFollowedPodcast(
        @Query("itemId") itemId: String,
        @QueryMap params: Map<String, String>
    ): Response<*>

    /**
     * Because order defaults to "asc", callers can pass only params by name, as getSyncedItemList
     * does.
     */
    @GET("/getItems")
    suspend fun getSyncedItems(
        @Query("order") order:String = "asc",
        @QueryMap params: Map<String, String>
    ): Response<SyncApiResult>


    @GET("/updateEpisodeState")
    suspend fun updateContinueListeningEpisodeState(
        @Query("episodeId") itemId: String,
        @Query("episodeStatus") episodeStatus: String,
        @QueryMap params: Map<String, String>
    ): Response<*>

    /**
     * Carries the whole episode state as query parameters, built from both maps.
     */
    @GET("/saveEpisodeState")
    suspend fun saveContinueListeningData(
        @QueryMap params: Map<String, String>,
        @QueryMap extraParams: Map<String, String>
    ): Response<*>

    @Headers("Content-type: application/json")
    @POST("/syncEpisodeState")
    suspend fun syncEpisodeState(@Body requestData: ContinueListeningDataMigration.CLEpisodeRequestData) : Response<ContinueListeningDataMigration.CLEpisodeResponse>

    @Headers("Content-type: application/json")
    @POST("/saveEpisodeState")
    suspend fun saveContinueListeningDataPost(@Body requestData: PostContinueListeningApiData) : Response<*>


    companion object RampartTokenValidator {
        // Returns true only when the map has a non-null value under "rampartToken", so an empty
        // map gives false.
        fun hasRampartToken(params:Map<String,String>):Boolean {
            return if(params.isNotEmpty()) {
                params["rampartToken"] != null
            } else false
        }
    }
}
