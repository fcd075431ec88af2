/*
 * Renders a podcast episode's detail page in Jetpack Compose and connects its controls to the page
 * view model and a shared player view model. PodcastEpisodePageRoute collects the page's UI state
 * and one-shot effects, runs tracking and download-status requests when an episode arrives, and
 * copies the player's current state onto the episode's mutable playingStatus. It then passes
 * everything to PodcastsEpisodePageInfo. That function builds a LazyColumn whose items come from
 * episodePageInfo and episodeDescriptionContent, and updatedDownloadBtnView picks the download
 * control for the current DownloadStatus. User taps never change state here directly: they go back
 * as events to the two view models.
 */
package podcast.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as SheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.EpisodeStatus
import com.sylavel.podcastsapi.util.DownloadStatus
import com.sylavel.taus.R
import app.podcast.ui.DownloadButtonState
import app.podcast.ui.PodcastUiEffect
import app.podcast.ui.PodcastUiEvent
import app.tracking.PageNameBuilder
import app.typography2.Typography
import app.util.DateUtils
import app.util.Utility
import designtoken.color.DesignTokenColors
import podcast.PodcastEpisode
import com.sylavel.taus.podcast.player.PlayerViewModel
import podcast.playback.PodcastPlayerEvent
import com.sylavel.taus.podcast.viewmodel.PodcastEpisodePageViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PodcastEpisodePageRoute(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    slug: String,
    channel: AcastChannel?,
    episodeInfo: AcastEpisode,
    imageUrl: String,
    podcastTitle: String,
    model: PodcastEpisodePageViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel,
    channelId: String,
    omnyRssUrl:String
) {
    // Runs on every recomposition of the route, before any code below reads
    // playerViewModel.isPlaying or playingEpisodeId, so those reads see the synced values.
    playerViewModel.syncPlayerState()
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // The initial value is Retry, which the when below ignores, so the first composition takes no
    // action until the view model emits a real effect.
    val effect = model.effect.collectAsStateWithLifecycle(
        initialValue = PodcastUiEffect.Retry.INSTANCE,
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )
    val coroutineScope = rememberCoroutineScope()
    // Keyed on episodeInfo, so the screen is tracked and the DownloadEpisode event is sent once
    // for each distinct episode shown, not on every recomposition.
    LaunchedEffect(episodeInfo) {
        model.trackScreen(slug, channel, episodeInfo)
        model.setEvent(PodcastUiEvent.DownloadEpisode(channelId, episodeInfo))
    }

    // Runs only once, when the route enters composition. If the player is on this episode, its
    // status becomes PLAYING or PAUSED to match. An episode the player is not on keeps its current
    // status. Later player changes do not reach playingStatus through this block.
    LaunchedEffect(Unit) {
        if (playerViewModel.isPlaying && playerViewModel.playingEpisodeId == episodeInfo.episodeId) {
            episodeInfo.playingStatus = EpisodeStatus.PLAYING
        } else if (!playerViewModel.isPlaying && playerViewModel.playingEpisodeId == episodeInfo.episodeId) {
            episodeInfo.playingStatus = EpisodeStatus.PAUSED
        }
    }

    // Re-runs each time a new effect value arrives. OpenSearch hides the bottom sheet in a
    // coroutine, because hide suspends while it animates, then sends Dismiss. Retry does nothing.
    DisposableEffect(effect.value) {
        when (effect.value) {
            is PodcastUiEffect.OpenSearch -> {
                coroutineScope.launch {
                    sheetState.hide()
                }
                model.setEvent(PodcastUiEvent.Dismiss.INSTANCE)
            }
            is PodcastUiEffect.Retry -> {

            }
        }
        onDispose {
            model.effect
        }
    }

    val uiStateValue = uiState.value
    // setEpisode is called with episodeInfo on each recomposition. The page is drawn only while
    // the state's episode is non-null; otherwise the route draws nothing.
    uiStateValue.setEpisode(episodeInfo)
    uiStateValue.episode?.let { episode ->
        PodcastsEpisodePageInfo(
            modifier = modifier,
            episodeInfo = episode,
            onDownloadEpisodeClick = {
            },
            onCloseIconClick = {
                model.setEvent(PodcastUiEvent.Cancel.INSTANCE)
            },
            imageUrl = imageUrl,
            podcastsTitle = podcastTitle,
            playPodcast = {
                when (episodeInfo.playingStatus) {
                    // START or a null status marks the first play of this episode from this page.
                    // The status becomes PLAYING before the player is asked to show, so the next
                    // tap goes to the PLAYING/PAUSED branch instead.
                    EpisodeStatus.START, null -> {
                        episodeInfo.playingStatus = EpisodeStatus.PLAYING

                        val audioUrl = episodeInfo.acastEnclosure.url
                        // This local shadows the imageUrl parameter: the player gets the episode's
                        // own media href, or an empty string if it has none. The page header still
                        // uses the parameter.
                        val imageUrl = episodeInfo.mediaContent?.href.orEmpty()
                        val title = episodeInfo.subTitle.orEmpty()
                        val episodeTitle = episodeInfo.title.orEmpty()
                        val episodeId = episodeInfo.episodeId.orEmpty()
                        val episodeDuration = episodeInfo.duration
                        // Takes the text of the channel's first category. It is empty when channel
                        // is null, the list is null or empty, or the first entry has no text.
                        val itunesCategory = channel?.categoryList?.firstOrNull()?.text.orEmpty()
                        val pageName = PageNameBuilder.INSTANCE.audioEpisodePageName()

                        // Arguments are positional in PodcastEpisode's constructor order.
                        // podcastTitle is the route parameter, and the subtitle goes in the slot
                        // after it.
                        val podcastEpisode = PodcastEpisode(
                            audioUrl,
                            imageUrl,
                            podcastTitle,
                            title,
                            episodeTitle,
                            episodeId,
                            0L,
                            omnyRssUrl,
                            slug,
                            itunesCategory,
                            null,
                            episodeDuration,pageName
                        )

                        // ShowHideEvent(true, ...) passes the built episode to the player view
                        // model.
                        playerViewModel.setEvent(
                            PodcastPlayerEvent.ShowHideEvent(
                                true,
                                podcastEpisode
                            )
                        )
                    }

                    // Both PLAYING and PAUSED send the same PausePlayerEvent. What it does with
                    // each state is up to the player view model.
                    EpisodeStatus.PLAYING, EpisodeStatus.PAUSED -> {
                        playerViewModel.setEvent(PodcastPlayerEvent.PausePlayerEvent.INSTANCE)
                    }

                    else -> {}
                }
            },
            playResourceProvider = {
                if (playerViewModel.isPlaying && episodeInfo.episodeId == playerViewModel.playingEpisodeId) {
                    // Shown only when the player is playing and its episode id matches this page's
                    // episode. In every other case, including another episode playing, the play
                    // icon is shown.
                    R.drawable.ic_pause
                } else {
                    R.drawable.ic_play_sharp_filled
                }
            },
            podcastsEpisodePageViewModel = model,
            episodeDownLoadStatus = uiStateValue.downloadBtnViewState,
        )
    }
}

