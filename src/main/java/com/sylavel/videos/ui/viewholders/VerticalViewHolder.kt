/*
 * Drives one vertically laid-out Brightcove video item: it binds a media item, resolves it through
 * an InlinePlayerHelper and keeps the play button, progress bar and controls in step with player
 * events. loadMedia publishes the resolved media into a StateFlow, and resumePlay collects that
 * flow and starts playback while the holder is marked visible. Player events, the stall monitor,
 * network changes and load failures all feed back into the same helper and button state. cleanup
 * or cancelLoadMediaJob must be called to stop the pending load and the stall monitor.
 */
package com.sylavel.videos.ui.viewholders

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.dialog.CustomToast
import com.sylavel.videos.ui.dialog.VideoLoadFailureDialog
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.util.BrightcoveVideoViewMap
import com.sylavel.videos.util.PlaybackStallMonitor
import com.sylavel.videos.util.ScreenSource
import com.sylavel.videos.util.ViewExtensionsKt.isOriginalSourceMaster
import com.sylavel.videos.util.ViewExtensionsKt.setVisibleOrHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import android.content.Context
import app.video.events.PlayerEventListener
import common.PlaybackStateProvider
import common.PipPlaybackControls
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker
import com.sylavel.videos.ui.models.CommentsMetaData
import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.MediaParams
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.InlinePlayerHelper
import app.video.player.VideoPlayerConfig
import pelnovio.VideoPreferences

/**
 * Besides the list item role, the class serves as the playback state source, the PiP control
 * target and a player event listener, all answered from the single videoView and helper.
 */
