/*
 * Builds the podcast show screen. A route composable connects PodcastShowPageViewModel's state and
 * one-shot effects to a modal bottom sheet, which holds the selected episode's page, and to
 * PodcastShowPage, which draws a scaffold whose top bar reacts to scrolling. Under that bar it
 * shows either a spinner or the show content. User actions travel back up as PodcastDetailEvent
 * values sent through setEvent, while play and pause actions go straight to PlayerViewModel. The
 * content is a single LazyColumn: a hero item whose layout depends on the window width class, then
 * one card per episode with play, duration and download controls. The route owns the sheet state,
 * the selected episode and the pending delete request, and hands them down as plain parameters.
 */
package podcast.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.EpisodeStatus
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.theaustralian.R
import com.sylavel.taus.podcast.player.PlayerViewModel
import app.podcast.ui.PodcastDetailEvent
import app.podcast.ui.PodcastDetailState
import app.podcast.ui.PodcastDownloadData
import com.sylavel.taus.podcast.uistate.PodcastShowPageView
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel
import com.sylavel.theaustralian.R as DesignSystemR
import design.token.DesignUtil
import androidx.compose.runtime.currentComposer
import app.util.DateUtils
import app.util.Debouncer
import app.util.DebouncerKt
import app.util.Utility
import designtoken.color.DesignTokenColors
import app.typography2.Typography as DesignTokenTypography
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import podcast.playback.PodcastPlayerEvent
import timber.log.Timber

