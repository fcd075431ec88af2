package com.sylavel.theaustralian.repository

import com.sylavel.theaustralian.remote.PodcastDataApiService
import retrofit2.Response

/**
 * Follows and unfollows podcasts on the sync server; the followed list itself comes with the
 * synced items ([BasePodcastRepository]).
 */
class PodcastFollowRepository(podcastDataApiService: PodcastDataApiService) :
    BasePodcastRepository(podcastDataApiService) {

    /**
     * The podcast's image URL goes as the item's data ("" without one: Retrofit refuses null
     * query values), as the synced list gives it back.
     */
    suspend fun follow(id: String, screenId: String, imageUrl: String?, params: Map<String, String>): Response<*> =
        podcastDataApiService.saveFollowedPodcast(id, screenId, imageUrl ?: "", params)

    suspend fun unfollow(id: String, params: Map<String, String>): Response<*> =
        podcastDataApiService.deleteFollowedPodcast(id, params)
}
