/*
 * Each call posts OnShareClicked to the show-page view model; it takes no arguments.
 */
package podcast.ui

import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Dispatches OnShareClicked. */
private class FollowClickAction(
    private val model: PodcastShowPageViewModel,
) : () -> Unit {
    override fun invoke() = model.setEvent(PodcastDetailEvent.OnShareClicked)
}
