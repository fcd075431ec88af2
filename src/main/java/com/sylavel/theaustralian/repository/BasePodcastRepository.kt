package com.sylavel.theaustralian.repository

import com.sylavel.theaustralian.model.follow.PodcastApiResult
import com.sylavel.theaustralian.remote.PodcastDataApiService
import retrofit2.Response

/**
 * The podcast items of the sync server in the older result form, [PodcastApiResult]: the live
 * podcasts and episode states of the synced items.
 */
open class BasePodcastRepository(podcastDataApiService: PodcastDataApiService) :
    BaseSyncDataRepository(podcastDataApiService) {

    /**
     * An unsuccessful response keeps its code and error body; a successful one without a body
     * stays without one.
     */
    suspend fun fetchPodcastData(params: Map<String, String>): Response<PodcastApiResult> {
        val response = podcastDataApiService.getSyncedItems(params = params)
        if (!response.isSuccessful) {
            return Response.error(response.errorBody()!!, response.raw())
        }
        val result = response.body()?.let { body ->
            PodcastApiResult().apply {
                followPodcasts = body.all?.live?.podcasts
                continuePlayEpisodeState = body.all?.live?.episodestate
            }
        }
        return Response.success(result, response.raw())
    }
}
