/*
 * Shows the podcast index screen once loading ends, or a centred progress indicator while uiState
 * reports isLoading. The class is a composable () -> Unit, so it can be passed as composable
 * content. Once loaded, it calls podcastIndexScreen and turns each user action into an event.
 * Follow, retry, back, close and podcast-load actions go to indexViewModel as PodcastIndexEvent
 * values. Episode completion and continue-play go to viewModel as player events, and a category
 * tap navigates with navigator.
 */
package podcast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.sylavel.podcastsapi.model.ContinueEpisodeItem
import com.sylavel.podcastsapi.model.Featured
import com.sylavel.taus.podcast.player.PlayerViewModel
import com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel
import podcast.playback.PodcastPlayerEvent as PlayerEvent
import podcastindex.PodcastIndexEvent
import app.podcast.ui.PodcastsUiState
import theme.screenBackground

/**
 * Every constructor value is held as is. uiState and continuousEpisodesState stay State objects,
 * so their values are read when used, not at construction.
 */
public class PodcastIndexScreenContent(
    private val continuousEpisodesState: State<List<ContinueEpisodeItem>>,
    private val listState: LazyGridState,
    private val modifier: Modifier,
    private val stateHolder: androidx.compose.material3.windowsizeclass.WindowSizeClass?,
    private val viewModel: PlayerViewModel,
    private val uiState: State<PodcastsUiState>,
    private val indexViewModel: PodcastIndexViewModel,
    private val navigator: NavHostController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading uiState.value here subscribes this composition to the state, so the screen swaps
        // between the loader and the content as isLoading changes.
        if (!uiState.value.isLoading) {
            // The callbacks read uiState.value when they run, not when composed, so follow and
            // load events carry the following list and featured id current at the time of the tap.
            // Omny selections send OnPodcastLoaded with a null slug, while category selections
            // pass their slug. A category tap with slug news navigates to
            // podcast_categories_page/news.
            podcastIndexScreen(
                lazyGridState = listState,
                modifier = modifier,
                uiState = uiState.value,
                onUnFollowPodcastClicked = { featured: Featured? ->
                    if (featured != null) {
                        // A null featured podcast is ignored; otherwise the whole Featured object
                        // goes into OnFollowClicked.
                        indexViewModel.setEvent(PodcastIndexEvent.OnFollowClicked(featuredPodcasts = featured))
                    }
                },
                onFollowingClicked = { podcast: Featured? ->
                    if (podcast != null) {
                        // A podcast without an omnyPlaylistId is sent with an empty id rather than
                        // skipped.
                        indexViewModel.setEvent(PodcastIndexEvent.OnFollowingClicked(podcastId = podcast.omnyPlaylistId ?: ""))
                    }
                },
                onFollowBtnClicked = { podcast: String? ->
                    if (podcast != null) {
                        // podcastId comes from the callback argument. featuredPodcastsId is the
                        // featured podcast's playlist id, or "" when it has none.
                        val unFollow = PodcastIndexEvent.OnUnFollowBtnClicked(
                            podcastId = podcast,
                            featuredPodcastsId = uiState.value.podcastIndexResponse.featured?.omnyPlaylistId ?: ""
                        )
                        indexViewModel.setEvent(unFollow)
                    }
                },
                onOmnyRssSelected = { omnyRssUrl: String, podcastId: String ->
                    indexViewModel.setEvent(
                        PodcastIndexEvent.OnPodcastLoaded(
                            null,
                            omnyRssUrl,
                            podcastId,
                            uiState.value.followingList
                        )
                    )
                },
                platformServices = stateHolder,
                onCategoryRssSelected = { slug: String, categoryRssUrl: String, podcastId: String ->
                    indexViewModel.setEvent(
                        PodcastIndexEvent.OnPodcastLoaded(
                            slug,
                            categoryRssUrl,
                            podcastId,
                            uiState.value.followingList
                        )
                    )
                },
                onNavigateTapped = { categorySlug: String ->
                    navigator.navigate("podcast_categories_page/$categorySlug")
                },
                onPlayerClosed = { indexViewModel.setEvent(PodcastIndexEvent.OnCloseClicked) },
                playerViewModel = viewModel,
                isFollowedClicked = uiState.value.isFollowPodcastsSuccessful,
                onBackClicked = { indexViewModel.setEvent(PodcastIndexEvent.OnBackClicked) },
                onRetryClicked = { indexViewModel.setEvent(PodcastIndexEvent.OnRetryClicked) },
                onMarkAsCompleted = { item: ContinueEpisodeItem, index: Int ->
                    viewModel.setEvent(
                        PlayerEvent.OnMarkAsCompletedEvent(item, index)
                    )
                },
                continuousEpisode = continuousEpisodesState.value,
                onContinuePlayClicked = { item: ContinueEpisodeItem, index: Int ->
                    viewModel.setEvent(
                        PlayerEvent.OnContinuePlayEvent(item, index)
                    )
                }
            )
        } else {
            // Full-screen progress indicator while the index is loading
            Box(modifier = Modifier.fillMaxSize().background(screenBackground)) {
                // The loader box uses a new Modifier rather than the passed modifier, so the
                // caller's modifier applies only to the loaded screen.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

}
