/*
 * Turns each result of an unfollow request into view-model state: a success hands the response and
 * both ids to removeFollowing, which prunes the saved list, while either error kind clears the
 * follow spinner, raises the generic error flag and logs.
 */
package com.sylavel.taus.podcast.viewmodel

import com.sylavel.podcastsapi.model.FollowSuccessResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import result.ApiResult

/**
 * itemId picks which saved entries are removed; featuredPodcastsId only matters through whether it
 * equals itemId.
 */
class DeleteItemCollector(
    private val model: PodcastIndexViewModel,
    private val itemId: String,
    private val featuredPodcastsId: String
) : FlowCollector<ApiResult<FollowSuccessResponse>> {

    override suspend fun emit(value: ApiResult<FollowSuccessResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<FollowSuccessResponse>) {
        when (result) {
            is ApiResult.Success -> {
                model.removeFollowing(result.value, itemId, featuredPodcastsId)
            }
            is ApiResult.NetworkError -> {
                // The following list and isFollowing are left as they were, since nothing was
                // removed.
                model.updateState {
                    copy(
                        isFollowLoading = false,
                        showGenericError = true
                    )
                }
                Logger.instance.log("DeleteItem:: Network error", result.error)
            }
            is ApiResult.GenericError -> {
                model.updateState {
                    copy(
                        isFollowLoading = false,
                        showGenericError = true
                    )
                }
                Logger.instance.log("DeleteItem:: Generic error", result.error)
            }
        }
    }
}
