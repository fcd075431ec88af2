package podcastindex

import app.podcast.ui.FollowingPodcastsState
import com.sylavel.podcastsapi.model.Featured
import com.sylavel.taus.common.UiEvent

/**
 * What the user does on the podcast index; PodcastIndexViewModel handles each.
 */
sealed class PodcastIndexEvent : UiEvent {
    object OnRefreshClicked : PodcastIndexEvent()

    /** Open a show; the paywall is asked only when [enabled]. */
    data class OnPodcastLoaded(
        val podcastName: String?,
        val omnyRssUrl: String,
        val podcastId: String,
        val followingList: List<FollowingPodcastsState>,
        val enabled: Boolean = true,
    ) : PodcastIndexEvent()

    object OnBackClicked : PodcastIndexEvent()

    object OnRetryClicked : PodcastIndexEvent()

    data class OnFollowingClicked(val podcastId: String) : PodcastIndexEvent()

    data class OnUnFollowBtnClicked(val podcastId: String, val featuredPodcastsId: String) : PodcastIndexEvent()

    data class OnFollowClicked(val featuredPodcasts: Featured) : PodcastIndexEvent()

    object OnDismissClicked : PodcastIndexEvent()

    object OnCloseClicked : PodcastIndexEvent()
}
