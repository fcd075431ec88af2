/*
 * Applies the result of a follow request: on success the featured podcast is put at the front of
 * the saved following list, and the state marks it followed and the follow as successful. On a
 * generic error the follow is rolled back in state, an error is shown and a back navigation is
 * sent; a network error does the same without navigating. It reaches view-model state only through
 * updateState and sendEffect.
 */
package com.sylavel.taus.podcast.viewmodel

import com.sylavel.podcastsapi.model.Featured
import com.sylavel.podcastsapi.model.FollowSuccessResponse as SaveFeaturedResponse
import com.sylavel.taus.podcast.util.followingPodcasts
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.podcast.ui.FollowingPodcastsState
import app.podcast.ui.NavigationEffect
import result.ApiResult

class SaveFeaturedCollector(
    private val model: PodcastIndexViewModel,
    private val featured: Featured
) : FlowCollector<ApiResult<SaveFeaturedResponse>> {

    override suspend fun emit(value: ApiResult<SaveFeaturedResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<SaveFeaturedResponse>) {
        when (result) {
            is ApiResult.Success -> {
                val updatedFollowingPodcastList = model.sharedPreferencesManager.followingPodcasts

                // A new entry is built only when the featured item has an image URL; without one
                // the list is saved unchanged, yet the state below still reports isFollowing true.
                featured.imageUrl?.let {
                    val addItem = FollowingPodcastsState(
                        it,
                        true,
                        featured.omnyPlaylistId.orEmpty(),
                        featured.omnyRssUrl.orEmpty()
                    )
                    // Index 0 puts the newly followed podcast first; its fields are the image URL,
                    // a true flag, the playlist id and the RSS URL, with a missing id or URL
                    // becoming "".
                    updatedFollowingPodcastList.add(0, addItem)
                }

                model.sharedPreferencesManager.followingPodcasts = updatedFollowingPodcastList
                model.updateState {
                    copy(
                        isFollowing = true,
                        isError = false,
                        isFollowLoading = false,
                        followingList = updatedFollowingPodcastList,
                        showGenericError = false,
                        isFollowPodcastsSuccessful = true
                    )
                }
            }
            is ApiResult.GenericError -> {
                model.updateState {
                    copy(
                        isFollowing = false,
                        isFollowLoading = false,
                        showGenericError = true
                    )
                }
                model.sendEffect {
                    NavigationEffect.NavigateBack
                }
                Logger.instance.log("SaveItem:: Network error", result.error)
            }
            is ApiResult.NetworkError -> {
                model.updateState {
                    copy(
                        isFollowing = false,
                        isFollowLoading = false,
                        showGenericError = true
                    )
                }
                Logger.instance.log("SaveItem:: Network error", result.error)
            }
        }
    }
}
