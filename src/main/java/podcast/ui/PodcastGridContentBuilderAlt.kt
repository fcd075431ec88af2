/*
 * Fills a lazy grid with the featured block, continue listening, followed podcasts and categories,
 * added in that order. An instance is a (LazyGridScope) -> Unit, so it can serve as a grid's
 * content. Constructor values stay fixed, while viewModel.currentPlayingEpisodeId and
 * viewModel.isPlaying are read anew on every call. Reset taps in both the featured and
 * continue-listening sections send PlayerEvent.OnResetEvent, continue-listening plays send a play
 * event, and all other callbacks are passed through unchanged.
 */
package podcast.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.sylavel.podcastsapi.model.ContinueEpisodeItem
import com.sylavel.podcastsapi.model.Featured
import com.sylavel.taus.podcast.player.PlayerViewModel
import playback.PlayerEvent
import app.podcast.ui.PodcastsUiState

public class PodcastGridContentBuilderAlt(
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

    override fun invoke(grid: LazyGridScope): kotlin.Unit {
        grid.podcastFeaturedBlock(
            uiState,
            stateHolder,
            onFeaturedChanged,
            onOmnyRssSelected,
            onFeaturedPlaylist,
            onCategorySelected,
            onResetClicked = {
                viewModel.setEvent(PlayerEvent.OnResetEvent)
            },
            currentPlayingEpisodeID = viewModel.currentPlayingEpisodeId,
            isPlaying = viewModel.isPlaying,
        )
        // The play callback drops the item's index and sends PlayPodcastWithEpisodeItemEvent with
        // isClicked set to true, so the player gets only the tapped episode's details.
        grid.podcastContinueListeningSection(
            continuousEpisodes,
            onEpisodeClick,
            onPlayClicked = { episodeDetails, _ ->
                viewModel.setEvent(
                    PlayerEvent.PlayPodcastWithEpisodeItemEvent(
                        isClicked = true, episodeDetails
                    )
                )
            },
            onEpisodeLongClick = onEpisodeLongClick,
            onResetClicked = {
                viewModel.setEvent(PlayerEvent.OnResetEvent)
            },
            currentPlayingEpisodeID = viewModel.currentPlayingEpisodeId,
            onOmnyRssSelected,
            isPlaying = viewModel.isPlaying
        )
        // Following entries come from uiState.followingList and share the onOmnyRssSelected
        // callback with the featured and continue-listening sections.
        grid.podcastFollowingSection(
            uiState.followingList,
            onOmnyRssSelected,
            onFollowingClicked
        )
        grid.categoriesSection(
            uiState.podcastIndexResponse.categories,
            onCategoryRssSelected,
            onCategorySlugSelected
        )
    }

}
