/*
 * Each call posts OnSeeAllClicked to the show-page view model; it takes no arguments.
 */
package podcast.ui

import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Dispatches OnSeeAllClicked. */
private class ShareClickAction(
    private val model: PodcastShowPageViewModel,
) : () -> Unit {
    override fun invoke() = model.setEvent(PodcastDetailEvent.OnSeeAllClicked)
}