/**
 * Entry point for the show screen. It collects the view model's state and effects, sends the
 * start-up event once, and turns effects into sheet, navigation and web-view actions. Child
 * callbacks become PodcastDetailEvent values. The only state kept here is the sheet, the episode
 * shown in it and the last delete request.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PodcastShowPageRoute(
    podcast_slug: String,
    omnyRssUrl: String,
    podcastsId: String,
    capiId: String,
    modifier: Modifier = Modifier,
    windowSizeClass: WindowSizeClass,
    podcastShowPageViewModel: PodcastShowPageViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    onWebViewPreferenceClicked: (NAWebViewArgs) -> Unit,
    playerViewModel: PlayerViewModel,
) {
    // Lifecycle-aware collection, so uiState stops updating while the lifecycle is below started,
    // and every new value recomposes the sheet and the page.
    val uiState by podcastShowPageViewModel.uiState.collectAsStateWithLifecycle()
    // Starts as CloseEffect, which the DisposableEffect below ignores, so nothing happens until
    // the view model emits its first real effect.
    val effect by podcastShowPageViewModel.effect.collectAsStateWithLifecycle(
        initialValue = PodcastShowPageView.UIEffect.CloseEffect,
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )

    // Keyed on Unit, so the four route identifiers are sent as OnEpisodeClicked once each time the
    // route enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        podcastShowPageViewModel.setEvent(
            PodcastDetailEvent.OnEpisodeClicked(
                podcast_slug,
                omnyRssUrl,
                podcastsId,
                capiId
            )
        )
    }

    // skipHalfExpanded makes show() open the sheet straight to full height instead of stopping at
    // the half-expanded position.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The episode shown in the sheet. While it is null the sheet content is empty. It is set both
    // by card clicks and by a ShowEpisodePageDialog effect that carries an episode.
    var episodeData by remember { mutableStateOf<AcastEpisode?>(null) }
    // The last delete request built from a download button. It is passed down as downloadData so
    // the delete dialog's second callback can resend it.
    var isDeleteDownloadedEpisode by remember { mutableStateOf<PodcastDownloadData?>(null) }

    // Needed because sheetState.show() and hide() are suspend functions, while the effect body,
    // BackHandler and click callbacks are not coroutines.
    val scope = rememberCoroutineScope()
    // Re-runs each time a new effect value arrives. The previous key's onDispose runs first, so a
    // change from CloseEffect to NavigateToWebview sends OnLoadMore from the dispose, opens the
    // web view, and then sends OnLoadMore again. An effect equal to the current one does not
    // re-run the block.
    DisposableEffect(effect) {
        // Each branch reads effect again and casts it, because effect is a delegated property and
        // Kotlin cannot smart-cast it.
        when (effect) {
            is PodcastShowPageView.UIEffect.Dismiss -> onNavigationUpClicked()
            is PodcastShowPageView.UIEffect.ShowEpisodePageDialog -> {
                (effect as PodcastShowPageView.UIEffect.ShowEpisodePageDialog).episodeData?.let {
                    // Replaces the episode only when the effect carries one. Otherwise the sheet
                    // opens on whatever episodeData already holds, which a card click sets just
                    // before sending its event.
                    episodeData = it
                }
                scope.launch {
                    // Shows the sheet without waiting for the effect to finish; the OnLoadMore
                    // below is sent at once, not after the sheet has opened.
                    sheetState.show()
                }
                // Sends OnLoadMore right after handling the effect; onDispose sends it again when
                // the effect changes or the route leaves composition.
                podcastShowPageViewModel.setEvent(PodcastDetailEvent.OnLoadMore)
            }

            is PodcastShowPageView.UIEffect.NavigateToWebview -> {
                // Debug log only; it does not include the URL.
                Timber.d("Podcasts: Effects NavigateToWebview:")
                // The URL is passed to NAWebViewArgs unchanged.
                val url = (effect as PodcastShowPageView.UIEffect.NavigateToWebview).webUrl
                // Navigation itself is handled by the caller's onWebViewPreferenceClicked; this
                // composable only builds the arguments.
                onWebViewPreferenceClicked.invoke(
                    NAWebViewArgs(
                        url = url
                    )
                )
                // Same follow-up event as the sheet branch, sent after the web-view callback has
                // been called.
                podcastShowPageViewModel.setEvent(PodcastDetailEvent.OnLoadMore)
            }

            is PodcastShowPageView.UIEffect.CloseEffect -> {}
        }
        onDispose {
            // Runs before the next effect is handled and when the route leaves composition, so
            // every effect change produces at least one OnLoadMore.
            podcastShowPageViewModel.setEvent(PodcastDetailEvent.OnLoadMore)
        }
    }

    // Enabled only while the sheet is visible, so back closes the sheet first. PodcastShowPage
    // also installs an always-on BackHandler whose onNavigationUpClicked hides a visible sheet, so
    // back closes the sheet through either handler.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch {
            // hide() suspends until the animation ends, which is why it runs in the remembered
            // scope.
            sheetState.hide()
        }
    }

    // Sheet content and page share one layout. The sheet reads the channel from the current
    // uiState on each recomposition, so it follows channel updates while open.
    ModalBottomSheetLayout(
        sheetContent = {
            val channel = uiState.categoryDetails?.acastChannel
            episodeData?.let {
                // While the channel has not loaded, the image URL and podcast title fall back to
                // empty strings, and channel itself is passed as null.
                PodcastEpisodePageRoute(
                    sheetState = sheetState,
                    slug = podcast_slug,
                    channel = channel,
                    episodeInfo = it,
                    imageUrl = channel?.acastImage?.url ?: "",
                    podcastTitle = channel?.title ?: "",
                    playerViewModel = playerViewModel,
                    channelId = podcastsId,
                    omnyRssUrl = omnyRssUrl
                )
            }
        },
        sheetState = sheetState
    ) {
        // Each page callback is mapped to one PodcastDetailEvent carrying the route's podcastsId
        // or omnyRssUrl where needed. Two callbacks also update local state before sending: a card
        // click stores the episode in episodeData, and a delete click stores a PodcastDownloadData
        // built from the episode id, channel id, list position and episode.
        PodcastShowPage(
            modifier = modifier,
            uiState = uiState,
            windowSizeClass = windowSizeClass,
            onFollowClick = { channel ->
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.OnFollowClicked(
                        channel,
                        podcastsId,
                        omnyRssUrl
                    )
                )
            },
            onFollowingClick = { channel ->
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.OnShowFollowDialogOK(
                        channel
                    )
                )
            },
            onNavigationUpClicked = {
                if (sheetState.isVisible) {
                    // With the sheet open, up only closes the sheet and the page stays.
                    scope.launch { sheetState.hide() }
                } else {
                    // Leaving the screen happens only through the view model; the route's
                    // onNavigationUpClicked is called when a Dismiss effect arrives.
                    podcastShowPageViewModel.setEvent(PodcastDetailEvent.OnNavigationUpClicked)
                }
            },
            onEpisodeCardClick = { episode ->
                episodeData = episode
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.OnEpisodeCardClick(
                        episode
                    )
                )
            },
            onMoreAboutPodcastsClick = { channel ->
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.OnMoreAboutPodcastClick(
                        channel
                    )
                )
            },
            isLoading = uiState.isLoading,
            isError = uiState.isError,
            episodeRssUrl = omnyRssUrl,
            isFollowing = uiState.isFollowing,
            onDismissGenericErrorDialog = {
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.DismissGenericErrorDialog)
            },
            onDismissDialog = {
                podcastShowPageViewModel.setEvent(PodcastDetailEvent.OnDismissDialog)
            },
            playerViewModel = playerViewModel,
            podcastsId = podcastsId,
            onDownLoadClicked = { episode, id, position ->
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.OnDownLoadClicked(
                        episode, id, position,
                    )
                )
            },
            onDeleteDownloadedEpisode = { episode, id, position ->
                val data = PodcastDownloadData(
                    episode.episodeId,
                    id,
                    position,
                    episode
                )
                isDeleteDownloadedEpisode = data
                podcastShowPageViewModel.setEvent(
                    PodcastDetailEvent.OnDeleteDownloadedEpisode(
                        data
                    )
                )
            },
            downloadData = isDeleteDownloadedEpisode,
            podcastShowPageViewModel = podcastShowPageViewModel,
            podcast_slug = podcast_slug,
            omnyRssUrl = omnyRssUrl
        )
    }
}

/**
 * Page shell. It installs back handling, a top bar whose background depends on scroll position,
 * and status-bar icon colouring. It then shows a spinner while isLoading is true and the content
 * otherwise, adding a dimmed spinner overlay while the follow button is busy. The list state is
 * created here so the top bar can observe the same scroll position the content list uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "LongParameterList", "ComplexCondition")
@Composable
fun PodcastShowPage(
    modifier: Modifier = Modifier,
    uiState: PodcastDetailState,
    windowSizeClass: WindowSizeClass? = null,
    onFollowClick: (AcastChannel?) -> Unit,
    onFollowingClick: (AcastChannel?) -> Unit,
    onNavigationUpClicked: () -> Unit,
    onEpisodeCardClick: (AcastEpisode) -> Unit,
    onMoreAboutPodcastsClick: (AcastChannel?) -> Unit,
    isLoading: Boolean,
    isError: Boolean,
    episodeRssUrl: String,
    isFollowing: Boolean = false,
    onDismissGenericErrorDialog: () -> Unit,
    onDismissDialog: () -> Unit,
    playerViewModel: PlayerViewModel,
    podcastsId: String,
    onDownLoadClicked: (AcastEpisode, String, Int) -> Unit,
    onDeleteDownloadedEpisode: (AcastEpisode, String, Int) -> Unit,
    downloadData: PodcastDownloadData?,
    podcastShowPageViewModel: PodcastShowPageViewModel,
    podcast_slug: String,
    omnyRssUrl: String,
) {

    // Always enabled; every back press goes to onNavigationUpClicked, which decides between hiding
    // the sheet and leaving.
    BackHandler(onBack = onNavigationUpClicked)

    // Remembered so every tap on the title area and the back icon goes through the same Debouncer
    // instance across recompositions.
    val debouncer = remember { DebouncerKt.createDebouncer(Debouncer.Companion) }
    val listState = rememberLazyListState()
    // True as soon as the list moves from its top. Index 0 with offset 0 gives false; a 1px scroll
    // gives offset 1 and true. derivedStateOf notifies readers only when this boolean flips, not
    // on every scrolled pixel.
    val showTopBar by remember {
        derivedStateOf {
            // Both checks are needed: while the hero item is still first, only the offset changes.
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    // The status bar call below runs on every recomposition of this function on non-tablets, so it
    // follows each flip of showTopBar.
    val systemUiController = rememberSystemUiController()
    if (!DesignUtil.INSTANCE.isTablet(currentComposer, 0)) {
        // Status bar icons switch to dark once the list is scrolled under the solid top bar
        systemUiController.setStatusBarColor(Color.Transparent, darkIcons = showTopBar)
    }

    // The content Box does not apply innerPadding, so the list starts at the top of the screen and
    // scrolls beneath the top bar.
    Scaffold(
        topBar = {
            val topBarBackground = if (showTopBar) {
                // Once scrolled, the bar becomes opaque, using black or white according to the
                // system dark theme.
                SolidColor(if (isSystemInDarkTheme()) Color.Black else Color.White)
            } else {
                // With three colours spread evenly, the top half of the bar is solid black and the
                // lower half fades to transparent over the hero image.
                Brush.verticalGradient(listOf(Color.Black, Color.Black, Color.Transparent))
            }
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier.clickable {
                            // The title slot holds an empty clickable box that also navigates up
                            // through the shared debouncer.
                            debouncer.debounce { onNavigationUpClicked() }
                        }
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(topBarBackground),
                navigationIcon = {
                    IconButton(onClick = { debouncer.debounce { onNavigationUpClicked() } }) {
                        // contentDescription is null, so accessibility services get no label for
                        // this icon.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DesignTokenColors.pageBackground()),
        ) {
            // While loading, only the centred spinner is shown; the list, dialogs and list state
            // content are not composed.
            if (!isLoading) {
                // The episodes come from the view model's episodes property, not from uiState,
                // while the channel and flags come from uiState.
                PodcastShowPageContent(
                    lazyListState = listState,
                    channel = uiState.categoryDetails?.acastChannel,
                    episodes = podcastShowPageViewModel.episodes,
                    modifier = modifier.fillMaxSize(),
                    windowSizeClass = windowSizeClass,
                    onFollowClick = onFollowClick,
                    onFollowingClick = onFollowingClick,
                    onEpisodeCardClick = onEpisodeCardClick,
                    isError = isError,
                    episodeRssUrl = episodeRssUrl,
                    onMoreAboutPodcastsClick = onMoreAboutPodcastsClick,
                    isFollowing = isFollowing,
                    showGenericError = uiState.showGenericError,
                    onDismissGenericErrorDialog = onDismissGenericErrorDialog,
                    onDismissDialog = onDismissDialog,
                    isFollowPodcastsSuccessful = uiState.isFollowPodcastsSuccessful,
                    playerViewModel = playerViewModel,
                    podcastsId = podcastsId,
                    onDownLoadClicked = onDownLoadClicked,
                    onDeleteDownloadedEpisode = onDeleteDownloadedEpisode,
                    downloadData = downloadData,
                    podcastShowPageViewModel = podcastShowPageViewModel,
                    podcast_slug = podcast_slug,
                    omnyRssUrl = omnyRssUrl
                )
                // Drawn after the content in the same Box, so a translucent black layer and a
                // spinner sit on top of the page while the follow request runs.
                if (uiState.isFollowBtnLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .background(Color(0x4D000000))
                    ) {
                        // Centred in the overlay.
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            } else {
                // Shown for the whole loading period in place of the content.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Chooses between the error screen and the normal content. In the normal case it composes up to
 * three dialogs from the state flags, followed by a LazyColumn holding the hero item and the
 * episode items. It keeps no state itself, apart from collecting the delete-dialog flag from the
 * view model.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PodcastShowPageContent(
    lazyListState: LazyListState,
    channel: AcastChannel?,
    episodes: List<AcastEpisode> = emptyList(),
    modifier: Modifier,
    windowSizeClass: WindowSizeClass?,
    onFollowClick: (AcastChannel?) -> Unit,
    onFollowingClick: (AcastChannel?) -> Unit,
    onEpisodeCardClick: (AcastEpisode) -> Unit,
    isError: Boolean,
    episodeRssUrl: String,
    onMoreAboutPodcastsClick: (AcastChannel?) -> Unit,
    isFollowing: Boolean,
    showGenericError: Boolean,
    onDismissGenericErrorDialog: () -> Unit,
    onDismissDialog: () -> Unit,
    isFollowPodcastsSuccessful: Boolean,
    playerViewModel: PlayerViewModel,
    podcastsId: String,
    onDownLoadClicked: (AcastEpisode, String, Int) -> Unit,
    onDeleteDownloadedEpisode: (AcastEpisode, String, Int) -> Unit,
    downloadData: PodcastDownloadData?,
    podcastShowPageViewModel: PodcastShowPageViewModel,
    podcast_slug: String,
    omnyRssUrl: String,
) {
    // Read straight from the view model, so the delete dialog shows and hides without going
    // through uiState.
    val isDeleteDialogVisible by podcastShowPageViewModel.showDeleteDialog.collectAsState()

    when {
        // The error screen replaces everything: no dialogs or list are composed while isError is
        // true.
        isError -> {
            ShowPageErrorScreen(episodeRssUrl, isFollowing = isFollowing, podcastsId = podcastsId)
        }

        else -> {
            // Both callbacks dismiss the generic error, so either button of the dialog clears it.
            if (showGenericError) {
                CustomAlertDialog.showAlertDialog(
                    null, stringResource(R.string.generic_api_error_message),
                    {
                        onDismissGenericErrorDialog()
                    },
                    {
                        onDismissGenericErrorDialog()
                    }, null, null, currentComposer, 0, 49
                )
            }

            // Only one callback is given here; it sends the dismiss event that clears the success
            // flag.
            if (isFollowPodcastsSuccessful) {
                CustomAlertDialog.showAlertDialog(
                    stringResource(R.string.follow_podcasts_success_title),
                    stringResource(R.string.follow_podcasts_success_msg), null,
                    {
                        onDismissDialog()
                    }, null, null, currentComposer, 0, 52
                )
            }

            // The first callback confirms through onConfirmDelete. The second passes the stored
            // downloadData back to onDeleteDownloadedEpisode, and does nothing when no delete
            // request has been recorded.
            if (isDeleteDialogVisible) {
                CustomAlertDialog.showAlertDialog(
                    stringResource(R.string.podcast_episode_delete_title),
                    stringResource(R.string.podcast_episode_delete_confirmation_msg),
                    { podcastShowPageViewModel.onConfirmDelete() },
                    {
                        if (downloadData != null) {
                            podcastShowPageViewModel.onDeleteDownloadedEpisode(downloadData)
                        }
                    }, stringResource(R.string.remove_label), null, currentComposer, 0, 32
                )
            }

            // Uses the same lazyListState as PodcastShowPage, which is what lets showTopBar react
            // to scrolling here.
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_spacing)),
            ) {
                // Adds exactly one item, so the hero is index 0 and the top bar turns solid once
                // it starts to scroll away.
                showPageHeroItem(
                    channel = channel,
                    modifier = modifier,
                    windowSizeClass = windowSizeClass,
                    onFollowClick = onFollowClick,
                    onFollowingClick = onFollowingClick,
                    onMoreAboutPodcastsClick = onMoreAboutPodcastsClick,
                    isFollowing = isFollowing
                )

                // Play handling is split. onEpisodePlay sets the current episode with the channel,
                // slug and RSS URL, and the per-item play click then calls onEpisodeSelected with
                // the whole list. isPlaying and playingId are read here and passed down to every
                // item.
                addEpisodeItems(
                    episodes = episodes,
                    onEpisodeClick = onEpisodeCardClick,
                    windowSizeClass = windowSizeClass,
                    onEpisodePlay = { episode -> playerViewModel.setCurrentEpisode(episode, channel, podcast_slug, omnyRssUrl) },
                    onTogglePlayback = { playerViewModel.setEvent(PodcastPlayerEvent.PausePlayerEvent.INSTANCE) },
                    podcastsId = podcastsId,
                    onDownloadClicked = onDownLoadClicked,
                    onDeleteClicked = onDeleteDownloadedEpisode,
                    isPlaying = playerViewModel.isPlaying,
                    playingId = playerViewModel.playingEpisodeId,
                    playerViewModel = playerViewModel,
                    podcastSlug = podcast_slug,
                    channel = channel,
                    model = podcastShowPageViewModel,
                    omnyRssUrl = omnyRssUrl
                )
            }
        }
    }
}

/**
 * Adds the hero as a single lazy item with two layouts. Any width class other than Compact,
 * including a null windowSizeClass, puts the artwork beside the title and buttons. Compact stacks
 * the artwork above them. Both layouts draw HeroBackgroundImage underneath and end with
 * HeroBottomShade.
 */
