/*
 * Turns a loaded acast channel into a follow event on the show-page view model, adding the
 * podcastsId and omnyRssUrl fixed when the handler is built.
 */
package podcast.ui

import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Forwards a non-null acast channel to [PodcastDetailEvent.OnFollowClick]. */
private class ChannelLoadedHandler(
    private val model: PodcastShowPageViewModel,
    private val podcastsId: String,
    private val omnyRssUrl: String,
) : (AcastChannel?) -> Unit {
    override fun invoke(channel: AcastChannel?) {
        // A null channel is ignored and no event is posted.
        channel?.let {
            model.setEvent(
                PodcastDetailEvent.OnFollowClick(
                    model = it,
                    podcastsId = podcastsId,
                    omnyRssUrl = omnyRssUrl
                )
            )
        }
    }
}
