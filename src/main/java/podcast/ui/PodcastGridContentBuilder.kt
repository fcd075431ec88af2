/*
 * Fills a lazy grid with four podcast sections in this order: the featured block, continue
 * listening, followed podcasts and categories. The class is itself a (LazyGridScope) -> Unit, so
 * an instance can be handed to a grid as its content. All data and callbacks are fixed at
 * construction, except the player's playing episode and playing flag. Reset taps and
 * continue-listening plays become PodcastPlayerEvent values sent through viewModel.setEvent, and
 * every other callback is passed through unchanged.
 */
package podcast.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.sylavel.podcastsapi.model.ContinueEpisodeItem
import com.sylavel.podcastsapi.model.Featured
import com.sylavel.taus.podcast.player.PlayerViewModel
import podcast.playback.PodcastPlayerEvent as PlayerEvent
import app.podcast.ui.PodcastsUiState

public class PodcastGridContentBuilder(
    private val uiState: PodcastsUiState,
    private val stateHolder: androidx.compose.material3.windowsizeclass.WindowSizeClass?,
    private val onFeaturedChanged: (Featured) -> Unit,
    private val onOmnyRssSelected: (String, String) -> Unit,
    private val onFeaturedPlaylist: (Featured) -> Unit,
    private val onCategorySelected: (String) -> Unit,
    private val viewModel: PlayerViewModel,
    private val continuousEpisodes: List<ContinueEpisodeItem>,
    private val onEpisodeClick: (ContinueEpisodeItem, Int) -> Unit,
    private val onEpisodeLongClick: (ContinueEpisodeItem, Int) -> Unit,
    private val onFollowingClicked: (String) -> Unit,
    private val onCategoryRssSelected: (String, String, String) -> Unit,
    private val onCategorySlugSelected: (String) -> Unit
) : (LazyGridScope) -> kotlin.Unit {

    /**
     * Each call adds all four sections to the given scope again, in the same order. Followed
     * podcasts come from uiState.followingList and categories from
     * uiState.podcastIndexResponse.categories.
     */
    override fun invoke(grid: LazyGridScope): kotlin.Unit {
        // Both sections send the same PausePlayerEvent. playingEpisodeId and isPlaying are read
        // from viewModel each time this runs.
        grid.podcastFeaturedBlock(
            uiState, stateHolder, onFeaturedChanged, onOmnyRssSelected,
            onFeaturedPlaylist, onCategorySelected,
            onResetClicked = { viewModel.setEvent(PlayerEvent.PausePlayerEvent.INSTANCE) },
            viewModel.playingEpisodeId, viewModel.isPlaying)
        // The play callback plays the tapped continue-listening episode on from where it stopped.
        grid.podcastContinueListeningSection(
            continuousEpisodes, onEpisodeClick,
            onPlayClicked = { episodeDetails, index ->
                viewModel.setEvent(PlayerEvent.OnContinuePlayEvent(episodeDetails, index))
            },
            onEpisodeLongClick,
            onResetClicked = { viewModel.setEvent(PlayerEvent.PausePlayerEvent.INSTANCE) },
            viewModel.playingEpisodeId, onOmnyRssSelected, viewModel.isPlaying)
        grid.podcastFollowingSection(uiState.followingList, onOmnyRssSelected, onFollowingClicked)
        grid.categoriesSection(uiState.podcastIndexResponse.categories, onCategoryRssSelected, onCategorySlugSelected)
    }
}
