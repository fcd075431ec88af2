package app.podcast.ui

import com.sylavel.podcastsapi.model.ContinuousEpisodes
import com.sylavel.podcastsapi.model.PodcastIndexResponse
import com.sylavel.taus.common.UiState

/**
 * State of the podcast index: the index feed, the followed podcasts and the follow/loading flags.
 */
data class PodcastsUiState(
    val podcastIndexResponse: PodcastIndexResponse,
    val followingList: List<FollowingPodcastsState>,
    var isLoading: Boolean = true,
    val isError: Boolean = false,
    val isRefreshing: Boolean = false,
    val isFollowing: Boolean = false,
    val isFollowLoading: Boolean = false,
    val isFollowPodcastsSuccessful: Boolean = false,
    val showGenericError: Boolean = false,
    val continuousEpisodes: List<ContinuousEpisodes> = emptyList(),
) : UiState {

    // The response collectors flip loading on the current state without a copy
    fun setIsLoading(value: Boolean) {
        isLoading = value
    }
}