@Suppress("LongMethod", "LongParameterList")
private fun LazyListScope.showPageHeroItem(
    channel: AcastChannel?,
    modifier: Modifier,
    windowSizeClass: WindowSizeClass?,
    onFollowClick: (AcastChannel?) -> Unit,
    onFollowingClick: (AcastChannel?) -> Unit,
    onMoreAboutPodcastsClick: (AcastChannel?) -> Unit,
    isFollowing: Boolean,
) {
    // One item only; later items are added by addEpisodeItems.
    item {
        Column(modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)) {
            // A null windowSizeClass is not Compact, so it gets the side-by-side layout.
            if (windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact) {
                Box(
                    modifier = Modifier.wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // Composed first in the Box, so it sits under the artwork, text and buttons.
                    HeroBackgroundImage(channel?.acastImage?.url ?: "")
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Vertical offset that pushes the artwork row down over the background
                        // image.
                        Spacer(modifier = Modifier.padding(top = 90.dp))
                        // Weights split the width left after padding and the gap. For an 800dp
                        // row: minus 100dp of padding gives 700dp, minus the 40dp spacer gives
                        // 660dp, so the artwork gets 264dp and the text column 396dp. aspectRatio
                        // then makes the artwork 264dp tall.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(50.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            run {
                                // An empty URL is passed when the channel or its image is missing.
                                Utility.instance.LoadImageFromUrl(
                                    channel?.acastImage?.url ?: "",
                                    Modifier
                                        .weight(0.4f)
                                        .aspectRatio(1f)
                                        .coloredShadow(Color.Black, 2.dp, 30.dp, 10.dp, 10.dp, 10.dp)
                                        .border(
                                            2.dp,
                                            Color.White.copy(alpha = 0.2f),
                                            RoundedCornerShape(10.dp)
                                        )
                                        .clip(RoundedCornerShape(10.dp)),
                                    ContentScale.Crop, currentComposer, 0, 4
                                )
                            }
                            // Padding on all sides makes this spacer 40dp wide between the artwork
                            // and the text column.
                            Spacer(modifier = Modifier.padding(20.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(0.6f)
                                    .padding(5.dp),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Title and description fall back to empty strings while the
                                // channel is null.
                                PodcastHeroTitle(channel?.title ?: "", channel?.description ?: "")
                                // The Follow or Following button is chosen inside from
                                // isFollowing.
                                PodcastInfoButtonContainer(
                                    channel = channel,
                                    onFollowClick = onFollowClick,
                                    onFollowingClick = onFollowingClick,
                                    onMoreClick = onMoreAboutPodcastsClick,
                                    isFollowing = isFollowing
                                )
                            }
                        }
                        // Placed after the row inside the same column, below the artwork and text.
                        HeroBottomShade()
                    }
                }
            } else {
                // Compact layout: artwork centred at a fixed size from dimens, with the text and
                // buttons below it.
                Box {
                    HeroBackgroundImage(channel?.acastImage?.url ?: "")
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Larger top offset than the wide layout, 120dp against 90dp.
                        Spacer(modifier = Modifier.padding(top = 120.dp))
                        run {
                            // Fixed size from the podcast_index_image_size dimen instead of a
                            // width share.
                            Utility.instance.LoadImageFromUrl(
                                channel?.acastImage?.url ?: "",
                                Modifier
                                    .size(dimensionResource(R.dimen.podcast_index_image_size))
                                    .align(Alignment.CenterHorizontally)
                                    .coloredShadow(Color.Black, 2.dp, 30.dp, 10.dp, 10.dp, 10.dp)
                                    .border(
                                        2.dp,
                                        Color.White.copy(alpha = 0.2f),
                                        RoundedCornerShape(10.dp)
                                    )
                                    .clip(RoundedCornerShape(10.dp)),
                                ContentScale.Crop, currentComposer, 0, 4
                            )
                        }
                        // Side padding of 20dp keeps the title and buttons off the screen edges.
                        Column(
                            modifier = Modifier.padding(
                                start = 20.dp,
                                top = 30.dp,
                                end = 20.dp,
                                bottom = 15.dp
                            )
                        ) {
                            // Same text content as the wide layout, with the same empty-string
                            // fallbacks.
                            PodcastHeroTitle(channel?.title ?: "", channel?.description ?: "")
                            // Same callbacks as the wide layout; only the placement differs.
                            PodcastInfoButtonContainer(
                                channel = channel,
                                onFollowClick = onFollowClick,
                                onFollowingClick = onFollowingClick,
                                onMoreClick = onMoreAboutPodcastsClick,
                                isFollowing = isFollowing
                            )
                        }
                        // Closes the hero in the compact layout as well.
                        HeroBottomShade()
                    }
                }
            }
        }
    }
}

