/*
 * An inline video player for scrolling lists, built around a Brightcove video view inside a
 * FrameLayout with a poster image, play button and duration label. Construction reads XML
 * attributes, registers the video view and wires player events and click listeners. setupHelper
 * must run before anything that tracks events or launches coroutines, because it assigns the
 * lateinit scope and tracker and creates the helper. loadMedia binds metadata, poster and
 * duration, then emits built media into a StateFlow. resumePlay collects that flow into the
 * helper, and the visibility callbacks drive auto-play, pausing and restoring a saved
 * VideoPlaybackState.
 */
package com.sylavel.videos.ui.views

import app.video.tracking.*
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.util.BrightcoveVideoViewMap
import com.sylavel.videos.util.PlaybackActivityHolder
import com.sylavel.videos.util.VideoRegistry
import com.sylavel.videos.util.ViewExtensionsKt.dpToPx
import com.sylavel.videos.util.ViewExtensionsKt.isOriginalSourceMaster
import com.sylavel.videos.util.ViewExtensionsKt.loadImage
import converters.MediaConverters
import app.videos.databinding.ViewInlinePlayerBinding
import com.sylavel.videos.util.DurationFormatter
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.video.brightcove.BrightcoveControlBarConfig
import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.MediaParams
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.InlinePlayerHelper
import app.resources2.Bool
import app.resources2.Dimen
import app.resources2.Layout2
import app.resources2.Styleable
import app.video.tracking.VideoEventTracker
import pelnovio.VideoPreferences

class AVPPInlinePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Read from a styled attribute; when true, applyVideoHeight is skipped and the layout height
     * is left to the host.
     */
    private var isFromCompose = false
    /**
     * Assigned only in setupHelper; loadMedia, resumePlay and tryAutoPlay launch on it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Created by setupHelper and set to null by release(); every use goes through ?. so calls
     * become no-ops when it is null.
     */
    internal var helper: InlinePlayerHelper? = null
    /**
     * Assigned only in setupHelper (loadMedia does not store its argument); drives tracking,
     * fullscreen conversion, the mute-registry key and videoId matching.
     */
    private var mediaParams: MediaParams? = null
    private var navigateToFullScreen: ((VideoModel) -> Unit)? = null
    /**
     * Assigned in setupHelper, but the completed listener registered in init reads it, so a
     * completion before setupHelper would throw.
     */
    private lateinit var videoEventTracker: VideoEventTracker

    /** Set once the vertical video's source is ready, so auto-play may start. */
    private var isSourceReady = false

    /**
     * Guards onBecameVisible and onBecameInvisible so repeated calls are ignored; also one of the
     * three conditions checked by tryAutoPlay.
     */
    private var isCurrentlyVisible = false
    /**
     * Starts from the XML attribute and can be replaced by isVerticalVideoSelected; setupHelper
     * reads it to pick the controller layout, so it must be final before that call.
     */
    private var isVerticalVideo = false
    /**
     * When true, the duration label stays hidden even while the play button is shown.
     */
    private var isSelriTia = false

    /**
     * Inflated with this view as parent, so the layout is attached at construction; declared above
     * init, it is ready before init runs.
     */
    private val binding = ViewInlinePlayerBinding.inflate(LayoutInflater.from(context), this)

    private val aspectRatioFrameLayout: AspectRatioFrameLayout
        get() = binding.aspectRatioFrame

    private val durationText: TextView
        get() = binding.videoDuration

    private val playButton: ImageButton
        get() = binding.playButton

    private val posterImage: ImageView
        get() = binding.posterImage

    /** Invoked when the player reports the video size (`videoSizeKnown`). */
    private var updateVideoLayoutCallback: (() -> Unit)? = null
    /**
     * Set true on becoming invisible, false on becoming visible or on a matching resume that was
     * playing; setFullscreenPause writes it directly.
     */
    private var isFullscreenPause = false

    /**
     * Width and height stay 0 until the videoSizeKnown event fills them, which happens before
     * updateVideoLayoutCallback is invoked so the callback can read them.
     */
    var inlineVideoHeight: Int = 0

    var inlineVideoWidth: Int = 0
    /**
     * Filled only by restorePlaybackState with a matching videoId, cleared by cancelLoadMediaJob
     * and cleanup, and applied by onBecameVisible for horizontal videos.
     */
    var videoPlaybackState: VideoPlaybackState? = null
    /**
     * Delegates.notNull throws if read before init assigns it; on tablets the controls get false
     * passed in, so they stay hidden after load and on pause.
     */
    private var isTablet: Boolean by Delegates.notNull()
    /**
     * Each job is kept so the next loadMedia or resumePlay call can cancel the previous one.
     */
    private var loadMediaJob: Job? = null
    private var resumePlayJob: Job? = null
    /**
     * Written by the error listener and used as the seek target after a reconnect reload; 0 if no
     * error was seen.
     */
    private var videoCurrentPositionOnError = 0L
    private var wasPlayingBeforeNetworkLoss = false
    /**
     * StateFlow keeps only the latest media and skips values equal to the current one, so
     * re-emitting equal media does not re-trigger the collector; the initial null is ignored by
     * resumePlay.
     */
    private val _videoMedia = MutableStateFlow<BrightcoveMedia?>(null)
    private val videoMedia: StateFlow<BrightcoveMedia?> = _videoMedia.asStateFlow()

    val videoView: BaseVideoView
        get() = binding.normalVideoView

    /** When set, a pause does not bring back the play button and duration. */
    private var isUserScrolledAction = false

    /**
     * Location labels passed to trackPlay, chosen by isVideoContainerValue.
     */
    val container1 = "container1"
    val body = "body"

    private var audioFocusManager: AudioFocusManager? = null

    /**
     * isTablet must be set before the listeners that read it, and updateViewParams runs first so
     * isVerticalVideo and the height reflect the XML attributes.
     */
    init {
        Logger.log("AVPLog Init AVPInlinePlayerVIew")
        isTablet = context.applicationContext.resources.getBoolean(Bool.is_tablet)
        updateViewParams(attrs)
        BrightcoveVideoViewMap.instance.addVideoView(videoView)
        observeVideoEvents()
        setupVideoViewClickListener()
        // Setup audio focus manager after videoView is initialized
        if (audioFocusManager == null) {
            // The cast throws ClassCastException if the binding's normalVideoView is a different
            // BaseVideoView subclass.
            val videoView = videoView as BrightcoveExoPlayerVideoView
            audioFocusManager = AudioFocusManager(context, videoView)
        }
    }

    /**
     * Vertical videos wrap content so their own aspect sets the height; horizontal ones get a
     * fixed dimension. Reassigning layoutParams makes the change take effect.
     */
    private fun applyVideoHeight() {
        val lp = videoView.layoutParams
        if (isVerticalVideo) {
            Logger.log("AVPLog applyVideoHeight, vertical video")
            lp.height = LayoutParams.WRAP_CONTENT
        } else {
            Logger.log("AVPLog applyVideoHeight, Horizonal video")
            lp.height = resources.getDimensionPixelSize(Dimen.horizontal_video_height)
        }
        videoView.layoutParams = lp
    }

    private fun observeVideoEvents() {
        // Observe video size to show/hide play button and duration immediately after video loads.
        videoView.eventEmitter.on("videoSizeKnown") { event ->
            inlineVideoWidth = event.getIntegerProperty("width")
            // Both dimensions are stored before the callback runs so it sees the new size.
            inlineVideoHeight = event.getIntegerProperty("height")
            updateVideoLayoutCallback?.invoke()
            // Horizontal videos reveal controls and fade the poster out over 100 ms once the size
            // is known; vertical ones do this on didPlay instead. GONE removes the poster from
            // layout after the fade.
            if (!isVerticalVideo) {
                (setPlayAndDurationVisibilityStatus(!isTablet))
                posterImage.animate().alpha(0f).setDuration(100L).withEndAction {
                    posterImage.visibility = View.GONE
                }.start()
            }
        }
        // Restarting on completion makes the video loop, and each loop reports another completion.
        videoView.eventEmitter?.on("completed") {
            videoView.start()
            videoEventTracker.trackCompleted(mediaParams)
        }

        videoView.eventEmitter?.on("didPause") {
            // A pause reveals the controls unless isUserScrolledAction is set; in the shown code
            // it is only ever set back to false.
            if (!isUserScrolledAction) {
                setPlayAndDurationVisibilityStatus(!isTablet)
            }
        }

        videoView.eventEmitter?.on("didPlay") {
            if (isVerticalVideo) {
                posterImage.animate().alpha(0f).setDuration(100L).withEndAction {
                    posterImage.visibility = View.GONE
                }.start()
            }
            // Playing always hides the controls and tells the helper playback started.
            setPlayAndDurationVisibilityStatus(false)
            helper?.onPlayStarted()
        }
        // The source is set; a vertical video may now auto-play.
        videoView.eventEmitter?.on("didSetSource") {
            // Only vertical videos set isSourceReady, so this event never triggers auto-play for
            // horizontal ones.
            if (isVerticalVideo) {
                isSourceReady = true
                tryAutoPlay()
            }
        }

        // Track current position when video error occurs
        videoView.eventEmitter?.on("error") {
            videoCurrentPositionOnError = videoView.currentPositionLong
        }
    }

    private fun setPlayAndDurationVisibilityStatus(status: Boolean) {
        // Visible only when status is true and the helper's current view is not playing; a null
        // helper counts as not playing, so status true with no helper gives VISIBLE.
        val visibility = if (status && helper?.currentVideoView()?.isPlaying != true) View.VISIBLE else View.GONE

        playButton.visibility = visibility
        if (isSelriTia) {
            durationText.visibility = View.GONE
        } else {
            durationText.visibility = visibility
        }
    }

    private fun setViewHolderScrolled(isScrolled: Boolean) {
        isUserScrolledAction = isScrolled
    }

    private fun setupVideoViewClickListener() {
        // A tap on the video frame opens fullscreen while playing and otherwise starts playback;
        // the play button below toggles play and pause and never opens fullscreen.
        aspectRatioFrameLayout.setOnClickListener {
            if (isVerticalVideo) {
                setViewHolderScrolled(false)
            }
            if (videoView.isPlaying) {
                // Navigate to correct fullscreen based on video type
                val videoForFullscreen = if (isVerticalVideo) {
                    // Nothing happens if mediaParams is null, the converter returns null or no
                    // navigation callback was set.
                    mediaParams?.let { MediaConverters.toVerticalVideo(it) }
                } else {
                    mediaParams?.let { MediaConverters.toNormalVideo(it) }
                }
                videoForFullscreen?.let { navigateToFullScreen?.invoke(it) }
            } else {
                // Any PlaybackActivityHolder playback is stopped before this view starts, as in
                // the play button and tryAutoPlay.
                PlaybackActivityHolder.instance.stopIfAlive()
                videoView.start()
                // The label reports whether captions exist for the current video, not whether they
                // are turned on.
                val closedCaptions = if (videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)) {
                    "closed caption enabled"
                } else {
                    "closed caption disabled"
                }
                // The location follows the flag stored by the last loadMedia call.
                videoEventTracker.trackPlay(
                    mediaParams = mediaParams,
                    closedCaptions = closedCaptions,
                    location = if (isVideoContainerValue) container1 else body
                )
            }
        }
        playButton.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                // Unlike the frame tap, this path also notifies the helper on pause and start.
                helper?.onPlayPaused()
            } else {
                PlaybackActivityHolder.instance.stopIfAlive()
                videoView.start()
                helper?.onPlayStarted()
                val closedCaptions = if (videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)) {
                    "closed caption enabled"
                } else {
                    "closed caption disabled"
                }
                if (isVideoContainerValue) {
                    videoEventTracker.trackPlay(mediaParams, closedCaptions, container1)
                } else {
                    videoEventTracker.trackPlay(mediaParams, closedCaptions, body)
                }
            }
        }
    }

    /**
     * Needs all of: visible, source ready and autoPlay true. It is called from didSetSource and
     * onBecameVisible, so whichever comes second starts playback; for example, visible first is a
     * no-op until didSetSource marks the source ready.
     */
    private fun tryAutoPlay() {
        Logger.log("AVPLog tryAutoPlay isCurrentlyVisible = $isCurrentlyVisible, isSourceReady = $isSourceReady , mediaParams?.autoPlay = ${mediaParams?.autoPlay}")
        if (isCurrentlyVisible && isSourceReady && mediaParams?.autoPlay == true) {
            PlaybackActivityHolder.instance.stopIfAlive()
            // The mute state is looked up by videoId; a missing entry or null videoId defaults to
            // muted.
            val isMuted = VideoRegistry.INSTANCE.getRegistry()[mediaParams?.videoId] ?: true
            helper?.applyMuteState(isMuted)
            videoView.start()
            val closedCaptions = if (videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)) {
                "closed caption enabled"
            } else {
                "closed caption disabled"
            }
            if (isVideoContainerValue) {
                videoEventTracker.trackPlay(mediaParams, closedCaptions, container1)
            } else {
                videoEventTracker.trackPlay(mediaParams, closedCaptions, body)
            }
            // The auto-play event is sent 2000 ms later on coroutineScope, so cancelling that
            // scope within the delay drops it.
            coroutineScope.launch {
                delay(2000)
                videoEventTracker.trackAutoPlay(mediaParams)
            }
        }
    }

    private fun updateViewParams(attrs: AttributeSet?) {
        // The local shadows the parameter; recycle in finally frees the TypedArray even if a read
        // throws.
        val attrs = context.theme.obtainStyledAttributes(attrs, Styleable.AVPPInlinePlayerView, 0, 0)
        try {
            isVerticalVideo = attrs.getBoolean(Styleable.AVPPInlinePlayerView_isVerticalVideo, false)
            isFromCompose = attrs.getBoolean(Styleable.AVPPInlinePlayerView_isCompose, false)
        } finally {
            attrs.recycle()
        }
        if (!isFromCompose) applyVideoHeight()

    }


    private var containerValue = false

    /** Selects the tracking location ([container1] or [body]) reported with play events. */
    private var isVideoContainerValue = false

    /**
     * Cancelling the load also forgets any saved playback state.
     */
    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
        videoPlaybackState = null
    }

    /**
     * Pauses, cancels the load and releases the helper but keeps the helper reference, unlike
     * release(), which nulls it.
     */
    fun cleanup() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
        cancelLoadMediaJob()
        helper?.release()
        videoPlaybackState = null
    }

    fun isVerticalVideoSelected(aspectRatio: String) {
        // Only an exact "9:16" after trimming counts: " 9:16 " gives true, "9 : 16" gives false;
        // other values set it false.
        isVerticalVideo = aspectRatio.trim().toString() == "9:16"
    }

    /**
     * A new call cancels any load still running before it starts.
     */
    fun loadMedia(mediaParams: MediaParams, isVideoContainerValue: Boolean) {
        this.isVideoContainerValue = isVideoContainerValue
        loadMediaJob?.cancel()
        loadMediaJob = coroutineScope.launch {
            // Null fields become empty strings; isVideo is true only when sourceUrl exists and
            // isOriginalSourceMaster accepts it. The videoId argument receives sourceUrl.
            helper?.bindMediaInfo(
                accountId = mediaParams.accountId ?: "",
                playerId = mediaParams.playerId ?: "",
                videoId = mediaParams.sourceUrl ?: "",
                policyKey = mediaParams.policyKey ?: "",
                referenceId = mediaParams.referenceId ?: "",
                isVideo = mediaParams.sourceUrl?.let { isOriginalSourceMaster(it, context) } == true,
                title = mediaParams.title ?: "",
                description = mediaParams.description ?: "",
                allowComments = mediaParams.comments?.isCommentAllowed == true,
                showComments = mediaParams.comments?.isCommentShown == true,
                shareUrl = mediaParams.shareUrl ?: ""
            )

            loadImage(posterImage, mediaParams.posterUrl, 0, 0)
            durationText.text = DurationFormatter.formatDuration((mediaParams.durationSeconds?.toInt() ?: 0) * 1000L)
            val brightcoveMedia = helper?.buildMedia(mediaParams)
            // With no helper this emits null, which the resumePlay collector ignores.
            _videoMedia.emit(brightcoveMedia)
        }
    }

    /**
     * On loss only the current playing state is recorded. On reconnect, if nothing is playing, the
     * helper is released, media is reloaded from mediaParams and the prepared listener seeks to
     * the position saved at the last error. If mediaParams is null, the helper is released and
     * nothing is reloaded.
     */
    fun notifyIfNetworkStateChange(isConnected: Boolean) {
        if (!isConnected) {
            wasPlayingBeforeNetworkLoss = videoView.isPlaying
            return
        }
        if (videoView.isPlaying) {
            return
        }
        helper?.release()
        // Reload media so the player can recover, then restore the position from before the error
        mediaParams?.let { media ->
            loadMedia(media, isVideoContainerValue)
            videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                videoView.seekTo(videoCurrentPositionOnError)
                if (wasPlayingBeforeNetworkLoss) {
                    videoView.start()
                }
            })
        }
    }

    /**
     * Every path stops playback. For vertical videos, the invisible event is skipped only when the
     * registry explicitly holds false for this videoId; a missing entry is still tracked.
     */
    fun onBecameInvisible() {
        if (!isCurrentlyVisible) return
        isCurrentlyVisible = false
        isFullscreenPause = true
        if (isVerticalVideo) {
            Logger.log("AVPLog VerticalVideo onBecameInvisible")
            val savedMuteState = VideoRegistry.INSTANCE.getRegistry()[mediaParams?.videoId ?: ""]
            if (savedMuteState == false) {
                stopVideo()
                Logger.log("AVPLog Skipping stop because user unmuted the video")
            } else {
                stopVideo()
                videoEventTracker.trackInvisible(mediaParams)
            }
        } else {
            stopVideo()
            Logger.log("AVPLog InlineNormalViewHolder onBecameInvisible")
            videoEventTracker.trackInvisible(mediaParams)
        }
    }

    /**
     * Vertical videos try auto-play. Horizontal ones apply any saved state, seeking first and then
     * starting or pausing to match it.
     */
    fun onBecameVisible() {
        if (isCurrentlyVisible) return
        isCurrentlyVisible = true
        isFullscreenPause = false

        if (isVerticalVideo) {
            Logger.log("AVPLog VerticalVideo onBecameVisible")
            tryAutoPlay()
        } else {
            videoPlaybackState?.let { state ->
                videoView.seekTo(state.currentPosition)
                if (state.isPlaying && !videoView.isPlaying) {
                    videoView.start()
                } else if (!state.isPlaying && videoView.isPlaying) {
                    videoView.pause()
                }
            }
        }
    }

    fun onRowAttachedToRecyclerView() {
        Logger.log("AVPLog NormalVideo onRowAttachedToRecyclerView")
    }

    fun onRowDetachedFromRecyclerView() {
        Logger.log("AVPLog NormalVideo onRowDetachedFromRecyclerView")
    }

    /**
     * Acts on videoView directly, while stopVideo acts on the helper's current view.
     */
    fun pauseVideo() {
        if (videoView.isPlaying) {
            videoView.pause()
            helper?.onPlayPaused()
        }
    }

    /**
     * Releases the helper and the player resources it holds.
     */
    fun release() {
        helper?.release()
        helper = null
    }

    /**
     * Stops playback, clears the video view and destroys its player.
     */
    fun releasePlayer() {
        videoView.stopPlayback()
        videoView.clear()
        videoView.playback.destroyPlayer()
    }

    /**
     * Null states and states for another videoId are ignored; a stored state is applied on the
     * next onBecameVisible.
     */
    fun restorePlaybackState(videoPlaybackState: VideoPlaybackState?) {
        if (videoPlaybackState == null) return
        if (videoPlaybackState.videoId != mediaParams?.videoId) return
        this.videoPlaybackState = videoPlaybackState
    }

    fun resumePlay() {
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            // StateFlow collection never completes, so each call replaces the previous collector,
            // which reloads on every new non-null media while the player is not playing.
            videoMedia.collect { brightcoveMedia ->
                if (helper?.currentVideoView()?.isPlaying != true && brightcoveMedia != null) {
                    helper?.loadBrightcoveMedia(brightcoveMedia)
                }
            }
        }
    }

    /**
     * The videoId is empty when mediaParams is null; position and playing flag are read from
     * videoView at call time.
     */
    fun savePlaybackState(): VideoPlaybackState {
        val videoId = mediaParams?.videoId ?: ""
        return VideoPlaybackState(
            videoId = videoId,
            currentPosition = videoView.currentPosition,
            isPlaying = videoView.isPlaying
        )
    }

    /**
     * The fullscreen event is tracked on every call, whatever value is passed.
     */
    fun setFullscreenPause(isFullscreenPause: Boolean) {
        this.isFullscreenPause = isFullscreenPause
        videoEventTracker.trackFullscreen(mediaParams)
    }

    /**
     * Must run before loadMedia, resumePlay, tryAutoPlay and any tracked event, because it assigns
     * the lateinit scope and tracker. Call isVerticalVideoSelected first, since the controller
     * layout is chosen here.
     */
    fun setupHelper(
        brightcove: DefaultVideoPlayerFactory,
        videoPreferenceManager: VideoPreferences,
        videoEventTracker: VideoEventTracker,
        mediaParams: MediaParams?,
        onCtaLinkClick: (String, String, String) -> Unit,
        isMuted: Boolean = false,
        isSelriTia: Boolean = false,
        navigateToFullScreen: (VideoModel) -> Unit,
        coroutineScope: CoroutineScope,
        updateVideoLayoutCallback: () -> Unit,
        overlayView: View
    ) {
        this.coroutineScope = coroutineScope
        this.updateVideoLayoutCallback = updateVideoLayoutCallback
        this.isSelriTia = isSelriTia
        this.videoEventTracker = videoEventTracker
        this.mediaParams = mediaParams
        this.navigateToFullScreen = navigateToFullScreen
        val layout = if (isVerticalVideo) Layout2.inline_vertical_video_controller else Layout2.inline_normal_video_controller
        val config = BrightcoveControlBarConfig(
            layout,
            null,
            isVerticalVideo
        )
        
        // The fullscreen callback uses the same conversion as a frame tap. The CTA callback drops
        // the context and flag and passes the URL with two empty strings. The mute state is
        // applied to the new helper through also.
        helper = brightcove.createInlinePlayer(
            videoView,
            overlayView,
            null,
            config,
            videoPreferenceManager,
            videoEventTracker,
            aspectRatioFrameLayout,
            {if (isVerticalVideo) {
                mediaParams?.let { media ->
                    MediaConverters.toVerticalVideo(media)?.let { navigateToFullScreen(it) }
                }
            } else {
                mediaParams?.let { media ->
                    MediaConverters.toNormalVideo(media)?.let { navigateToFullScreen(it) }
                }
            } },
            { _: Context, url: String, _: Boolean -> onCtaLinkClick(url, "", "") },
            false,
            false
        ).also { it.isMuted = isMuted }
    }

    fun stopPlayback() {
        // Stop playback without destroying the player
        helper?.currentVideoView()?.stopPlayback()
    }

    /**
     * Pauses only if the helper's view is playing, so it does nothing when there is no helper.
     */
    fun stopVideo() {
        if (helper?.currentVideoView()?.isPlaying == true) {
            helper?.currentVideoView()?.pause()
        }
    }

    /**
     * The resume event is tracked even when the videoId does not match. On a match it seeks, and
     * if the saved state was playing it restarts through resumePlay and clears the fullscreen
     * pause.
     */
    fun updatePlaybackState(state: VideoPlaybackState) {
        val matches = state.videoId == mediaParams?.videoId
        val type = if (isVerticalVideo) "VerticalVideo" else "NormalVideo"
        Logger.log("AVPLog $type updatePlaybackState resume video")
        videoEventTracker.trackResume(mediaParams)
        if (matches) {

            videoView.seekTo(state.currentPosition)
            if (state.isPlaying) {
                resumePlay()
                isFullscreenPause = false
            }
            if (isVerticalVideo) {
                Logger.log("AVPLog VerticalVideo updatePlaybackState completed")
            }
        }
    }

    /**
     * Vertical posters take the measured height minus 100 dp converted to pixels for this display;
     * horizontal posters use the fixed video height.
     */
    fun updatePosterImageHeight(measuredHeight: Int) {
        val img = posterImage
        val lp = posterImage.layoutParams
        lp.height = if (isVerticalVideo)
            measuredHeight - dpToPx(resources.displayMetrics, 100f)
        else
            resources.getDimensionPixelSize(Dimen.horizontal_video_height)
        img.layoutParams = lp
        posterImage.requestLayout()
    }
}