class VerticalViewHolder(
    view: View,
    defaultBrightcoveConfig: VideoPlayerConfig,
    brightcove: DefaultVideoPlayerFactory,
    private val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoPreferences,
    private val videoEventTracker: VideoEventTracker,
    private val onCloseClick : () -> Unit,
    private val onSettingClicked: (isPipAvailable: Boolean, autoPlay: Boolean) -> Unit,
    private val onCtaLinkClick: (context: Context, ctaRelatedLinkURL: String, autoPlayState: Boolean) -> Unit,
    private val isDTTVVideo: Boolean,
    private val fromScreen: ScreenSource,
    private val videoCommentsHelper: VideoCommentsHelper,
    private val onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
    private val onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
    private val onUserLikedVideoIds: ((String, (List<String>) -> Unit) -> Unit)?,
    private val onFetchCommentsCount: ((String, String, (Int) -> Unit) -> Unit)?,
    private val onCommentsButtonClicked: ((String?, Int, CommentsMetaData) -> Unit)? = null,
) : VideoViewHolder(view), PlaybackStateProvider,
    PipPlaybackControls, PlayerEventListener {
    private val aspectRatioFrameLayout: AspectRatioFrameLayout =
        view.requireViewById(R.id.aspect_ration_framelayout)
    private val buttonPlay: ImageButton = view.requireViewById(R.id.button_play)
    private val videoView: BaseVideoView = view.requireViewById(R.id.vertical_video_view)
    private val overlayView: View = view.requireViewById(R.id.overlay_view)
    private val progressBar: ProgressBar = view.requireViewById(R.id.progress_bar)
    /**
     * Holds null until loadMedia resolves media; being a StateFlow, a collector started later in
     * resumePlay still receives the latest resolved value.
     */
    private val _videoMedia = MutableStateFlow<BrightcoveMedia?>(null)
    private val videoMedia = _videoMedia.asStateFlow()
    /**
     * The helper gets the same video and overlay views this holder uses, every user callback
     * passed to the constructor, and this holder itself, so control and failure callbacks come
     * back here.
     */
    private val helper: InlinePlayerHelper = brightcove.createVerticalPlayer(
        videoView, overlayView, null, null,
        videoPreferenceManager,
        videoEventTracker,
        true,
        onCloseClick,
        onSettingClicked,
        onCtaLinkClick,
        fromScreen,
        null,
        this,
        videoCommentsHelper,
        onUserLikedVideoClick,
        onUserUnlikeVideoClick,
        onUserLikedVideoIds,
        onFetchCommentsCount,
        onCommentsButtonClicked
    )
    /**
     * Limits the live-stream connecting toast to one per binding; only cleanup sets it back to
     * false.
     */
    private var hasShownToastForThisVideo = false

    /**
     * Written only by the ERROR handler and never cleared, so a reconnect resumes from the last
     * error position, or 0 if no error occurred yet.
     */
    private var videoCurrentPositionOnError: Long = 0L

    private var loadMediaJob: Job? = null
    private var resumePlayJob: Job? = null
    var mediaParams: MediaParams? = null
        private set

    /**
     * Read by resumePlay at each media emission; changing it later does not trigger playback by
     * itself.
     */
    private var isViewHolderVisible: Boolean = false

    private var isUserScrolledAction: Boolean = false
    private var wasPlayingBeforeNetworkLoss: Boolean = false
    /**
     * notNull delegate: reading it before the init block assigns it throws, but it is only read
     * inside event handlers that fire later.
     */
    private var isTablet: Boolean by Delegates.notNull()
    private var networkHealthMonitor: PlaybackStallMonitor? = null
    private var videoLoadFailureDialog: VideoLoadFailureDialog? = null
    private var audioFocusManager: AudioFocusManager? = null

    init {
        // Registers this player view in the shared view map so code outside the holder can reach
        // it.
        BrightcoveVideoViewMap.instance.addVideoView(videoView)
        observeVideoEvents()
        setupVideoViewClickListener()
        isTablet = view.context.applicationContext.resources.getBoolean(R.bool.is_tablet)
        // The monitor starts as soon as the holder is created and shows a poor-connection toast
        // through its callback; cancelLoadMediaJob stops it, and nothing in this class starts it
        // again.
        networkHealthMonitor = PlaybackStallMonitor(
            videoView, 3000L,
            {
                CustomToast.show(
                    context = view.context,
                    message = view.context.getString(R.string.poor_internet_error),
                    duration = Toast.LENGTH_SHORT
                )
            }
        ).also { it.start() }
        // Request audio focus for this holder's player
        if (audioFocusManager == null) {
            // The cast throws ClassCastException if the layout's vertical_video_view is not a
            // BrightcoveExoPlayerVideoView.
            audioFocusManager = AudioFocusManager(
                context = view.context,
                videoView = videoView as BrightcoveExoPlayerVideoView
            )
            audioFocusManager?.requestAudioFocus()
        }
    }

    private fun observeVideoEvents() {
        // Restarts the video when it completes, so it plays in repeat mode
        videoView.eventEmitter?.on(EventType.COMPLETED) {
            // After completion the video starts over and the media-load event is reported again,
            // with the caption status taken from the current video.
            videoView.start()
            val status =
                if (videoView.closedCaptioningController
                        .checkIfCaptionsExist(videoView.currentVideo)
                ) "closed caption enabled" else "closed caption disabled"
            videoEventTracker.onMediaLoad(
                mediaParams,
                status, fromScreen.name
            )
        }

        // Both pause events show a fully opaque play icon; cancelling the running animation stops
        // an earlier fade from hiding the button again.
        videoView.eventEmitter?.on(EventType.DID_PAUSE) {
            timber.log.Timber.tag("ViewHolder").d("VideoEvent: didPause")
            buttonPlay.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, R.drawable.icon_play))
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.VISIBLE
        }

        videoView.eventEmitter?.on(EventType.PAUSE) {
            buttonPlay.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, R.drawable.icon_play))
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.VISIBLE
        }

        // Playback starting means buffering is over, so the spinner goes away and the helper
        // begins fading its controls.
        videoView.eventEmitter?.on(EventType.DID_PLAY) {
            buttonPlay.visibility = View.GONE
            showOrHideProgressbar(false)
            helper.startFadeOut()
        }

        // The progress bar follows buffering: shown on video change and buffering start, hidden on
        // buffered update and buffering completion.
        videoView.eventEmitter?.on(EventType.WILL_CHANGE_VIDEO) {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on(EventType.BUFFERED_UPDATE) {
            showOrHideProgressbar(false)
        }

        videoView.eventEmitter?.on(EventType.BUFFERING_STARTED) {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on(EventType.BUFFERING_COMPLETED) {
            showOrHideProgressbar(false)
        }

        // Stop playback on ad start
        videoView.eventEmitter.on(EventType.AD_STARTED) {
            // Content is stopped while an ad runs; the button is hidden but its icon is reset so
            // it is correct when it next appears.
            videoView.stopPlayback()
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.GONE
            buttonPlay.setImageDrawable(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) {
                        R.drawable.ic_play_small
                    } else {
                        R.drawable.icon_play
                    }
                )
            )
            helper.resetControls()
        }

        // Hide progressbar & start playback on ad complete
        videoView.eventEmitter.on(EventType.AD_COMPLETED) {
            // start is called here only if the player is idle, and again unconditionally 200 ms
            // later from the coroutine, which also hides the button once more.
            if (!videoView.isPlaying) {
                videoView.start()
            }
            buttonPlay.setImageDrawable(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) {
                        R.drawable.ic_pause_24dp
                    } else {
                        R.drawable.icon_pause
                    }
                )
            )
            videoEventTracker.onAdEndEvent(mediaParams)
            buttonPlay.visibility = View.GONE
            showOrHideProgressbar(false)

            coroutineScope.launch {
                delay(200L)
                buttonPlay.visibility = View.GONE
                videoView.start()
            }
        }

        videoView.eventEmitter?.on(EventType.ERROR) {
            // Saves where playback was when the error happened; notifyIfNetworkStateChange reloads
            // from this position.
            videoCurrentPositionOnError = videoView.currentPositionLong
        }
    }

    /**
     * Used through PlaybackStateProvider to resume playback and begin fading the controls in one
     * call.
     */
    override fun playVideoState() {
        videoView.start()
        helper.startFadeOut()
    }

    private fun setupVideoViewClickListener() {
        // A tap on the video frame only has a visible effect while playing: it shows the pause
        // icon at full opacity and fades it out over 3500 ms, then hides it. A tap also clears the
        // scrolled flag.
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(false)
            if (videoView.isPlaying) {
                buttonPlay.animate()?.cancel()
                buttonPlay.alpha = 1f
                buttonPlay.visibility = View.VISIBLE
                if (videoView.isPlaying) {
                    buttonPlay.setImageDrawable(
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.icon_pause
                        )
                    )
                } else {
                    buttonPlay.setImageDrawable(
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.icon_play
                        )
                    )
                }
                buttonPlay.animate()
                    ?.alpha(0f)
                    ?.setDuration(3500)
                    ?.withEndAction {
                        buttonPlay.visibility = View.GONE
                    }
                    ?.start()
                helper.startFadeOut()
            }
        }

        // Toggles playback: pausing shows the play icon and a dark gradient behind the controls,
        // resuming clears the background and hides the button.
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                buttonPlay.setImageDrawable(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.icon_play
                    )
                )
                videoView.pause()
                helper.hideControlsOnPause()
                buttonPlay.animate()?.cancel()
                buttonPlay.alpha = 1f
                buttonPlay.visibility = View.VISIBLE
                helper.setBackgroundRes(R.drawable.gradient_black_to_transparent)
            } else {
                helper.setBackgroundRes(R.drawable.transparent_bg)
                buttonPlay
                    .setImageDrawable(
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.icon_pause
                        )
                    )
                videoView.start()
                buttonPlay.visibility = View.GONE
            }
        }
    }

    private fun showOrHideProgressbar(show: Boolean) {
        setVisibleOrHidden(progressBar, show)
        // Only LIVE_BLOG items show this toast, and only the first time the spinner appears for
        // the current binding.
        if (show && fromScreen == ScreenSource.LIVE_BLOG && !hasShownToastForThisVideo) {
            CustomToast.show(
                context = view.context,
                message = view.context.getString(R.string.text_connecting_to_live_stream),
                duration = Toast.LENGTH_LONG
            )
            hasShownToastForThisVideo = true
        }
    }

    /**
     * Replaces any earlier load so an older resolve cannot emit over this one; article details are
     * set first, then the resolved media is emitted to resumePlay collectors.
     */
    fun loadMedia(mediaParams: MediaParams, state: VideoPlaybackState?) {
        this.mediaParams = mediaParams
        loadMediaJob?.cancel()
        loadMediaJob = coroutineScope.launch {
            helper.setArticleDetails(
                mediaParams.title ?: "",
                mediaParams.videoDescription ?: "",
                mediaParams.originalSource ?: "",
                mediaParams.category ?: "",
                mediaParams.link ?: "",
                mediaParams.originalSource?.let {
                    // Missing originalSource skips the check and passes false.
                    isOriginalSourceMaster(it, view.context)
                } ?: false,
                mediaParams.ctaRelatedLinkTxt ?: "",
                mediaParams.ctaRelatedLinkURL ?: "",
                mediaParams.commentsMetaData?.isCommentAllowed == true,
                mediaParams.commentsMetaData?.isCommentShown == true,
                mediaParams.capiId ?: ""
            )
            _videoMedia.emit(helper.resolveMediaAsync(mediaParams))

            // The prepared listener is set after the emit; with state at position 12000 and
            // isPlaying true it seeks to 12000 and starts, with null state it does neither.
            videoView.setOnPreparedListener {
                state?.let { videoView.seekTo(it.currentPosition) }
                if (state?.isPlaying == true) {
                    videoView.start()
                }
            }
        }
    }

    /**
     * On disconnect it records whether the video was playing; on reconnect it rebuilds only a
     * stalled player, e.g. after an error at 45000 it releases playback and reloads at 45000,
     * restarting only if it had been playing.
     */
    override fun notifyIfNetworkStateChange(connected: Boolean) {
        if (!connected) {
            wasPlayingBeforeNetworkLoss = videoView.isPlaying
        } else {
            if (!videoView.isPlaying) {
                helper.releasePlayback()
                mediaParams?.let {
                    loadMedia(
                        it, VideoPlaybackState(
                            it.videoId.orEmpty(),
                            (videoCurrentPositionOnError.toInt()),
                            wasPlayingBeforeNetworkLoss
                        )
                    )
                }
            }
        }
    }

    fun getCoroutineScope() = coroutineScope

    /**
     * Besides cancelling the load, this also stops the stall monitor.
     */
    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
        networkHealthMonitor?.stop()
    }

    fun stopPlayback() {
        helper.player.stopPlayback()
    }

    /**
     * Stops the load, the resume collector and any failure dialog before releasing the player,
     * then allows the live-stream toast again for the next binding.
     */
    fun cleanup() {
        cancelLoadMediaJob()
        resumePlayJob?.cancel()
        resumePlayJob = null
        videoLoadFailureDialog?.dismiss()
        videoLoadFailureDialog = null
        helper.releasePlayback()
        hasShownToastForThisVideo = false
    }

    /**
     * Throws IllegalArgumentException if called before any loadMedia has stored mediaParams.
     */
    override fun getPlaybackState(): VideoPlaybackState {
        return mediaParams?.let {
            VideoPlaybackState(
                it.videoId.orEmpty(),
                videoView.currentPosition,
                videoView.isPlaying
            )
        } ?: throw IllegalArgumentException("mediaParams is null")
    }

    fun setViewHolderVisible(isViewHolderVisible: Boolean) {
        this.isViewHolderVisible = isViewHolderVisible
    }

    fun setViewHolderScrolled(isUserScrolledAction: Boolean) {
        this.isUserScrolledAction = isUserScrolledAction
    }

    fun hideController() {
        helper.startHideAnimation()
    }

    fun showController() {
        helper.showControlBar()
    }

    /**
     * The collector runs until cancelled and handles every new media value, not just the first; a
     * value arriving while the player already plays or the holder is not visible is skipped.
     */
    fun resumePlay() {
        // Observe the StateFlow for changes
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            videoMedia.collect { media ->
                if (!helper.player.isPlaying &&
                    isViewHolderVisible &&
                    media != null
                ) {
                    // After playMedia the media-load event is reported with the caption status,
                    // the same way the COMPLETED handler reports it.
                    helper.playMedia(media)
                    val status =
                        if (videoView.closedCaptioningController
                                .checkIfCaptionsExist(videoView.currentVideo)
                        ) "closed caption enabled" else "closed caption disabled"
                    videoEventTracker.onMediaLoad(
                        mediaParams,
                        status, fromScreen.name
                    )
                }
            }
        }
    }

    /**
     * PiP pause and play also rebuild the PiP parameters with the new playing flag.
     */
    override fun pausePipVideo() {
        videoView.pause()
        helper.buildPipParams(false)
    }

    override fun playPipVideo() {
        videoView.start()
        helper.buildPipParams(true)
    }

    /**
     * The spinner is hidden first; the dialog is skipped when the view's context is not an
     * Activity, when that Activity is finishing or destroyed, or when a failure dialog is already
     * showing.
     */
    override fun onVideoLoadFailed() {
        showOrHideProgressbar(false)
        val activity = (videoView.context as? Activity)
            ?.takeIf { !it.isFinishing && !it.isDestroyed } ?: run {
            timber.log.Timber.w("Activity is not valid. Skipping dialog display.")
            return
        }
        if (videoLoadFailureDialog?.isShowing == true) {
            return
        }
        val videoLoadFailureDialog = VideoLoadFailureDialog(
            context = activity,
            onRetry = {
                mediaParams?.let {
                    helper.releasePlayback()
                    loadMedia(it, null)
                }
            },
            onClosButtonClicked = { this.getOnCloseClick().invoke() }
        )
        videoLoadFailureDialog.show()
        // Once the dialog is dismissed, by retry, close or otherwise, the helper shows its
        // fullscreen close control again.
        videoLoadFailureDialog.setOnDismissListener {
            helper.showFullscreenClose()
        }
        this.videoLoadFailureDialog = videoLoadFailureDialog
    }

    /**
     * Called after rotation; it reuses the fade-out path so the controls appear and then hide on
     * their own.
     */
    override fun visibleControlsInRotate() {
        helper.startFadeOut()
    }

    /**
     * These getters return the constructor values unchanged; getOnCloseClick is also what the
     * failure dialog's close action calls.
     */
    fun isDTTVVideo(): Boolean{
        return isDTTVVideo
    }

    fun getFromScreen(): ScreenSource {
        return fromScreen
    }

    fun getVideoCommentsHelper() = videoCommentsHelper

    fun getVideoEventTracker(): VideoEventTracker {
        return videoEventTracker
    }

    fun getOnCloseClick(): () -> Unit {
        return onCloseClick
    }

    fun getOnSettingClicked(): (isPipAvailable: Boolean, autoPlay: Boolean) -> Unit {
        return onSettingClicked
    }

    fun getOnCtaLinkClick(): (context: Context, ctaRelatedLinkURL: String, autoPlayState: Boolean) -> Unit {
        return onCtaLinkClick
    }

    fun getOnUserLikedVideoClick(): ((String, String, (Boolean) -> Unit) -> Unit)? {
        return onUserLikedVideoClick
    }

    fun getOnUserUnlikeVideoClick(): ((String, String, (Boolean) -> Unit) -> Unit)? {
        return onUserUnlikeVideoClick
    }

    fun getOnUserLikedVideoIds(): ((String, (List<String>) -> Unit) -> Unit)? {
        return onUserLikedVideoIds
    }

    fun getOnFetchCommentsCount(): ((String, String, (Int) -> Unit) -> Unit)? {
        return onFetchCommentsCount
    }

    fun getOnCommentsButtonClicked(): ((String?, Int, CommentsMetaData) -> Unit)? {
        return onCommentsButtonClicked
    }
}