/**
 * Full-screen error with a retry action. Retry resends the RSS URL, follow state and channel id as
 * a TryAgain event.
 */
@Composable
private fun ShowPageErrorScreen(
    episodeRssUrl: String,
    isFollowing: Boolean,
    podcastsId: String
) {
    // Resolves a view model through hiltViewModel instead of taking the one passed down, so
    // TryAgain goes to whichever instance that lookup returns for the current view model store
    // owner.
    val podcastsShowPageViewModel: PodcastShowPageViewModel = hiltViewModel()
    // The message comes from generic_error_message; the lambda is the retry action.
    ErrorScreenKt.showError(
        stringResource(R.string.generic_error_message),
    {
        // isFollowing is the value at the time the error screen was composed.
        podcastsShowPageViewModel.setEvent(
            PodcastDetailEvent.TryAgain(
                episodeRssUrl,
                isFollowing,
                podcastsId
            )
        )
    }, currentComposer, 0)
}

/**
 * Adds a leading spacer item and then one EpisodeItemView per episode. Expanded width gets a
 * medium spacer and extra side padding on every card; any other width, including a null
 * windowSizeClass, gets a small spacer and none. Lazy indices are therefore hero 0, spacer 1,
 * first episode 2, while position and the onEpisodeSelected index use the episode's index within
 * episodes.
 */
