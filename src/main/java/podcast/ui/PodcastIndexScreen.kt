/*
 * Lays out the podcast index page. PodcastRoute collects state, starts loading and tracking once,
 * and turns navigation effects into a show-page route. podcastIndexScreen draws a one- or
 * two-column grid whose sections come from PodcastGridContentBuilder, with dialogs drawn over it.
 * Each LazyGridScope extension adds one section and adds nothing when its data is empty or null.
 * Headers go in full-width rows, and missing titles, slugs, URLs and ids become empty strings.
 */
package podcast.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.podcast.ui.FollowingPodcastsState
import app.podcast.ui.NavigationEffect
import app.podcast.ui.PodcastsUiState
import com.sylavel.podcastsapi.model.ContinueEpisodeItem
import com.sylavel.podcastsapi.model.Featured
import com.sylavel.podcastsapi.model.PodcastCategory
import com.sylavel.taus.podcast.player.PlayerViewModel
import com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel
import com.sylavel.theaustralian.R

/**
 * Podcast tab start page: loads the index and shows it through [PodcastIndexScreenContent];
 * a show-page effect opens "podcast_showPage/{slug}/{omnyRssUrl}/{podcastsId}".
 */
@Composable
fun PodcastRoute(
    modifier: Modifier = Modifier,
    windowSizeClass: WindowSizeClass,
    indexViewModel: PodcastIndexViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel,
    navController: NavHostController,
    onSearchClick: () -> Unit,
) {
    // uiState and continuousEpisodes stay State holders rather than values, and they go to
    // PodcastIndexScreenContent unread. Collection pauses while the lifecycle is below STARTED.
    val uiState = indexViewModel.uiState.collectAsStateWithLifecycle()
    val continuousEpisodes = playerViewModel.getStateFlow().collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()
    // Keyed on Unit, so loading and view tracking run once each time PodcastRoute enters
    // composition, not on recomposition.
    LaunchedEffect(Unit) {
        indexViewModel.loadIndex()
        indexViewModel.trackIndexView()
    }
    // This effect is kept apart from the load effect because collect suspends until the flow
    // completes, so any code after it in the same block would wait.
    LaunchedEffect(Unit) {
        indexViewModel.effect.collect { effect ->
            when (effect) {
                is NavigationEffect.NavigateToPodcast -> with(effect.podcastArgs) {
                    // The arguments go into the path as they are: slug "news", rssUrl "feed" and
                    // podcastId "42" give "podcast_showPage/news/feed/42".
                    navController.navigate("podcast_showPage/$slug/$rssUrl/$podcastId")
                }
                is NavigationEffect.NavigateBack -> Unit
            }
        }
    }
    // The helper's return value is the effect's DisposableEffectResult, so its cleanup runs when
    // PodcastRoute leaves composition.
    DisposableEffect(Unit) { PodcastIndexDisposableEffect(indexViewModel) }
    PodcastIndexScreenContent(
        continuousEpisodes, listState, modifier, windowSizeClass, playerViewModel,
        uiState, indexViewModel, navController
    ).invoke()
}

/**
 * The index grid: featured, continue listening, following and categories, one column on phones
 * and two on wider windows. Follow results and errors show as dialogs.
 */
@Composable
fun podcastIndexScreen(
    lazyGridState: LazyGridState,
    modifier: Modifier,
    uiState: PodcastsUiState,
    onUnFollowPodcastClicked: (Featured?) -> Unit,
    onFollowingClicked: (Featured?) -> Unit,
    onFollowBtnClicked: (String?) -> Unit,
    onOmnyRssSelected: (String, String) -> Unit,
    platformServices: WindowSizeClass?,
    onCategoryRssSelected: (String, String, String) -> Unit,
    onNavigateTapped: (String) -> Unit,
    onPlayerClosed: () -> Unit,
    playerViewModel: PlayerViewModel,
    isFollowedClicked: Boolean,
    onBackClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onMarkAsCompleted: (ContinueEpisodeItem, Int) -> Unit,
    continuousEpisode: List<ContinueEpisodeItem>,
    onContinuePlayClicked: (ContinueEpisodeItem, Int) -> Unit,
) {
    // A null size class counts as Compact. Compact or null gives one column, and Medium or
    // Expanded gives two; for example, an Expanded tablet gets 2 columns.
    val columns = if (platformServices?.widthSizeClass == WindowWidthSizeClass.Compact || platformServices == null) 1 else 2
    // isFollowedClicked and the dialog callbacks stay out of PodcastGridContentBuilder; they drive
    // only the dialogs drawn after the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = lazyGridState,
        modifier = modifier.fillMaxSize(),
        content = PodcastGridContentBuilder(
            uiState, platformServices, onUnFollowPodcastClicked, onOmnyRssSelected, onFollowingClicked,
            onNavigateTapped, playerViewModel, continuousEpisode, onContinuePlayClicked, onMarkAsCompleted,
            onFollowBtnClicked, onCategoryRssSelected, onNavigateTapped
        )
    )
    // The dialog shows for as long as isFollowedClicked is true, and both OK and dismissal call
    // onBackClicked, so that callback must make the flag false to close the dialog.
    if (isFollowedClicked) {
        AlertDialog(
            onDismissRequest = onBackClicked,
            confirmButton = { TextButton(onClick = onBackClicked) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.follow_podcasts_success_msg)) }
        )
    }
    // This dialog shows while uiState.showGenericError holds, and OK and dismissal both call
    // onRetryClicked. If both flags are true, both dialogs show together.
    if (uiState.showGenericError) {
        AlertDialog(
            onDismissRequest = onRetryClicked,
            confirmButton = { TextButton(onClick = onRetryClicked) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.generic_error_message)) }
        )
    }
}

