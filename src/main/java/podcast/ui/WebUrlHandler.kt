/*
 * Wraps a clicked web URL in OnMorePodcastsClicked and posts it to the show-page view model.
 */
package podcast.ui

import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Dispatches OnMorePodcastsClicked with the clicked [webUrl]. */
private class WebUrlHandler(
    private val model: PodcastShowPageViewModel,
) : (String) -> Unit {
    /**
     * The URL is passed on unchanged, with no check for an empty value.
     */
    override fun invoke(webUrl: String) {
        model.setEvent(
            PodcastDetailEvent.OnMorePodcastsClicked(webUrl = webUrl)
        )
    }
}