@Suppress("LongParameterList")
private fun LazyListScope.addEpisodeItems(
    episodes: List<AcastEpisode>,
    onEpisodeClick: (AcastEpisode) -> Unit,
    windowSizeClass: WindowSizeClass?,
    onEpisodePlay: (AcastEpisode) -> Unit,
    onTogglePlayback: () -> Unit,
    podcastsId: String,
    onDownloadClicked: (AcastEpisode, String, Int) -> Unit,
    onDeleteClicked: (AcastEpisode, String, Int) -> Unit,
    isPlaying: Boolean,
    playingId: String,
    playerViewModel: PlayerViewModel,
    podcastSlug: String,
    channel: AcastChannel?,
    model: PodcastShowPageViewModel,
    omnyRssUrl: String
) {
    // Only Expanded takes the padded branch, so Medium width shares the Compact spacing here, even
    // though the hero treats Medium like Expanded.
    if (windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Expanded) {
        // Spacer between the hero and the first card.
        item {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small_spacing)))
        }
        // onPlayClick captures the whole list and this index, so the player receives the episode's
        // neighbours as well as the episode itself.
        itemsIndexed(episodes) { index, episode ->
            EpisodeItemView(
                episode = episode,
                onEpisodeClick = onEpisodeClick,
                modifier = Modifier,
                onEpisodePlay = onEpisodePlay,
                onPlayClick = { playerViewModel.onEpisodeSelected(episodes, index) },
                podcastsId = podcastsId,
                onDownLoadClicked = onDownloadClicked,
                onDeleteDownloadedEpisode = onDeleteClicked,
                position = index,
                isPlaying = isPlaying,
                playingId = playingId,
                model = model,
                podcastSlug = podcastSlug,
                channel = channel,
                omnyRssUrl = omnyRssUrl,
            )
        }
    } else {
        // Wider gap before the first card on Expanded screens.
        item {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.medium_spacing)))
        }
        // The extra start and end padding is added on top of the 16dp the Card already applies.
        itemsIndexed(episodes) { index, episode ->
            EpisodeItemView(
                episode = episode,
                onEpisodeClick = onEpisodeClick,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.episode_content_spacing),
                    end = dimensionResource(R.dimen.episode_content_spacing)
                ),
                onEpisodePlay = onEpisodePlay,
                onPlayClick = { playerViewModel.onEpisodeSelected(episodes, index) },
                podcastsId = podcastsId,
                onDownLoadClicked = onDownloadClicked,
                onDeleteDownloadedEpisode = onDeleteClicked,
                position = index,
                isPlaying = isPlaying,
                playingId = playingId,
                model = model,
                podcastSlug = podcastSlug,
                channel = channel,
                omnyRssUrl = omnyRssUrl,
            )
        }
    }
}