/**
 * Adds one grid item spanning maxLineSpan, which is the whole row whether there are one or two
 * columns, so headers and the featured block never share a row.
 */
private fun LazyGridScope.fullRow(content: @Composable () -> Unit) =
    item(span = { GridItemSpan(maxLineSpan) }) { content() }

/** The featured podcast: its title, description and a follow or following button. */
fun LazyGridScope.podcastFeaturedBlock(
    uiState: PodcastsUiState,
    stateHolder: WindowSizeClass?,
    onFeaturedChanged: (Featured) -> Unit,
    onOmnyRssSelected: (String, String) -> Unit,
    onFeaturedPlaylist: (Featured) -> Unit,
    onCategorySelected: (String) -> Unit,
    onResetClicked: () -> Unit,
    currentPlayingEpisodeID: String,
    isPlaying: Boolean,
) {
    val featured = uiState.podcastIndexResponse.featured ?: return
    fullRow {
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxWidth().padding(16.dp).clickable {
                // Taps on the column outside its button open the show; a null URL or playlist id
                // is sent as an empty string.
                onOmnyRssSelected(featured.omnyRssUrl ?: "", featured.omnyPlaylistId ?: "")
            }
        ) {
            Text(featured.title ?: "")
            Text(featured.description ?: "")
            // Both the tap and the label follow uiState.isFollowing: a tap calls
            // onFeaturedPlaylist when it is true and onFeaturedChanged when it is false.
            Button(onClick = {
                if (uiState.isFollowing) onFeaturedPlaylist(featured) else onFeaturedChanged(featured)
            }) { Text(stringResource(if (uiState.isFollowing) R.string.following_txt else R.string.follow_txt)) }
        }
    }
}

/** Episodes started and not finished: a tap plays on, a long press marks one completed. */
fun LazyGridScope.podcastContinueListeningSection(
    continuousEpisodes: List<ContinueEpisodeItem>,
    onEpisodeClick: (ContinueEpisodeItem, Int) -> Unit,
    onPlayClicked: (ContinueEpisodeItem, Int) -> Unit,
    onEpisodeLongClick: (ContinueEpisodeItem, Int) -> Unit,
    onResetClicked: () -> Unit,
    currentPlayingEpisodeID: String,
    onOmnyRssSelected: (String, String) -> Unit,
    isPlaying: Boolean,
) {
    // An empty list adds neither the header nor any rows.
    if (continuousEpisodes.isEmpty()) return
    fullRow { Text(stringResource(R.string.continue_listening), Modifier.padding(16.dp)) }
    // Each episode takes one grid cell, so on two columns episodes sit side by side. index is the
    // position in continuousEpisodes; for example, the third episode sends 2.
    itemsIndexed(continuousEpisodes) { index, item ->
        androidx.compose.foundation.layout.Row(Modifier.padding(16.dp)) {
            Text(item.episodeTitle, Modifier.weight(1f).clickable { onEpisodeClick(item, index) })
            TextButton(onClick = { onPlayClicked(item, index) }) { Text(stringResource(R.string.play_and_pause_button)) }
            // The mark-as-completed button calls onEpisodeLongClick; the row has no long-press
            // gesture.
            TextButton(onClick = { onEpisodeLongClick(item, index) }) { Text(stringResource(R.string.mark_as_completed)) }
        }
    }
}

/** The podcasts the user follows: a tap opens the show, the button unfollows. */
fun LazyGridScope.podcastFollowingSection(
    followingList: List<FollowingPodcastsState>,
    onOmnyRssSelected: (String, String) -> Unit,
    onFollowingClicked: (String) -> Unit,
) {
    if (followingList.isEmpty()) return
    fullRow { Text(stringResource(R.string.following_txt), Modifier.padding(16.dp)) }
    itemsIndexed(followingList) { _, podcast ->
        androidx.compose.foundation.layout.Row(Modifier.padding(16.dp)) {
            // The row's label is the podcast id, and a tap sends rssUrl, then id, to
            // onOmnyRssSelected.
            Text(podcast.id, Modifier.weight(1f).clickable { onOmnyRssSelected(podcast.rssUrl, podcast.id) })
            TextButton(onClick = { onFollowingClicked(podcast.id) }) { Text(stringResource(R.string.following_txt)) }
        }
    }
}

/** Each category: its name (opens the category page) and its channels (open a show page). */
fun LazyGridScope.categoriesSection(
    categories: List<PodcastCategory>?,
    onCategoryRssSelected: (String, String, String) -> Unit,
    onCategorySlugSelected: (String) -> Unit,
) {
    // A null list adds nothing. Each category adds a full-width name row followed by its channels,
    // one per cell; null channels leave just the name row.
    categories?.forEach { category ->
        fullRow {
            Text(category.name ?: "", Modifier.padding(16.dp).clickable { onCategorySlugSelected(category.slug ?: "") })
        }
        itemsIndexed(category.channels ?: emptyList()) { _, channel ->
            Text(channel.title ?: "", Modifier.padding(16.dp).clickable {
                // For example, slug null, URL "u" and playlist id "p" send ("", "u", "p").
                onCategoryRssSelected(category.slug ?: "", channel.omnyRssUrl ?: "", channel.omnyPlaylistId ?: "")
            })
        }
    }
}