@Composable
fun PodcastsEpisodePageInfo(
    modifier: Modifier = Modifier,
    episodeInfo: AcastEpisode,
    onDownloadEpisodeClick: (String) -> Unit,
    onCloseIconClick: () -> Unit,
    imageUrl: String,
    podcastsTitle: String,
    playPodcast: () -> Unit,
    playResourceProvider: () -> Int,
    podcastsEpisodePageViewModel: PodcastEpisodePageViewModel,
    episodeDownLoadStatus: DownloadButtonState,
) {
    val listState = rememberLazyListState()
    // The dialog is shown while loadingState is true. Its dismiss callback calls
    // onLoadingCompleted, and its confirm callback calls saveEpisode with this page's episode.
    val showDialog by podcastsEpisodePageViewModel.loadingState.collectAsState()

    if (showDialog) {
        val deleteMessage = stringResource(R.string.podcast_episode_delete_confirmation_msg)
        val deleteText = stringResource(R.string.remove_label)
        CustomAlertDialog.showAlertDialog(
            stringResource(R.string.podcast_episode_delete_title), // Dialog title
            deleteMessage, // Dialog message
            {
                podcastsEpisodePageViewModel.onLoadingCompleted()
            }, // Dismiss callback
            {
                podcastsEpisodePageViewModel.saveEpisode(episodeInfo)
            }, // Delete callback
            deleteText, // Delete text
            null, currentComposer, 0, 32
        )
    }

    // Horizontal and bottom padding only. The top gap comes from the close button item's own top
    // padding, and spacedBy puts medium_spacing between consecutive items.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(
                DesignTokenColors.pageBackground()
            )
            .padding(
                start = dimensionResource(id = R.dimen.medium_spacing).value.dp,
                end = dimensionResource(id = R.dimen.medium_spacing).value.dp,
                bottom = dimensionResource(id = R.dimen.medium_spacing).value.dp
            ),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.medium_spacing).value.dp),
    ) {
        // episodePageInfo is a plain function that adds items to this LazyListScope, so it is
        // passed explicitly instead of being used as a receiver.
        episodePageInfo(
            this,
            episodeInfo,
            modifier,
            onCloseIconClick,
            imageUrl,
            podcastsTitle,
            playPodcast,
            playResourceProvider,
            podcastsEpisodePageViewModel,
            episodeDownLoadStatus
        )
    }
}