/**
 * One episode card. It shows the publish date, the title, a play or pause control with the
 * duration or a playing label, and the download button. Colours follow the play and completion
 * state. It sets the episode's playingStatus once on entry, and leaves clicks to the callbacks it
 * is given.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun EpisodeItemView(
    episode: AcastEpisode,
    onEpisodeClick: (AcastEpisode) -> Unit,
    modifier: Modifier = Modifier,
    onEpisodePlay: (AcastEpisode) -> Unit,
    onPlayClick: () -> Unit,
    podcastsId: String,
    onDownLoadClicked: (AcastEpisode, String, Int) -> Unit,
    onDeleteDownloadedEpisode: (AcastEpisode, String, Int) -> Unit,
    position: Int,
    isPlaying: Boolean,
    playingId: String,
    model: PodcastShowPageViewModel,
    podcastSlug: String,
    channel: AcastChannel?,
    omnyRssUrl: String,
) {

    // Keyed on Unit, so this runs once when the card enters composition and not when isPlaying or
    // playingId change later. It writes playingStatus straight onto the episode object, and only
    // for the episode matching playingId.
    LaunchedEffect(Unit) {
        when {
            isPlaying && playingId == episode.episodeId -> {
                episode.playingStatus = EpisodeStatus.PLAYING
            }

            !isPlaying && playingId == episode.episodeId -> {
                episode.playingStatus = EpisodeStatus.PAUSED
            }
        }
    }

    // The whole card opens the episode, which the route turns into episodeData plus an
    // OnEpisodeCardClick event.
    Card(
        onClick = { onEpisodeClick(episode) },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = DesignTokenColors.white),
    ) {
        // The publish date's toString text is parsed back with the
        // weekday-month-day-time-zone-year pattern, then reformatted as day, full month name and
        // year, and uppercased.
        Column(modifier = Modifier.padding(16.dp)) {
            // Parsing uses Locale.US, as Date.toString writes English names; the output month name
            // uses the device locale. uppercase uses Locale.ROOT so the casing itself does not vary
            // by locale.
            Text(
                text = DateUtils.instance.reformatDate(
                    episode.publishDate.toString(), SimpleDateFormat(
                        "EEE MMM dd HH:mm:ss zzzz yyyy",
                        Locale.US
                    ), SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                ).uppercase(Locale.ROOT),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = dimensionResource(R.dimen.small_spacing)),
                color = if (episode.playingStatus == EpisodeStatus.COMPLETED)
                    DesignTokenColors.completedText()
                else
                    DesignTokenColors.grayText(),
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = DesignTokenTypography.timesRegularFamily
            )

            // Colour priority: the playing episode is fireOpal, otherwise a completed episode uses
            // the completed colour, otherwise gray. The title is cut to two lines with an
            // ellipsis.
            Text(
                text = episode.title.orEmpty(),
                modifier = Modifier.align(Alignment.Start),
                color = if (isPlaying && episode.episodeId == playingId)
                    DesignTokenColors.fireOpal()
                else if (episode.playingStatus == EpisodeStatus.COMPLETED)
                    DesignTokenColors.completedText()
                else
                    DesignTokenColors.grayText(),
                fontSize = 18.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = DesignTokenTypography.timesRegularFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Gap between the title and the control row.
            Spacer(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.medium_spacing)))

            // The Box lets the play row sit at the start while the download button aligns to the
            // end on top of the same area.
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 16dp corner radius on a 32dp square makes the play button a circle.
                    Box(
                        modifier = Modifier
                            .height(32.dp)
                            .width(32.dp)
                            .shadow(4.dp, RoundedCornerShape(16.dp))
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.White)
                    ) {
                        // Only the 18dp icon is clickable, not the whole 32dp circle. Pause shows
                        // only while isPlaying is true for this episode's id.
                        Icon(
                            imageVector = if (isPlaying && episode.episodeId == playingId)
                                ImageVector.vectorResource(R.drawable.ic_pause)
                            else
                                ImageVector.vectorResource(R.drawable.ic_play_sharp_filled),
                            contentDescription = "",
                            modifier = Modifier
                                .height(18.dp)
                                .width(18.dp)
                                .align(Alignment.Center)
                                .clickable {
                                    // Sets the current episode with its channel first, before the
                                    // list-based selection below.
                                    onEpisodePlay(episode)
                                    // Then hands the player the full list and this index.
                                    onPlayClick()
                                },
                            tint = DesignTokenColors.white
                        )
                    }
                    // Gap between the play circle and the duration text.
                    Spacer(modifier = Modifier.padding(end = dimensionResource(R.dimen.small_spacing)))

                    // The literal "PLAYING" replaces the duration for the playing episode. A null
                    // duration is formatted as 0L.
                    Text(
                        text = if (isPlaying && episode.episodeId == playingId) "PLAYING" else DateUtils.instance.formatDuration(
                            episode.duration ?: 0L
                        ),
                        color = DesignTokenColors.grayText(),
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Normal,
                        fontFamily = DesignTokenTypography.timesRegularFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Composed in the Box rather than the Row, so it sits in the Box's top-start
                // corner instead of adding space between the row and the button.
                Spacer(modifier = Modifier.padding(end = dimensionResource(R.dimen.small_spacing)))
                // Aligned to CenterEnd by the function itself through its BoxScope receiver.
                updatedDownloadBtnView(
                    onDownLoadClicked = onDownLoadClicked,
                    onDeleteDownloadedEpisode = onDeleteDownloadedEpisode,
                    episode = episode,
                    podcastsId = podcastsId,
                    position = position,
                    model = model,
                    podcastSlug = podcastSlug,
                    channel = channel
                )
            }
        }
    }
}

/**
 * Download control with three looks chosen by downloadStatus. While downloading it shows a full
 * grey ring with the progress ring on top, and a tap goes to the delete callback. A downloaded
 * episode shows a done icon, which also deletes on tap. Any other status, including null, shows a
 * download icon that starts the download and reports it through trackEpisodeDownload.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun BoxScope.updatedDownloadBtnView(
    onDownLoadClicked: (AcastEpisode, String, Int) -> Unit,
    onDeleteDownloadedEpisode: (AcastEpisode, String, Int) -> Unit,
    episode: AcastEpisode,
    podcastsId: String,
    position: Int,
    model: PodcastShowPageViewModel,
    podcastSlug: String,
    channel: AcastChannel?,
) {
    // A null or negative progress becomes 0f, so a value of -1 draws an empty ring and 0.5 draws
    // half; other values are used as they are.
    val progress = episode.downloadingProgress?.toFloat()?.takeUnless { it < 0f } ?: 0f
    when (episode.downloadStatus) {
        // Tapping during a download goes to onDeleteDownloadedEpisode, the same path used to
        // remove a finished download.
        DownloadStatus.DOWNLOADING -> {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onDeleteDownloadedEpisode(episode, podcastsId, position) }
            ) {
                // Full track behind the actual download progress
                CircularProgressIndicator(
                    progress = 100f,
                    modifier = Modifier.fillMaxSize(),
                    color = DesignTokenColors.grayText(),
                    strokeWidth = 2.dp
                )
                // Composed after the track, so it is drawn over it using the theme's default
                // indicator colour.
                CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier.fillMaxSize(),
                    strokeWidth = 2.dp
                )
            }
        }

        // A finished download shows the done icon; a tap starts the delete request that leads to
        // the confirmation dialog.
        DownloadStatus.DOWNLOADED -> {
            Image(
                painter = painterResource(id = DesignSystemR.drawable.ic_download_complete),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .clickable { onDeleteDownloadedEpisode(episode, podcastsId, position) },
                contentScale = ContentScale.Crop
            )
        }

        else -> {
            // Covers every other status, including null, so a new episode shows the plain download
            // icon.
            Image(
                painter = painterResource(id = DesignSystemR.drawable.ic_download_white),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Sends the download request with the channel id and the episode's list
                        // position.
                        onDownLoadClicked(episode, podcastsId, position)
                        // Called after the download callback on every tap, with the slug, the
                        // episode's id, title, type and duration, and the channel.
                        model.trackEpisodeDownload(
                            podcastSlug,
                            episode.episodeId,
                            episode.title,
                            episode.episodeType,
                            episode.duration,
                            channel
                        )
                    },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Shows a single button. When isFollowing is true it is the Following button wired to
 * onFollowingClick, which the route turns into OnShowFollowDialogOK; otherwise it is the Follow
 * button wired to onFollowClick.
 */
