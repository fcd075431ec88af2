/*
 * Adapts a three-argument callback into a download event: the episode, channel id and index go
 * unchanged into OnDownloadClicked, which is posted to the show-page view model.
 */
package podcast.ui

import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Dispatches OnDownloadClicked for the given episode, channel id and index. */
private class EpisodeChannelHandler(
    private val model: PodcastShowPageViewModel,
) : (AcastEpisode, String, Int) -> Unit {
    override fun invoke(episodeData: AcastEpisode, channelId: String, index: Int) =
        model.setEvent(PodcastDetailEvent.OnDownloadClicked(episodeData, channelId, index))
}
