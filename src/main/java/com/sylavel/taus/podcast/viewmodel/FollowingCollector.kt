/*
 * Reads the result of the followed-podcasts request and passes its live podcasts and episode
 * states, together with the index response the fetch was started for, to applyFollowing. If all or
 * live is missing, both lists become empty, so applyFollowing still runs and replaces the saved
 * following list with an empty one. Errors are only logged and leave the state as it was.
 */
package com.sylavel.taus.podcast.viewmodel

import com.sylavel.podcastsapi.model.PodcastIndexResponse
import com.sylavel.podcastsapi.model.PodcastsFollowingResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import result.ApiResult

class FollowingCollector(
    private val model: PodcastIndexViewModel,
    private val response: PodcastIndexResponse
) : FlowCollector<ApiResult<PodcastsFollowingResponse>> {

    override suspend fun emit(value: ApiResult<PodcastsFollowingResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<PodcastsFollowingResponse>) {
        when (result) {
            is ApiResult.Success -> {
                val followingItems = result.value.all?.live?.podcasts ?: emptyList()
                val continuousEpisodes = result.value.all?.live?.episodestate ?: emptyList()
                model.applyFollowing(response, followingItems, continuousEpisodes)
            }
            is ApiResult.GenericError -> {
                Logger.instance.log("FollowAPI:: Generic error", result.error)
            }
            is ApiResult.NetworkError -> {
                Logger.instance.log("FollowAPI:: Network error", result.error)
            }
        }
    }
}
