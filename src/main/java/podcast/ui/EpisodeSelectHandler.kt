/*
 * Records a tapped episode row in shared Compose state, then clears any shown error on the
 * show-page view model.
 */
package podcast.ui

import androidx.compose.runtime.MutableState
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import app.podcast.ui.PodcastDetailEvent

/** Handles episode row selection on the show page. */
private class EpisodeSelectHandler(
    private val model: PodcastShowPageViewModel,
    private val selectedEpisode: MutableState<AcastEpisode?>,
) : (AcastEpisode) -> Unit {
    override fun invoke(episodeDetails: AcastEpisode) {
        // The state write comes first, so the selection is already stored when OnDismissError is
        // posted.
        selectedEpisode.writeSelectedEpisode(episodeDetails)
        model.setEvent(PodcastDetailEvent.OnDismissError)
    }
}