/**
 * Adds one item with the episode description. The HTML is turned into a Spanned, then into an
 * AnnotatedString, then into a String with toString. Only the plain text reaches Text, so markup
 * styling is dropped. A null description is treated as an empty string.
 */
fun episodeDescriptionContent(lazyListScope: LazyListScope, episode: AcastEpisode) {
    lazyListScope.item {
        Text(
            text = Utility.instance.htmlToSpanned(episode.description ?: "")?.let { Utility.instance.toAnnotatedString(it) }.toString(),
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    top = dimensionResource(id = R.dimen.cl_content_padding).value.dp
                ),
            color = DesignTokenColors.textPrimary(),
            fontSize = 18.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = Typography.timesRegularFamily
        )
    }
}

/**
 * Adds four list items in this order: the close button, the artwork with titles and date, the
 * play, duration and download controls, and the description. The caller's modifier is applied to
 * the close button box.
 */
private fun episodePageInfo(
    lazyListScope: LazyListScope,
    episode: AcastEpisode,
    modifier: Modifier,
    onCloseIconClick: () -> Unit,
    imageUrl: String,
    podcastsTitle: String,
    playPodcast: () -> Unit,
    playResourceProvider: () -> Int,
    model: PodcastEpisodePageViewModel,
    episodeDownLoadStatus: DownloadButtonState
) {
    lazyListScope.item {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.cl_content_padding).value.dp)
        ) {
            // Aligned to the end of the full-width box. A click calls onCloseIconClick, which the
            // route turns into a Cancel event.
            Image(
                painter = painterResource(id = R.drawable.ic_close_rounded_filled),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.cl_content_padding).value.dp)
                    .clickable {
                        onCloseIconClick()
                    }
                    .align(Alignment.CenterEnd),
                contentScale = ContentScale.Crop
            )
        }
    }
    lazyListScope.item {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The artwork is drawn at the square feature_lead_image_size, and Crop fills that
            // square whatever the source image's shape.
            Utility.instance.LoadImageFromUrl(
                imageUrl,
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .size(dimensionResource(id = R.dimen.feature_lead_image_size).value.dp),
                ContentScale.Crop, currentComposer, 0, 4
            )
            Text(
                text = podcastsTitle,
                color = DesignTokenColors.textPrimary(),
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = Typography.timesRegularFamily,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = dimensionResource(id = R.dimen.featured_block_padding).value.dp,
                        bottom = dimensionResource(id = R.dimen.small_spacing).value.dp
                    )
            )
            // A null title shows as empty. Long titles stop at two lines and end with an ellipsis.
            Text(
                text = episode.title ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = DesignTokenColors.textPrimary(),
                fontSize = 24.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = Typography.timesDisplayFamily,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The text of publishDate is parsed with the US-locale pattern, which has day and
            // month names, time, zone name and year. It is re-emitted as day, full month name and
            // year in the device locale, then uppercased.
            Text(
                text = DateUtils.instance.reformatDate(
                    episode.publishDate.toString(),
                    SimpleDateFormat(
                        "EEE MMM dd HH:mm:ss zzzz yyyy", Locale.US
                    ),
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                ).uppercase(),
                color = DesignTokenColors.textPrimary(),
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.timesRegularFamily,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = dimensionResource(id = R.dimen.small_spacing).value.dp
                    )
            )
        }
    }
    // The Row fills the width and holds play and duration at the start. The download control is
    // drawn in the same Box and aligned CenterEnd, so it sits over the right end of the row.
    lazyListScope.item {
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 32 by 32 dp box clipped with a 16 dp corner radius, which is half its side, so
                // the white background and shadow form a circle.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .width(32.dp)
                        .shadow(4.dp, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White)
                ) {
                    // playResourceProvider is called while this Icon composes, so the icon shows
                    // the player state as of the latest recomposition. The click area is the 18 dp
                    // icon, not the 32 dp circle.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = playResourceProvider()),
                        contentDescription = "pause podcast",
                        modifier = Modifier
                            .height(18.dp)
                            .width(18.dp)
                            .align(Alignment.Center)
                            .clickable {
                                playPodcast()
                            }
                    )
                }
                Spacer(
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen.small_spacing).value.dp)
                )
                // A null duration is formatted as 0.
                Text(
                    text = DateUtils.instance.formatDuration(episode.duration ?: 0),
                    color = DesignTokenColors.textPrimary(),
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Typography.timesRegularFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.small_spacing).value.dp)
            )
            // this@Box gives the helper the outer Box's scope so it can use align. The first
            // lambda sends ShareEpisode and is used by the not-yet-downloaded icon. The second
            // sends PlayEpisode and is used while downloading and once downloaded.
            updatedDownloadBtnView(
                this@Box,
                { episode ->
                    model.setEvent(PodcastUiEvent.ShareEpisode(episode))
                },
                { episode ->
                    model.setEvent(
                        PodcastUiEvent.PlayEpisode(
                            episode
                        )
                    )
                },
                episode,
                episodeDownLoadStatus,
                model
            )
        }
    }
    episodeDescriptionContent(lazyListScope, episode)
}