@Composable
@Suppress("LongParameterList")
private fun PodcastInfoButtonContainer(
    channel: AcastChannel?,
    onFollowClick: (AcastChannel?) -> Unit,
    onFollowingClick: (AcastChannel?) -> Unit,
    onMoreClick: (AcastChannel?) -> Unit,
    isFollowing: Boolean,
) {
    // The Row holds exactly one button in either branch.
    Row {
        when {
            // The done icon and following text go with the following callback; the else branch
            // pairs the follow icon with the follow callback.
            isFollowing -> {
                OnFollowAndUnFollowBtn(
                    onFollowClick = onFollowingClick,
                    icon = ImageVector.vectorResource(DesignSystemR.drawable.ic_done_white),
                    text = stringResource(R.string.following_txt),
                    channel = channel
                )
            }

            else -> {
                // Follow state is decided only by isFollowing, not by the channel.
                OnFollowAndUnFollowBtn(
                    onFollowClick = onFollowClick,
                    icon = ImageVector.vectorResource(R.drawable.ic_follow),
                    text = stringResource(R.string.follow_txt),
                    channel = channel
                )
            }
        }
    }
}

/**
 * A 150dp-wide button with a translucent white background that passes the channel, which may be
 * null, to its callback. The icon and label are supplied by the caller.
 */
@Composable
@Suppress("LongParameterList")
private fun OnFollowAndUnFollowBtn(
    onFollowClick: (AcastChannel?) -> Unit,
    icon: ImageVector,
    text: String,
    channel: AcastChannel?
) {
    Button(
        colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.2f)),
        modifier = Modifier.width(150.dp),
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
        onClick = { onFollowClick(channel) },
    ) {
        // Sized and spaced with the Material button defaults for a leading icon.
        Icon(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier.size(ButtonDefaults.IconSize),
            tint = DesignTokenColors.grayText()
        )
        // Standard gap between a button's icon and its label.
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        // labelLarge is the base style; the explicit size, weight, style and font family passed
        // here replace its values.
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
            color = DesignTokenColors.grayText(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontFamily = DesignTokenTypography.timesRegularFamily
        )
    }
}
