/*
 * Hosts one inline video in a lazy list by wrapping a vertical or horizontal video view holder in
 * an AndroidView, choosing the kind from the aspect ratio string. The list's layout info gives how
 * much of the item is on screen, and that fraction decides whether the view is told it became
 * visible. When the view leaves the window, its position and playing flag are saved to the
 * playback view model; for horizontal videos the saved state is used to seek and resume on
 * reattach. Network changes, the app background colour and video size flow into the view through
 * Compose state, and disposal pauses playback.
 */
package com.sylavel.videos.ui.compose

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.event.Event
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.viewholders.HorizontalVideoViewHolderCompose
import com.sylavel.videos.ui.viewholders.InlineVideoViewHolderCompose
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
import com.sylavel.videos.ui.viewholders.VerticalVideoViewHolderCompose
import com.sylavel.videos.util.NetworkStatusMonitor
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import helpers.isTablet
import helpers.isVerticalAspectRatio
import lifecycle.bindOnPause
import listeners.InlineVideoListener
import logging.Logger
import app.videos.viewmodels.VideoPlaybackViewModel
import app.resources2.Id

/**
 * The bindView callback receives the freshly built holder inside the factory, before the attach
 * listener is added, so it runs once per created view.
 */
@Composable
fun InlineVideoItem(
    isCurrentPage: Boolean,
    index: Int,
    state: LazyListState,
    lifecycleOwner: LifecycleOwner,
    aspectRatio: String?,
    configViewModel: SingleVideoPlayerConfigViewModel,
    onCtaLinkClick: (String, String, String) -> Unit,
    isSelriTia: Boolean,
    videoId: String? = null,
    videoPlaybackViewModel: VideoPlaybackViewModel? = null,
    bindView: (InlineVideoViewHolderCompose) -> Unit
) {
    val isTablet = isTablet()
    val appBackgroundColor = getAppBackgroundColor()
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val orientation = configuration.orientation

    // Converts the screen height from dp to pixels, e.g. 800dp at density 2.75 gives 2200px; only
    // the tablet vertical layout uses it.
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx().toInt() }
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx().toInt() }

    // Zero means the size is not yet known; the horizontal branch fills these from the player's
    // videoSizeKnown event, and because they are state, writing them reruns the update block.
    var videoWidth by remember { mutableStateOf(0) }
    var videoHeight by remember { mutableStateOf(0) }

    // Remembers the last playback state pushed to the view, so update forwards each change only
    // once.
    var previousVideoState by rememberSaveable { mutableStateOf<VideoPlaybackState?>(null) }

    // Starts as connected until the monitor's flow emits, so the first composition never reports
    // offline.
    val isNetworkAvailable by NetworkStatusMonitor.connectionStateFlow.collectAsStateWithLifecycle(
        initialValue = true
    )

    // The map is keyed by video id; a missing view model or id leaves videoState null.
    val playbackStates = videoPlaybackViewModel?.playbackStatesState?.collectAsStateWithLifecycle()
    val videoState = playbackStates?.value?.get(videoId)

    // Null while this index is outside the visible items; derivedStateOf limits recomposition to
    // changes in this item's layout info.
    val visibleItemInfo by remember {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        }
    }

    // Fraction of the item that lies between the top of the list and the viewport end
    val visibilityPercent by remember(visibleItemInfo) {
        derivedStateOf {
            // Items not laid out count as 0% visible.
            val itemInfo = visibleItemInfo ?: return@derivedStateOf 0f
            val viewportEnd = state.layoutInfo.viewportEndOffset

            val itemStart = itemInfo.offset
            val itemEnd = itemInfo.offset + itemInfo.size

            // Example: offset -100, size 400, viewport end 1000 gives visible range 0..300, so 300
            // / 400 = 0.75.
            val visibleStart = maxOf(itemStart, 0)
            val visibleEnd = minOf(itemEnd, viewportEnd)
            val visibleSize = (visibleEnd - visibleStart).coerceAtLeast(0)

            visibleSize.toFloat() / itemInfo.size
        }
    }

    var viewRef by remember { mutableStateOf<SingleVideoViewHolderCompose?>(null) }
    // Skips the first run of the effect below, so only later connectivity changes reach the view.
    var isFirstLaunch by remember { mutableStateOf(true) }

    LaunchedEffect(isNetworkAvailable) {
        if (!isFirstLaunch) {
            viewRef?.updateNetworkState(isNetworkAvailable)
        }
        isFirstLaunch = false
    }

    val isVerticalVideo = aspectRatio != null && aspectRatio.isVerticalAspectRatio()
    // Only vertical videos can auto-play, and only on the current page with at least 70% of the
    // item visible; horizontal items always receive onBecameInvisible in update.
    val shouldAutoPlay = isCurrentPage && isVerticalVideo && visibilityPercent >= 0.7f

    // Keying on orientation throws away and rebuilds the AndroidView on rotation, so the old view
    // detaches (saving its state) and the factory runs again.
    key(orientation) {
        AndroidView(
            factory = { context ->
                if (isVerticalVideo) {
                    val view = VerticalVideoViewHolderCompose(
                        context,
                        configViewModel,
                        lifecycleOwner.lifecycleScope,
                        onCtaLinkClick,
                        isSelriTia
                    )

                    bindView(view)
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            val listener = v as? InlineVideoListener
                            listener?.onRowAttachedToRecyclerView()
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            // On detach the id is marked current, then the position (0 if no
                            // player) and playing flag are saved before pausing, so the order
                            // keeps the saved flag from reflecting the pause.
                            videoPlaybackViewModel?.updateCurrentVideoId(videoId)
                            if (v is InlineVideoListener) {
                                v.onRowDetachedFromRecyclerView()
                            }
                            val currentPosition =
                                view.holder?.avpPlayer?.videoView?.currentPositionLong
                                    ?: 0L
                            videoPlaybackViewModel?.savePlaybackState(
                                videoId ?: "",
                                currentPosition,
                                view.isVideoPlaying()
                            )
                            view.holder?.avpPlayer?.videoView?.pause()
                        }
                    })
                    // Kept so network changes and disposal can reach this holder.
                    viewRef = view
                    view
                } else {
                    val view = HorizontalVideoViewHolderCompose(
                        context,
                        configViewModel,
                        lifecycleOwner.lifecycleScope,
                        onCtaLinkClick,
                        isSelriTia
                    )

                    // Registered before binding so the size event from the first loaded video
                    // updates videoWidth and videoHeight.
                    view.holder?.avpPlayer?.videoView?.eventEmitter?.apply {
                        on("videoSizeKnown") { event: Event ->
                            videoWidth = event.getIntegerProperty("width")
                            videoHeight = event.getIntegerProperty("height")
                        }
                    }
                    bindView(view)
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            val listener = v as? InlineVideoListener
                            listener?.onRowAttachedToRecyclerView()

                            // Waits once for a video to be set, then seeks to the saved position;
                            // videoState here is the value read in the composition that ran the
                            // factory.
                            view.holder?.avpPlayer?.videoView?.eventEmitter?.once(
                                "didSetVideo"
                            ) {
                                view.holder?.avpPlayer?.videoView?.seekTo(
                                    videoState?.currentPosition ?: 0
                                )
                                val currentVideoId =
                                    videoPlaybackViewModel?.currentVideoIdState?.value
                                // Resumes or pauses only if this video is the one the view model
                                // last marked current, so other rows keep their own state.
                                if (currentVideoId == videoId) {
                                    if (videoState?.isPlaying ?: false) {
                                        view.holder?.avpPlayer?.videoView?.start()
                                    } else {
                                        view.holder?.avpPlayer?.videoView?.pause()
                                    }
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            videoPlaybackViewModel?.updateCurrentVideoId(videoId)
                            if (v is InlineVideoListener) {
                                v.onRowDetachedFromRecyclerView()
                            }
                            val currentPosition =
                                view.holder?.avpPlayer?.videoView?.currentPositionLong
                                    ?: 0L
                            videoPlaybackViewModel?.savePlaybackState(
                                videoId ?: "",
                                currentPosition,
                                view.isVideoPlaying()
                            )
                            view.holder?.avpPlayer?.videoView?.pause()
                        }
                    })
                    viewRef = view
                    view
                }
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            update = { view ->
                if (isVerticalVideo && isTablet) {
                    // Runs after the factory and again on each recomposition; the cast is needed
                    // to reach the holder's views.
                    view as InlineVideoViewHolderCompose
                    val videoContainer: FrameLayout = view.findViewById(Id.video_container)!!
                    val layoutParams = videoContainer.layoutParams as ConstraintLayout.LayoutParams

                    // On tablets a vertical video's container is forced to full screen height and
                    // width, and zoom mode crops the video to fill it.
                    layoutParams.height = screenHeightPx
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    videoContainer.layoutParams = layoutParams

                    // Set Resize mode to crop aspect ratio
                    view.findViewById<AspectRatioFrameLayout>(Id.aspect_ration_framelayout)!!
                        .setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                }

                if (isVerticalVideo) {
                    view as InlineVideoViewHolderCompose
                    val bottomView: View = view.findViewById(Id.bottom_view)!!
                    // Paints the strip under vertical videos with the theme window background.
                    bottomView.setBackgroundColor(appBackgroundColor.toArgb())
                } else if (videoWidth > 0 && videoHeight > 0) {
                    view as InlineVideoViewHolderCompose
                    val videoContainer: FrameLayout = view.findViewById(Id.video_container)!!
                    val aspectRatioView: AspectRatioFrameLayout =
                        view.findViewById(Id.aspect_ration_framelayout)!!
                    // Example: a 1920x1080 video sets a ratio of about 1.78, and zoom mode crops
                    // rather than letterboxes.
                    aspectRatioView.setAspectRatio(videoWidth.toFloat() / videoHeight.toFloat())
                    aspectRatioView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                    val layoutParams = videoContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    videoContainer.layoutParams = layoutParams
                }

                if (previousVideoState != videoState) {
                    // Recorded before the id check, so a state for another video is consumed
                    // without being applied.
                    previousVideoState = videoState

                    if (videoState?.videoId == videoId) {
                        (view as SingleVideoViewHolderCompose)
                            .updatePlaybackState(videoState)
                    }
                }

                view.bindOnPause(lifecycleOwner) {
                    (view as SingleVideoViewHolderCompose).pausePlayback()
                }

                if (isVerticalVideo) {
                    // Logs page visibility and id for vertical videos on every update.
                    Logger.instance.log("AVPLog Vertical Video, Article Page visibility = $isCurrentPage")
                    Logger.instance.log("AVPLog Vertical Video, Article Page Video ID = $videoId")
                }

                val listener = view as? InlineVideoListener
                if (shouldAutoPlay) {
                    // Called on every update, so listeners can be told the same visibility
                    // repeatedly and must tolerate that.
                    listener?.onBecameVisible()
                } else {
                    listener?.onBecameInvisible()
                }
            }
        )
    }

    // Cleanup using DisposableEffect
    DisposableEffect(Unit) {
        // Pauses the last created holder when the item leaves composition and drops the reference
        // so it cannot be reused.
        onDispose {
            (viewRef)?.pausePlayback()
            viewRef = null
        }
    }
}

/**
 * Reads the theme's windowBackground attribute as a Compose colour.
 */
@Composable
fun getAppBackgroundColor(): Color {
    val context = LocalContext.current
    val typedArray = context.obtainStyledAttributes(
        intArrayOf(
            android.R.attr.windowBackground
        )
    )
    // Falls back to 0, fully transparent, when the attribute has no colour value.
    val backgroundColor = typedArray.getColor(0, 0)
    // The styled attribute array must be recycled after reading; the colour is already copied into
    // an Int.
    typedArray.recycle()

    return Color(backgroundColor)
}