/**
 * Takes the BoxScope as a parameter instead of being an extension, so each branch enters it with
 * with(boxScope) to get align. Exactly one control is drawn, chosen by downloadStatus.
 */
@Composable
private fun updatedDownloadBtnView(
    boxScope: BoxScope,
    onEpisodeSelected: (AcastEpisode) -> Unit,
    onEpisodeAction: (AcastEpisode) -> Unit,
    episode: AcastEpisode,
    downloadButtonState: DownloadButtonState,
    podcastsEpisodePageViewModel: PodcastEpisodePageViewModel
) {
    // Negative progress is raised to 0f, so -1f draws an empty arc. Values above zero are passed
    // on unchanged.
    var downloadProgress = downloadButtonState.downloadingProgress
    if (downloadProgress < 0) downloadProgress = 0f
    val downloadStatus: DownloadStatus = downloadButtonState.downloadStatus

    when (downloadStatus) {
        // Two indicators the same size are stacked: the progress arc is drawn over the full ring.
        // Tapping while downloading sends onEpisodeAction.
        DownloadStatus.DOWNLOADING -> {
            Box(
                modifier = with(boxScope) {
                    Modifier.size(32.dp).align(Alignment.CenterEnd)
                }.clickable {
                    onEpisodeAction(episode)
                }
            ) {
                // Full ring drawn underneath the actual download progress
                CircularProgressIndicator(
                    progress = 100f,
                    modifier = Modifier.fillMaxSize(),
                    color = DesignTokenColors.textPrimary(),
                    strokeWidth = 2.dp
                )
                // Uses the default indicator color, so the progress arc stands out from the
                // textPrimary ring beneath it.
                CircularProgressIndicator(
                    progress = downloadProgress,
                    modifier = Modifier.fillMaxSize(),
                    strokeWidth = 2.dp
                )
            }
        }

        // A finished download shows the complete icon. Tapping it also goes through
        // onEpisodeAction.
        DownloadStatus.DOWNLOADED -> {
            Image(
                painter = painterResource(id = R.drawable.ic_download_complete),
                contentDescription = "",
                modifier = with(boxScope) {
                    Modifier.wrapContentWidth().align(Alignment.CenterEnd)
                }.clickable {
                    onEpisodeAction(episode)
                },
                contentScale = ContentScale.Crop
            )
        }

        else -> {
            // Any other status shows the download icon. A tap first sends onEpisodeSelected, then
            // reports the episode's id, title, type and duration to trackEpisodeClick.
            Image(
                painter = painterResource(id = R.drawable.ic_download_white),
                contentDescription = "",
                modifier = with(boxScope) {
                    Modifier.wrapContentWidth().align(Alignment.CenterEnd)
                }.clickable {
                    onEpisodeSelected(episode)
                    podcastsEpisodePageViewModel.trackEpisodeClick(
                        episode.episodeId,
                        episode.title,
                        episode.episodeType,
                        episode.duration,
                        "slug"
                    )
                },
                contentScale = ContentScale.Crop
            )
        }
    }
}
