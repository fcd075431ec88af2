/*
 * The closed set of UI events the podcast show page sends to its view model. Each data class
 * carries exactly the values its handler needs, and the objects carry none, so a when over the
 * sealed class must cover every case.
 */
package app.podcast.ui

import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.common.UiEvent

/**
 * Events of the podcast show page: loading the show (and an episode named by a link), follow,
 * the episode sheet, downloads and the page's dialogs.
 */
sealed class PodcastDetailEvent : UiEvent {
    /**
     * Carries the show's slug, feed URL and podcast id together with the chosen episode id, so the
     * handler can reload the show and pick out that episode.
     */
    data class OnEpisodeClicked(
        val slug: String,
        val omnyRssUrl: String,
        val podcastsId: String,
        val episodeId: String,
    ) : PodcastDetailEvent()

    /**
     * Retries the failed load with the same feed URL and podcast id, and with the follow flag as
     * it stood when the load failed.
     */
    data class TryAgain(val omnyRssUrl: String, val isFollowing: Boolean, val podcastsId: String) : PodcastDetailEvent()
    data class OnSlugChanged(val slug: String) : PodcastDetailEvent()
    data class OnLinkClicked(val link: String) : PodcastDetailEvent()
    /**
     * channel is nullable, so the podcast id and feed URL travel alongside it.
     */
    data class OnFollowClicked(val channel: AcastChannel?, val podcastsId: String, val omnyRssUrl: String) : PodcastDetailEvent()
    data class OnShowFollowDialogOK(val channel: AcastChannel?) : PodcastDetailEvent()
    data class OnEpisodeCardClick(val episode: AcastEpisode) : PodcastDetailEvent()
    data class OnMoreAboutPodcastClick(val channel: AcastChannel?) : PodcastDetailEvent()
    data class OnDownLoadClicked(val episode: AcastEpisode, val podcastsId: String, val position: Int) : PodcastDetailEvent()
    /**
     * Names a finished download to delete, by its download data and not by its episode.
     */
    data class OnDeleteDownloadedEpisode(val data: PodcastDownloadData) : PodcastDetailEvent()
    /**
     * Carries no paging data, so the handler has to track which page comes next.
     */
    object OnLoadMore : PodcastDetailEvent()
    object OnNavigationUpClicked : PodcastDetailEvent()
    object DismissGenericErrorDialog : PodcastDetailEvent()
    object OnDismissDialog : PodcastDetailEvent()
}
