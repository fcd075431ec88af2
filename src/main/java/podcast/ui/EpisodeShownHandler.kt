/*
 * Starts deleting a downloaded episode: the episode is first kept in pendingDelete state, then the
 * view model is asked to delete it.
 */
package podcast.ui

import androidx.compose.runtime.MutableState
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent
import app.podcast.ui.PodcastDownloadData

/** Stores the episode in [pendingDelete] and posts OnDeleteDownloadedEpisode to the view model. */
private class EpisodeShownHandler(
    private val model: PodcastShowPageViewModel,
    private val pendingDelete: MutableState<PodcastDownloadData?>,
) : (AcastEpisode, String, Int) -> Unit {
    override fun invoke(episode: AcastEpisode, channelId: String, index: Int) {
        // channelId is stored as channelTitle and index as screenIndex, so state and event below
        // carry the same episode, channel value and index.
        pendingDelete.writePendingDelete(
            PodcastDownloadData(
                episodeId = episode.episodeId,
                channelTitle = channelId,
                screenIndex = index,
                data = episode,
            )
        )
        model.setEvent(
            PodcastDetailEvent.OnDeleteDownloadedEpisode(
                showData = episode,
                channelTitle = channelId,
                index = index,
            )
        )
    }
}
