package app.podcast.ui

import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.common.UiState

/** The episode sheet's state: the episode shown and its download button. */
data class EpisodeDownloadUiState(
    @set:JvmName("replaceEpisode") var episode: AcastEpisode?,
    val downloadBtnViewState: DownloadButtonState,
) : UiState {
    /** The sheet shows the episode its route was given. */
    fun setEpisode(episode: AcastEpisode) {
        this.episode = episode
    }
}
