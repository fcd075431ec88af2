/*
 * Posts OnFollowingClick with the channel's playlist id.
 */
package podcast.ui

import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Forwards acast channel playlist id to [PodcastDetailEvent.OnFollowingClick]. */
private class PlaylistIdHandler(
    private val model: PodcastShowPageViewModel,
) : (AcastChannel?) -> Unit {
    /**
     * A null channel or null playlistId still posts the event, with "" as the id.
     */
    override fun invoke(channel: AcastChannel?) =
        model.setEvent(PodcastDetailEvent.OnFollowingClick(channel?.playlistId ?: ""))
}
