/*
 * Handles the podcast index result as the first step of the page load: on success it stores the
 * response and then starts fetchFollowing with it, so the following request is only made after an
 * index is stored. Each outcome first clears the loading flag on the current state object. Errors
 * raise the load error only when they carry an error value.
 */
package com.sylavel.taus.podcast.viewmodel

import com.sylavel.podcastsapi.model.PodcastIndexResponse
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

class IndexResponseCollector(
    private val model: PodcastIndexViewModel
) : FlowCollector<ApiResult<PodcastIndexResponse>> {
    override suspend fun emit(value: ApiResult<PodcastIndexResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<PodcastIndexResponse>) {
        when (result) {
            is ApiResult.Success -> {
                model.uiState.value.setIsLoading(false)
                val podcastIndexResponse = result.value
                model.setIndexResponse(podcastIndexResponse)
                model.fetchFollowing(podcastIndexResponse)
            }

            is ApiResult.GenericError -> {
                model.uiState.value.setIsLoading(false)
                // A null error leaves isRefreshing and isError as they were.
                if (result.error != null) {
                    model.showLoadError()
                }
            }
            is ApiResult.NetworkError -> {
                model.uiState.value.setIsLoading(false)
                if (result.error != null) {
                    model.showLoadError()
                }
            }
        }
    }
}
