/*
 * Each call posts OnBackPressed to the show-page view model; it takes no arguments.
 */
package podcast.ui

import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Dispatches OnBackPressed. */
private class ShowClickAction(
    private val model: PodcastShowPageViewModel,
) : () -> Unit {
    override fun invoke() = model.setEvent(PodcastDetailEvent.OnBackPressed)
}
