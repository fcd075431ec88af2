/*
 * Drives one video player view and the control bar drawn over it: it loads single videos or
 * playlists into the view, binds the bar's buttons, and forwards playback events to a tracker and
 * a metrics scope. Media comes in through resolveMediaAsync, a repository fetch or reuse of the
 * current item, then loadVideo or loadPlaylist. The control bar is created lazily by
 * ensureMediaController, and its "controlBarCreated" event triggers every bindX method. Those
 * binders read the article fields set by setArticleDetails, so that call must come before the bar
 * is bound. Mute and caption state follow flows from the video preferences for the life of the
 * screen.
 */
package app.video.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Icon
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.util.Log
import android.util.Rational
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.util.CreditLogo
import com.sylavel.videos.util.IconFonts
import com.sylavel.videos.util.PlayerTrackingController
import com.sylavel.videos.util.ScreenSource
import com.sylavel.videos.util.CreditSource
import com.sylavel.videos.util.CreditSourceKt.getCreditLabel
import com.sylavel.videos.util.ViewExtensionsKt.isHttpUrl
import com.sylavel.videos.util.setVisibleOrHidden
import app.resources2.Color2
import app.resources2.Drawable2
import app.resources2.Id
import app.resources2.Layout2
import app.resources2.Strings
import app.cast.CastDialogs
import app.video.brightcove.BaseBrightcoveConfig
import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.BrightcovePlaylist
import app.video.brightcove.BrightcoveVideo
import app.video.brightcove.MediaParams
import app.video.brightcove.BrightcoveControlBarConfig
import app.video.controller.CastState
import app.ads.api.AdPlayer
import app.ads.api.AdPresenter
import app.video.events.PlayerEventListener
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker
import app.metrics.Metrics
import app.metrics.MetricsScope
import app.views.ViewHelper
import pelnovio.VideoPreferences
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements InlinePlayerHelper on top of a video view. Nullable callbacks let the host take over
 * likes, comments, counts, CTA links, fullscreen and back navigation; when a callback is null,
 * that feature does nothing. In live mode the init block registers the emitter listeners;
 * otherwise only the preference collectors run.
 */
internal open class VideoPlayerHelper(
    private val config: VideoPlayerConfig,
    private val factory: VideoPlayerFactory,
    private val mediaRepository: CastState,

    val videoView: BaseVideoView,
    private val rootView: View?,
    private val brightcoveControlBarConfig: BrightcoveControlBarConfig,
    val videoPreferenceManager: VideoPreferences,
    private var seekBar: BrightcoveSeekBar?,
    private val eventTracker: VideoEventTracker,
    private val onBackCallback: (() -> Unit)?,
    private val onFullscreenCallback: ((fullscreen: Boolean, hasCaptions: Boolean) -> Unit)?,
    private val onLikeCallback: ((userId: String, articleId: String, onDone: () -> Unit) -> Unit)? = null,
    private val onUnlikeCallback: ((userId: String, articleId: String, onDone: () -> Unit) -> Unit)? = null,
    private val onCtaCallback: ((userId: String, onLikedVideosLoaded: (List<String>) -> Unit) -> Unit)? =
        null,
    private val onCommentsCountCallback: ((articleId: String, shareLink: String, onCount: (Int) -> Unit) -> Unit)? = null,
    private val onCtaLinkCallback: ((context: Context, url: String, isPlaying: Boolean) -> Unit)?,
    private val onRelatedCallback: ((articleId: String, videoHeight: Int, data: CommentsMetaData) -> Unit)? = null,
    private val fromScreen: ScreenSource,
    private val playerListener: PlayerEventListener?,
    private val eventsRepository: VideoCommentsHelper?,
    private val isLiveMode: Boolean,
    private val castContext: CastContext? = null,
    private val castEnabled: Boolean = false,
) : InlinePlayerHelper {

    // Set in loadVideo from the captions controller's check on the new video, and passed to
    // onFullscreenCallback on every fullscreen toggle.
    private var hasCaptions = false
    private var originalSource: String? = null
    private var creditedSource: String? = null
    // Used as the key for likes, comment counts and opening comments; while it is null,
    // openComments and the comment count lookup return without doing anything.
    private var articleId: String? = null
    private var showComments = false
    private var shareButton: ImageButton? = null
    private var muteButton: ImageButton? = null
    // The last media given to loadVideo or loadPlaylist, with its load-time position.
    // currentMediaWithPosition rebuilds it with the live playhead. releasePlayback sets it to
    // null, so the next play() reloads the media instead of resuming.
    private var currentMedia: BrightcoveMedia? = null
    // Assigned at the start of resolveMediaAsync and passed to every eventTracker call, so events
    // fired before the first resolve report null params.
    private var videoParams: MediaParams? = null
    private var shareLink: String? = null
    // Mirrors the last value given to setCaptionsState, whether it came from the preference flow
    // or from didPlay.
    private var captionsEnabled = false
    // Written on fullscreen enter and exit from videoView.isPlaying, recording whether playback
    // was running at each transition.
    private var wasPlaying = false
    // The setter runs setVolumeMuted on every assignment, even when the value is unchanged. This
    // keeps the button icon and the player volume in step whether the change came from a tap, the
    // preference flow or didSetVideo.
    final override var isMuted = false
        set(value) {
            field = value
            setVolumeMuted(value)
        }
    private var showLikes = false
    private val comments: AudioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()
    private var videoLogo: ImageView? = null
    // lateinit, and assigned only by ensureMediaController. showControlBar and hideControlsOnPause
    // read it directly, so calling them before any load throws
    // UninitializedPropertyAccessException.
    lateinit var mediaController: BrightcoveMediaController
    private var description: String? = null
    private var title: String? = null
    private var hasCommentsMeta = false
    private var likeAnimationView: LottieAnimationView? = null
    // Both lateinit and assigned only in setArticleDetails. bindControls and onCtaClicked read
    // them, so the article details must be set before the control bar is created.
    private lateinit var ctaRelatedLinkTxt: String
    private lateinit var ctaRelatedLinkURL: String
    // Loaded on first access with no synchronisation, so it must only be read from the main
    // thread.
    private val fontAwesomeTypeface by lazy(LazyThreadSafetyMode.NONE) {
        IconFonts.loadFontAwesome(videoView.context.assets)
    }

    // Created once by initAnalytics from the first non-null ad config, then reused, with only its
    // currentAd replaced, for later videos.
    private var captionsController: AdPresenter? = null
    // Collects the ExoPlayer tracking controllers added by attachExoPlayer.
    private val metricsScope: MetricsScope = Metrics.createScope()
    // The parent Job comes from the context's lifecycleScope when the context is a LifecycleOwner.
    // Otherwise the SupervisorJob has no parent and is not cancelled by any lifecycle.
    private val coroutineScope = CoroutineScope(SupervisorJob((videoView.context as? LifecycleOwner)?.lifecycleScope?.coroutineContext?.get(Job)) + Dispatchers.Main)
    private var castButton: ImageButton? = null
    private var controllerContainer: ConstraintLayout? = null
    private var descLayout: LinearLayout? = null
    private var titleLayout: LinearLayout? = null
    private var descCollapsedLayout: LinearLayout? = null
    private var descExpandedLayout: LinearLayout? = null
    private var descCheckLayout: LinearLayout? = null
    private var descCheckView: TextView? = null
    private var seeMoreView: TextView? = null

    init {
        // Emitter listeners are registered only in live mode. Properties declared below this
        // block, such as closeFullscreenButton, commentsLayout, analyticsSink2 and
        // fadeOutAnimation, are initialised after init runs, so code here may touch them only
        // inside callbacks that fire later.
        if (isLiveMode) {
            val emitter = eventEmitter
            emitter.on("didSetSource") { onVideoReady() }
            // Runs for each new video: it applies the stored mute preference and then hides the
            // still image. It emits removeVideoStill before the change and didRemoveVideoStill
            // after it. The visibility check keeps repeat videos from emitting the pair again.
            emitter.on("didSetVideo") {
                isMuted = videoPreferenceManager.isVerticalOpenOnMute()
                if (stillView.visibility != View.INVISIBLE) {
                    eventEmitter.emit("removeVideoStill")
                    stillView.visibility = View.INVISIBLE
                    eventEmitter.emit("didRemoveVideoStill")
                }
                attachExoPlayer()
            }
            // Both transitions record the playing state at that moment, so wasPlaying always
            // reflects the latest fullscreen change.
            emitter.on("enterFullScreen") { wasPlaying = videoView.isPlaying }
            emitter.on("exitFullScreen") { wasPlaying = videoView.isPlaying }
            emitter.on("resumeFromCastSession") { event ->
                val playheadPositionLong = event.properties["playheadPositionLong"] as Long
                // Seeks only when the cast session's playhead differs from the local one. For
                // example, 42000 against a local 42000 causes no seek, while 42000 against 10000
                // seeks to 42000.
                if (videoView.currentPositionLong != playheadPositionLong) {
                    videoView.seekTo(playheadPositionLong)
                }
            }
            // The caption preference is applied again on every play, so a newly loaded video picks
            // up the stored setting.
            emitter.on("didPlay") {
                setCaptionsState(videoPreferenceManager.isClosedCaption())
                eventTracker.onMediaPlay(videoParams)
            }
            // Only reads the caption state; no action is taken on play
            emitter.on("play") { hasCaptions }
            // once() handles only the first captionsLanguages event. It turns captions on and sets
            // a fixed subtitle locale; the languages list is only logged.
            emitter.once("captionsLanguages") { event ->
                val languages = event.getProperty("languages", List::class.java)
                val videoId = videoParams?.videoId
                Log.d("Helper", "languages: $languages, videoId: $videoId")
                videoView.setClosedCaptioningEnabled(true)
                videoView.setSubtitleLocale("en-AU")
            }
            // The thumb is shown only while dragging. Progress events install the scrub drawable,
            // and drag stop removes it again after tracking the scrub.
            emitter.on("seekbarDraggingStop") {
                eventTracker.onMediaSelectScrubbar(videoParams)
                seekBar?.thumb = null
            }
            emitter.on("seekbarDraggingProgress") {
                seekBar?.thumb = ContextCompat.getDrawable(context, Drawable2.scrub_round)
            }
            // All three failure events are handled the same way: the listener is told the load
            // failed and the close-fullscreen button is hidden.
            emitter.on("sourceNotFound") {
                playerListener?.onVideoLoadFailed()
                closeFullscreenButton?.setVisibleOrHidden(false)
            }
            emitter.on("videoDownloadFailed") {
                playerListener?.onVideoLoadFailed()
                closeFullscreenButton?.setVisibleOrHidden(false)
            }
            emitter.on("sourceNotPlayable") {
                playerListener?.onVideoLoadFailed()
                closeFullscreenButton?.setVisibleOrHidden(false)
            }
            emitter.on("didPause") { eventTracker.onMediaPause(videoParams) }
            // Playhead positions of 0 and 1 ms are not reported; the first report comes once the
            // position passes 1.
            emitter.on("progress") {
                val currentPositionLong = videoView.currentPositionLong
                if (currentPositionLong > 1L) {
                    eventTracker.onPlayHead(videoParams, currentPositionLong)
                }
            }
            emitter.on("completed") { eventTracker.onMediaComplete(videoParams) }
            setCastButtonEnabled(castEnabled)
            castButton?.let { setupCastButton(it) }
        }
        // Dispatchers.Main posts these collectors to a later main-loop turn, so they start after
        // construction finishes. SupervisorJob keeps a failure in one collector from cancelling
        // the other; as a child of the screen's lifecycle, they stop when the screen is destroyed.
        coroutineScope.launch {
            // Each emitted preference goes through the isMuted setter, so the player volume and
            // the mute icon follow the stored value.
            videoPreferenceManager.verticalOpenOnMuteFlow().collect { isMuted = it }
        }
        coroutineScope.launch {
            videoPreferenceManager.closedCaptionFlow().collect { setCaptionsState(it) }
        }
    }

    // Created only when config.autoPlay is true; otherwise getAnalyticsSink returns null and
    // sendCaptionAnalytics does nothing.
    private val analyticsSink2 = if (config.autoPlay) {
        factory.createCastView(videoView, castContext)
    } else null

    // Used by fadeOutAnimation. When the view-based fade ends, both layouts become GONE.
    private val fadeListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            descLayout?.visibility = View.GONE
            titleLayout?.visibility = View.GONE
        }
    }

    // Exposes the same view as videoView; context, eventEmitter and stillView below are read
    // through it each time they are used.
    override val player: BaseVideoView
        get() = videoView

    val context: Context
        get() = videoView.context

    val eventEmitter: EventEmitter
        get() = videoView.eventEmitter

    val stillView: ImageView
        get() = videoView.stillView

    override fun getAnalyticsSink(): AdPlayer? = analyticsSink2

    // Returns the overlay to a hidden state. The description's running animation is cancelled and
    // its alpha set back to 1, so the next show starts fully opaque.
    override fun resetControls() {
        seekBar?.progressTintList = ColorStateList.valueOf(Color.YELLOW)
        seekBar?.visibility = View.GONE
        descLayout?.apply {
            animate()?.cancel()
            alpha = 1f
            visibility = View.GONE
        }
        muteButton?.visibility = View.GONE
    }

    // Does nothing until bindControls has stored controllerContainer. The two drawables blend over
    // 500 ms, and with cross-fading on the first fades out while the second fades in.
    override fun crossFadeBackground(fromRes: Int, toRes: Int) {
        controllerContainer?.let { container ->
            val fromDrawable = ContextCompat.getDrawable(container.context, fromRes)
            val toDrawable = ContextCompat.getDrawable(container.context, toRes)
            val transitionDrawable = TransitionDrawable(arrayOf(fromDrawable, toDrawable))
            container.background = transitionDrawable
            transitionDrawable.isCrossFadeEnabled = true
            transitionDrawable.startTransition(500)
        }
    }

    // Applies the pause-with-description gradient, then stops any running view fade. VISIBLE is
    // set after clearAnimation, so both layouts end up shown even if a fade was under way.
    open fun showDescription() {
        controllerContainer?.let {
            it.background = ContextCompat.getDrawable(it.context, Drawable2.gradient_controller_bg_pause_desc)
        }
        fadeOutAnimation.reset()
        descLayout?.clearAnimation()
        descLayout?.visibility = View.VISIBLE
        titleLayout?.clearAnimation()
        titleLayout?.visibility = View.VISIBLE
    }

    override fun showControls() {
        descLayout?.apply {
            animate()?.cancel()
            alpha = 1f
            visibility = View.VISIBLE
        }
        titleLayout?.apply {
            animate()?.cancel()
            alpha = 1f
            visibility = View.VISIBLE
        }
    }

    // Enters picture-in-picture only when the context is an Activity. The current playing state
    // decides which play or pause action the window shows.
    override fun enterPip() {
        val context = videoView.context
        val activity: Activity? = context as? Activity
        if (activity != null) {
            eventTracker.onMediaPip(videoParams)
            activity.enterPictureInPictureMode(
                buildPipParams(
                    isPlaying = videoView.isPlaying
                )
            )
        }
    }

    override fun onFullscreenToggle(fullscreen: Boolean) {
        onFullscreenCallback?.invoke(fullscreen, hasCaptions)
    }

    // If the requested id matches the current media, playback resumes with start() and the item is
    // not reloaded. Otherwise videos and playlists are loaded with autoplay; any other media type
    // is ignored.
    override fun play(media: BrightcoveMedia) {
        val currentMedia = currentMediaWithPosition()
        if (currentMedia?.videoId == media.videoId) {
            videoView.start()
        } else {
            if (media is BrightcoveVideo) {
                Log.d("Helper", "play -> onVideoLoaded: ${media.videoId}")
                loadVideo(media, true)
            } else if (media is BrightcovePlaylist) {
                loadPlaylist(media, true)
            }
        }
    }

    // Sends "setVolume" with 0 when muted and 1 when not, and updates the mute button icon if the
    // control bar has been bound.
    open fun setVolumeMuted(enabled: Boolean) {
        muteButton?.let {
            ViewHelper.setMuteState(button = it, enabled, context = videoView.context)
        }
        val map = mapOf("volume" to if (enabled) 0F else 1F)
        eventEmitter.emit("setVolume", map)
    }

    // Clearing currentMedia first makes the next play() or fetchMediaFromRepo treat any id as new.
    // The player is then destroyed and the still image removed.
    override fun releasePlayback() {
        currentMedia = null
        videoView.clear()
        val playback = videoView.getPlayback()
        playback.destroyPlayer()
        eventEmitter.emit("removeVideoStill")

    }

    // Shows the description at full opacity, then fades it to 0 over 3500 ms with the view
    // property animator. At the end the description becomes GONE and the title INVISIBLE, so the
    // title keeps its space, and the background cross-fades.
    override fun startFadeOut() {
        setBackgroundRes()
        descLayout?.apply {
            animate()?.cancel()
            alpha = 1f
            visibility = View.VISIBLE
        }
        titleLayout?.apply {
            visibility = View.VISIBLE
        }
        descLayout?.animate()
            ?.alpha(0f)
            ?.setDuration(3500)
            ?.withEndAction {
                // After fade animation completes, hide controls
                descLayout?.visibility = View.GONE
                titleLayout?.visibility = View.INVISIBLE
                crossFadeBackground()
            }
            ?.start()
    }

    // Sets videoParams and the media controller up before fetching, so trackers and the control
    // bar are ready when loading starts. It returns the loaded media, or null after telling the
    // listener when nothing was found or loading threw.
    override suspend fun resolveMediaAsync(params: MediaParams): BrightcoveMedia? {
        sendCaptionAnalytics(params.accountId ?: "", params.videoId)

        videoParams = params

        ensureMediaController()

        // The close button is shown while loading and hidden again on each failure path below.
        closeFullscreenButton?.setVisibleOrHidden(true)

        return try {
            // Reuse the current media if it matches, otherwise fetch it
            val media = fetchMediaFromRepo(params)

            if (media == null) {
                Timber.w("Media not found for ID: ${params.videoId}")
                playerListener?.onVideoLoadFailed()
                closeFullscreenButton?.setVisibleOrHidden(false)
                return null
            }

            if (media is BrightcoveVideo) {
                loadVideo(media, params.isAutoPlay)
            } else if (media is BrightcovePlaylist) {
                loadPlaylist(media, params.isAutoPlay)
            }

            media
        } catch (e: Exception) {
            Timber.e(e, "Failed to load media: ${params.videoId}")
            playerListener?.onVideoLoadFailed()
            closeFullscreenButton?.setVisibleOrHidden(false)
            null
        }
    }

    // Reuses the current media, with its live position, when the ids match. Otherwise it asks the
    // cast-state repository; runCatching turns any failure there into null, which the caller
    // reports as media not found.
    private suspend fun fetchMediaFromRepo(params: MediaParams): BrightcoveMedia? {
        val currentMedia = currentMediaWithPosition()?.takeIf { it.videoId == params.videoId }

        return currentMedia ?: runCatching { mediaRepository.fetch(params) }.getOrNull()
    }

    open fun setClosedCaptioningEnabled(enable: Boolean) {
        videoView.setClosedCaptioningEnabled(enable)
    }

    // The field is stored before the view is updated, so the mirrored value is already current
    // when overrides of setClosedCaptioningEnabled run.
    open fun setCaptionsState(captionsEnabled: Boolean) {
        this.captionsEnabled = captionsEnabled
        setClosedCaptioningEnabled(captionsEnabled)
    }

    // Passes the bar and the video to the config's onMediaLoaded hook. Nothing happens when there
    // is no control bar or no hook.
    open fun updateControlBarVideo(video: Video?) {
        videoView.brightcoveMediaController?.brightcoveControlBar?.let { controlBar ->
            brightcoveControlBarConfig.onMediaLoaded?.invoke(controlBar, video)
        }
    }

    // The isInitialized guard means the controller and its controlBarCreated listener are made
    // once per helper, however many videos are loaded. Vertical videos use the configured layout;
    // others use the dummy controller layout.
    fun ensureMediaController() {
        // Only set up once per player instance
        if (!::mediaController.isInitialized) {
            mediaController = if (brightcoveControlBarConfig.isVerticalVideo) {
                BrightcoveMediaController(videoView, brightcoveControlBarConfig.layoutRes)
            } else {
                BrightcoveMediaController(videoView, Layout2.dummy_controler)
            }
            mediaController.addListener("controlBarCreated") {
                bindControlBar(mediaController.brightcoveControlBar)
            }
            // With a zero timeout, hiding disabled and showing enabled, the bar is not hidden by
            // the controller. Its visibility is changed only by showControlBar and
            // hideControlsOnPause.
            mediaController.setShowHideTimeout(0)
            mediaController.setHideControllerEnable(false)
            mediaController.setShowControllerEnable(true)
        }
    }

    // Called once per created control bar. Each binder looks up its own views by id and skips any
    // that are missing from the layout.
    open fun bindControlBar(controlBar: BrightcoveControlBar) {
        bindCastButton(controlBar)
        bindMuteButton(controlBar)
        bindShareButton(controlBar)
        bindControls(controlBar)
        bindCommentsButton(controlBar)
        bindLikeButton(controlBar)
    }

    // Needs mediaController to be set, so ensureMediaController must have run.
    override fun showControlBar() {
        super.showControlBar()
        val controlBar: BrightcoveControlBar = mediaController.brightcoveControlBar
        controlBar.setVisibleOrHidden(true)
    }


    override fun hideControlsOnPause() {
        super.hideControlsOnPause()
        val controlBar: BrightcoveControlBar = mediaController.brightcoveControlBar
        controlBar.setVisibleOrHidden(false)
    }

    // The button's tag holds the liked state that onLikeClicked reads. isAnimated marks the
    // initial state from onCtaCallback, which shows the selected icon without animation; a new
    // like plays the Lottie animation instead.
    private fun updateButtonAppearance(button: ImageButton, isLiked: Boolean, isAnimated: Boolean = false) {
        if (isLiked && isAnimated) {
            likeAnimationView?.visibility = View.GONE
            button.tag = true
            button.setImageResource(Drawable2.ic_video_like_selected)
        } else if (isLiked) {
            // First tap - play animation
            button.tag = true
            // The button is hidden while the animation plays in its place, then shown again with
            // the selected icon when the animation ends.
            button.visibility = View.GONE
            likeAnimationView?.apply {
                visibility = View.VISIBLE
                progress = 0f
                playAnimation()
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The listener removes itself so a later like does not trigger this
                        // handler as well.
                        likeAnimationView?.removeAnimatorListener(this)
                        likeAnimationView?.progress = 0.97f

                        likeAnimationView?.visibility = View.GONE
                        button.apply {
                            visibility = View.VISIBLE
                            setImageResource(Drawable2.ic_video_like_selected)
                        }
                    }
                })
            }
        } else {
            // Not liked
            button.tag = false
            button.setImageResource(Drawable2.ic_video_likes)
            likeAnimationView?.visibility = View.GONE
        }
    }

    // A tag of true means the video is liked, so the tap unlikes it; a false or unset tag likes
    // it. The button changes only when the callback calls onDone, so it shows the result rather
    // than the request.
    private fun onLikeClicked(button: ImageButton, view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        val userId = eventsRepository?.getProfileId() ?: ""

        if (button.tag == true) {
            onUnlikeCallback?.invoke(userId, articleId ?: "") { updateButtonAppearance(button, false) }
        } else {
            onLikeCallback?.invoke(userId, articleId ?: "") { updateButtonAppearance(button, true) }
        }
    }

    // An empty playlist returns before anything is cleared, so the current content keeps playing.
    // Otherwise the view is reset and filled with every video in the playlist.
    open fun loadPlaylist(brightcovePlaylist: BrightcovePlaylist, autoPlayEnabled: Boolean) {
        val brightcoveVideos = brightcovePlaylist.playlist.videos
        if (brightcoveVideos.isEmpty()) return
        ensureMediaController()
        currentMedia = brightcovePlaylist
        videoView.clear()
        // maxBitrate is used here as an index into the videos. getOrNull passes null to the
        // control bar when it is out of range.
        updateControlBarVideo(brightcovePlaylist.playlist.videos.getOrNull(brightcovePlaylist.maxBitrate))
        updateDescriptionLayoutFor(null)
        videoView.addAll(brightcoveVideos)

        // maxBitrate becomes the starting index only when it is strictly between 0 and the size.
        // For example, 2 with 5 videos starts at index 2, while 0 or 5 leaves the index unchanged.
        brightcovePlaylist.maxBitrate.takeIf { it > 0 && it < brightcoveVideos.size }
            ?.let { videoView.currentIndex = it }
        // Seek
        videoView.seekTo(brightcovePlaylist.playbackPosition)

    }

    // currentMedia is always updated, but the view is cleared and reloaded only when its current
    // video id differs. Loading the same video twice keeps its playhead.
    open fun loadVideo(brightcoveVideo: BrightcoveVideo, autoPlayEnabled: Boolean) {
        ensureMediaController()
        currentMedia = brightcoveVideo

        // Only update if video has changed
        if (videoView.currentVideo?.id != brightcoveVideo.videoId) {
            videoView.clear()
            hasCaptions =
                videoView.closedCaptioningController.checkIfCaptionsExist(brightcoveVideo.video)
            Log.d("Helper", "hasCaption:${hasCaptions}, videoId: ${videoParams?.videoId}")
            // Ads, the control bar and the analytics account are set up before the video is added,
            // so they are ready when the view starts loading it.
            initAnalytics(brightcoveVideo.ad)
            updateControlBarVideo(brightcoveVideo.video)
            updateDescriptionLayoutFor(brightcoveVideo.publisherId)
            videoView.add(brightcoveVideo.video)

        }
    }

    // Returns null when nothing is loaded. Otherwise it rebuilds the media with the live playhead,
    // clamping negatives to 0, and for playlists also the live index. Media of other types is
    // returned unchanged.
    open fun currentMediaWithPosition(): BrightcoveMedia? {
        val media = currentMedia ?: return null
        val position = videoView.currentPositionLong.takeIf { it > 0L } ?: 0L
        val index = videoView.currentIndex.takeIf { it > 0 } ?: 0
        return when (media) {
            is BrightcoveVideo -> media.copy(media.video, media.publisherId, media.authToken, position, media.ad)
            is BrightcovePlaylist -> media.copy(media.playlist, media.playlistId, media.playlistName, position, null, index)
            else -> media
        }
    }

    // PIP: build params for enterPictureInPictureMode
    override fun buildPipParams(isPlaying: Boolean): PictureInPictureParams {
        // Aspect ratios are bucketed: 1.78 gives 16:9, 1.5 gives 4:3 and 1.0 gives 1:1, and a
        // missing media or ratio gives 16:9. While playing, the one action shows pause with
        // control type 11 and request code 5; while paused, it shows play with 10 and 4.
        val media = currentMediaWithPosition()
        // Pick the closest supported aspect ratio, 16:9 when nothing is loaded
        val aspectRatio: Rational = media?.aspectRatio?.let { aspect: Float ->
            if (aspect >= 1.7f) Rational(16, 9) else if (aspect >= 1.3f) Rational(
                4,
                3
            ) else Rational(1, 1)
        } ?: Rational(16, 9)

        // Icon, title and description based on play/pause state
        val icon = if (isPlaying) Drawable2.ic_pause_24dp else Drawable2.ic_play_arrow_24dp
        val actionId =
            if (isPlaying) Strings.pause else Strings.start
        val remoteIntentCode = if (isPlaying) 11 else 10

        val remoteActions = listOf(
            buildRemoteAction(
                iconRes = icon,
                titleRes = actionId,
                requestCode = if (isPlaying) 5 else 4,
                controlType = remoteIntentCode,
                intentAction = "pip_control;$remoteIntentCode"
            )
        )

        // The params are also pushed to the activity, so the open window updates its action. The
        // context must be an Activity or the cast throws.
        val params = PictureInPictureParams.Builder()
            .setActions(remoteActions)
            .setAspectRatio(aspectRatio)
            .build()

        (videoView.context as Activity).setPictureInPictureParams(params)

        return params
    }

    // Builds a broadcast action whose intent action string and control_type extra carry the
    // control type. The title is also used as the content description.
    fun buildRemoteAction(
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        requestCode: Int,
        controlType: Int,
        intentAction: String
    ): RemoteAction {
        val icon: Icon = Icon.createWithResource(videoView.context, iconRes)
        val title: String = videoView.context.getString(titleRes)
        val contentDescription: String = videoView.context.getString(titleRes)
        val intent: Intent = Intent(intentAction).putExtra("control_type", controlType)
        // The context is cast to VideosListActivity, so this only works when the player is hosted
        // by that activity. FLAG_IMMUTABLE keeps receivers from changing the intent.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            videoView.context as VideosListActivity,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return RemoteAction(icon, title, contentDescription, pendingIntent)
    }

    // The tracker event and haptic feedback happen even when openComments then returns early
    // because the article or comments metadata is missing.
    private fun onCommentsClicked(view: View) {
        eventTracker.onVideoOpenComments(videoParams)
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        openComments(view.context, articleId)
    }

    private fun openComments(context: Context, articleId: String?) {
        if (articleId == null) return
        val commentsMetaData = videoParams?.commentsMetaData ?: return
        // A host-supplied onRelatedCallback takes priority and also gets the video height; only
        // without it does the comments helper open the comments.
        if (onRelatedCallback != null) {
            onRelatedCallback.invoke(articleId, videoView.videoHeight, commentsMetaData)
        } else {
            eventsRepository?.openComments(articleId, commentsMetaData)
        }
    }

    // Counts below 10,000 are shown in full, so 9999 shows as "9999". Larger counts are shown in
    // thousands with one decimal, so 12345 becomes 12.345 and shows as "12.3k". The format uses
    // the default locale's decimal separator.
    private fun formatCount(count: Int): String {
        return if (count < 10_000) {
            "$count"
        } else {
            val formatted = String.Companion.format("%.1f", count / 1000.0)
            "${formatted}k"
        }
    }

    // The animation view and the like button are shown only in fullscreen with a logged-in user,
    // and the button also needs showLikes. The liked state is fetched from the user's liked ids
    // and set without animation.
    private fun bindLikeButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<LottieAnimationView>(Id.lottieAnimationView)
            ?.apply {
                likeAnimationView = this
                visibility =
                    if (config.isFullscreen && eventsRepository?.isLoggedIn() == true) View.VISIBLE else View.GONE
            }
        controlBar.findViewById<ImageButton>(Id.likes_button)?.let { btn ->
            btn.visibility =
                if (showLikes && config.isFullscreen && eventsRepository?.isLoggedIn() == true) View.VISIBLE else View.GONE
            onCtaCallback?.let {
                val userId = eventsRepository?.getProfileId() ?: ""
                it.invoke(userId) { likedVideoIds ->
                    val isLiked = likedVideoIds.contains(articleId)
                    updateButtonAppearance(btn, isLiked, true)
                }
            }

            btn.setOnClickListener { onLikeClicked(btn, it) }
        }
    }

    // Stores the button so setCastButtonEnabled can change it later, then applies the current
    // castEnabled state.
    private fun bindCastButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<ImageButton>(Id.cast)?.let { cast ->
            castButton = cast
            setupCastButton(cast)
        }
    }

    private fun setupCastButton(view: View) {
        setCastButtonEnabled(castEnabled)
        view.setOnClickListener {
            CastDialogs.showCastDevicePicker(view.context, castContext)
        }
    }

    // A disabled cast button stays visible at half opacity and does not respond to taps.
    private fun setCastButtonEnabled(enabled: Boolean) {
        if (enabled) {
            castButton?.isEnabled = true
            castButton?.alpha = 1f
        } else {
            castButton?.isEnabled = false
            castButton?.alpha = 0.5f
        }
    }

    private fun bindMuteButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<ImageButton>(Id.mute)?.let { mute ->
            muteButton = mute
            mute.setOnClickListener { onMuteClicked(it) }
        }
    }

    private fun bindShareButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<ImageButton>(Id.share)?.let { share ->
            shareButton = share
            share.setOnClickListener {
                onShareClicked(it)
            }

        }
    }

    // Toggles through the isMuted setter, stores the new value as the open-on-mute preference, and
    // tracks whichever of mute or unmute happened.
    private fun onMuteClicked(view: View) {
        isMuted = !isMuted
        videoPreferenceManager.setVerticalOpenOnMute(isMuted)
        if (isMuted) eventTracker.onMediaMute(videoParams) else eventTracker.onMediaUnmute(videoParams)
    }

    private fun onShareClicked(view: View) {
        shareArticle(view.context)
        eventTracker.onMediaShare(videoParams)
    }

    // Shares the title as the subject and the title plus two line breaks and the link as the text,
    // through a chooser. The chooser opens only when some activity can handle the send intent.
    private fun shareArticle(context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, "$title\n\n$shareLink")
        intent.type = "text/plain"
        val chooser = Intent.createChooser(intent, "Share via")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooser)
        }
    }

    // The comments row is shown and the count fetched only in fullscreen when comments metadata
    // exists. The count also needs an articleId and is shown through formatCount.
    private fun bindCommentsButton(controlBar: BrightcoveControlBar) {

        controlBar.findViewById<LinearLayout>(Id.view_comments)?.let { comments ->
            commentsLayout = comments
            comments.visibility =
                if (config.isFullscreen && hasCommentsMeta) View.VISIBLE else View.GONE
            comments.setOnClickListener {
                onCommentsClicked(it)
            }
        }

        if (config.isFullscreen && hasCommentsMeta) controlBar.findViewById<TextView>(Id.comments_count)
            ?.let { textView ->
                articleId?.let { articleId ->
                    onCommentsCountCallback?.invoke(articleId, shareLink ?: "") { count ->
                        textView.text = formatCount(count)
                    }
                }
            }
    }

    // Stored by bindCommentsButton.
    private var commentsLayout: LinearLayout? = null

    // Only stores the values. Controls bound afterwards read them, so this must run before the
    // control bar is created: bindControls unwraps both sources with !! and reads the lateinit CTA
    // fields.
    override fun setArticleDetails(
        title: String,
        description: String,
        originalSource: String,
        creditedSource: String,
        shareLink: String,
        showComments: Boolean,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        hasCommentsMeta: Boolean,
        showLikes: Boolean,
        articleId: String,

        ) {
        this@VideoPlayerHelper.title = title
        this@VideoPlayerHelper.description = description
        this@VideoPlayerHelper.originalSource = originalSource
        this@VideoPlayerHelper.creditedSource = creditedSource
        this@VideoPlayerHelper.shareLink = shareLink
        this@VideoPlayerHelper.showComments = showComments
        this@VideoPlayerHelper.articleId = articleId
        this@VideoPlayerHelper.ctaRelatedLinkTxt = ctaRelatedLinkTxt
        this@VideoPlayerHelper.ctaRelatedLinkURL = ctaRelatedLinkURL
        this@VideoPlayerHelper.hasCommentsMeta = hasCommentsMeta
        this@VideoPlayerHelper.showLikes = showLikes
    }

    // Set in bindControls. Load start shows it and each failure path hides it.
    private var closeFullscreenButton: ImageButton? = null

    override fun showFullscreenClose() {
        closeFullscreenButton?.setVisibleOrHidden(true)
    }

    override fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        controllerContainer?.setBackground(
            ContextCompat.getDrawable(
                controllerContainer!!.context,
                backgroundRes
            )
        )
    }

    open fun onVideoReady() {
        // Hook for subclass/hosts; default no-op
    }

    // Binds the overlay views and stores the ones other methods use later, such as containers,
    // description layouts and the seek bar. It reads creditedSource, originalSource and
    // videoParams.creditedSource with !!, so article details and video params must already be set.
    private fun bindControls(controlBar: BrightcoveControlBar) {
        val brandLogo = CreditLogo.logo(context, creditedSource!!, originalSource!!)

        controlBar.findViewById<ConstraintLayout>(Id.controller_container)
            ?.let { controllerContainer = it }
        controlBar.findViewById<ImageView>(Id.video_logo)?.let { videoLogo = it }

        // A blank or null credited source hides the logo. Any other value sets the logo, and every
        // original source except one excluded value also gets a 32 dp circular clip.
        creditedSource?.takeIf { it.isNotBlank() }?.let {
            videoLogo?.setImageDrawable(brandLogo)
            val source = originalSource?.lowercase()
            if (source != null && source != "dttv") {
                videoLogo?.let { imageView ->
                    val sizePx = ViewHelper.dp(imageView.context, 32)
                    val params = LinearLayout.LayoutParams(sizePx, sizePx)
                    videoLogo?.layoutParams = params

                    // Circular clipping for the logo
                    imageView.outlineProvider = object : ViewOutlineProvider() {
                        // An oval filling the view's bounds, together with clipToOutline, draws
                        // the logo as a circle.
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setOval(0, 0, view.width, view.height)
                        }
                    }
                    imageView.clipToOutline = true
                }
            }
        } ?: run {
            videoLogo?.visibility = View.GONE
        }


        controlBar.findViewById<TextView>(Id.title)?.let {
            it.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        controlBar.findViewById<TextView>(Id.description_collapsed)?.let {
            it.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        controlBar.findViewById<TextView>(Id.description_expanded)?.let {
            it.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        controlBar.findViewById<LinearLayout>(Id.desc_layout)?.let { descLayout = it }
        controlBar.findViewById<LinearLayout>(Id.titleLayout)?.let { titleLayout = it }

        controlBar.findViewById<LinearLayout>(Id.desc_expanded_layout)
            ?.let { descExpandedLayout = it }

        controlBar.findViewById<LinearLayout>(Id.desc_collapsed_layout)
            ?.let { descCollapsedLayout = it }

        // See more and see less switch between the expanded and collapsed description layouts.
        controlBar.findViewById<TextView>(Id.desc_see_more)?.let { see1 ->
            seeMoreView = see1
            see1.setOnClickListener {
                onSeeMoreClicked(it)
            }
        }

        controlBar.findViewById<TextView>(Id.desc_see_less)?.let { see2 ->
            see2.setOnClickListener {
                onSeeLessClicked(it)
            }
        }

        controlBar.findViewById<ImageButton>(Id.close_fullscreen)?.let { close ->
            closeFullscreenButton = close
            close.setOnClickListener {
                onCloseFullscreenClicked(it)
            }
        }

        // The exit-fullscreen button starts hidden; tapping it, like the close button, runs
        // onBackCallback.
        controlBar.findViewById<ImageButton>(Id.btn_exit_fullscreen)?.let { exit ->
            exit.setVisibleOrHidden(false)
            exit.setOnClickListener {
                onExitFullscreenClicked(it)
            }
        }

        controlBar.findViewById<ImageButton>(Id.setting)?.let { setting ->
            setting.setOnClickListener {
                onSettingsClicked(it)
            }
        }

        // The brand name is shown, with its click handler, only when the credit label built from
        // the video params is not blank. Otherwise it keeps its layout visibility.
        controlBar.findViewById<TextView>(Id.brand_name)?.let { brandName ->

            getCreditLabel(
                videoParams?.creditedSource!!,
                videoParams?.link,
            )?.takeIf { it.isNotBlank() }?.let {
                brandName.visibility = View.VISIBLE
                brandName.text = CreditSource.resolve(creditedSource!!)
                brandName.setOnClickListener {
                    onBrandNameClicked(it)
                }
            }
        }

        controlBar.findViewById<ImageButton>(Id.up)?.visibility = View.GONE
        controlBar.findViewById<ImageButton>(Id.down)?.visibility = View.GONE

        controlBar.findViewById<ImageButton>(Id.btnPip)?.setOnClickListener { enterPip() }

        // The seek bar gets white tints and no thumb; drag events in the init block add and remove
        // the thumb. It is stored in seekBar for the ad view and drag handlers to use.
        controlBar.findViewById<BrightcoveSeekBar>(Id.seek_bar)?.apply {
            setProgressTintList(ColorStateList.valueOf(Color.WHITE))
            setThumbTintList(ColorStateList.valueOf(Color.WHITE))
            seekBar = this
            this.thumb = null
        }

        // CTA link visibility and click handling
        if (ctaRelatedLinkURL.isNotEmpty() && ctaRelatedLinkTxt.isNotEmpty()) {
            // The CTA row appears only when both its URL and its text are non-empty, and each bind
            // records one CTA label event.
            controlBar.findViewById<LinearLayout>(Id.ctaLayout)?.let { ctaLayout ->
                ctaLayout.setVisibleOrHidden(true)
                eventTracker.onVideoCtaLabel(videoParams)
                ctaLayout.setOnClickListener { onCtaClicked(it) }
            }
            controlBar.findViewById<TextView>(Id.ctaName)?.let { cta ->
                cta.text = HtmlCompat.fromHtml(ctaRelatedLinkTxt, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        // Measure the description once it is laid out to toggle its layouts
        controlBar.findViewById<LinearLayout>(Id.description_check_layout)
            ?.let { descCheckLayout = it }
        controlBar.findViewById<TextView>(Id.description_check)
            ?.let { descCheckView = it }
        descCheckView?.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // post() waits for a layout pass, so the measuring view has a Layout with a line count
        // when updateDescriptionLayout runs.
        descCheckView?.post { updateDescriptionLayout() }


    }

    // Sets the analytics account for the given publisher
    open fun updateDescriptionLayoutFor(publisherId: String?) {
        // Playlists pass null, so the account comes from the config's credentials for a null
        // publisher.
        videoView.analytics?.setAccount(config.getCredentials(publisherId).accountId)
    }

    open fun initAnalytics(adConfig: BaseBrightcoveConfig?) {
        // The ad view is created the first time a non-null config arrives, with the seek bar bound
        // at that moment. Later calls only swap currentAd, and a null config clears it.
        if (captionsController == null && adConfig != null) {
            captionsController = factory.createAdView(videoView, adConfig, seekBar, eventTracker)
        }
        captionsController?.currentAd = adConfig
    }

    // Reports to the analytics sink, which exists only when autoplay is configured; otherwise
    // nothing is sent.
    fun sendCaptionAnalytics(adUnit: String?, adKeywords: String?) {
        getAnalyticsSink()?.reportEvent(adUnit, adKeywords)
    }

    // The callback gets the current playing state so the host can decide what to do with playback
    // before opening the link.
    private fun onCtaClicked(view: View) {
        onCtaLinkCallback?.invoke(context, ctaRelatedLinkURL, videoView.isPlaying)
        eventTracker.onVideoCta(videoParams)
    }

    private fun onBrandNameClicked(view: View) {
        // The link is https plus the resolved credit source, and it is opened in a viewer only
        // when isHttpUrl accepts it.
        val homePage = "https://${CreditSource.resolve(creditedSource!!)}"

        isHttpUrl(homePage).let { isHttp ->
            if (isHttp) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(homePage))
                context.startActivity(intent)
            }
        }


    }

    // The settings button only reports a fullscreen toggle to false, together with the caption
    // flag.
    private fun onSettingsClicked(view: View) {
        onFullscreenToggle(false)
    }

    private fun onExitFullscreenClicked(view: View) {
        onBackCallback?.invoke()
    }

    private fun onCloseFullscreenClicked(view: View) {
        onBackCallback?.invoke()
    }

    // Collapses the description and clears the background. The fade-out is restarted only while
    // playing, so a paused player keeps the description shown.
    private fun onSeeLessClicked(view: View) {
        descExpandedLayout?.visibility = View.GONE
        descCollapsedLayout?.visibility = View.VISIBLE
        eventTracker.onMediaSeeLess(videoParams)
        resetBackground()
        if (videoView.isPlaying) startHideAnimation()
    }

    private fun onSeeMoreClicked(view: View) {
        descExpandedLayout?.visibility = View.VISIBLE
        descCollapsedLayout?.visibility = View.GONE
        eventTracker.onMediaSeeMore(videoParams)
        // showDescription applies the description gradient and cancels any fade, so the expanded
        // text stays on screen.
        showDescription()

    }

    // Does nothing before bindControls has stored controllerContainer.
    open fun resetBackground() {
        controllerContainer?.setBackgroundColor(
            ContextCompat.getColor(
                controllerContainer!!.context,
                Color2.transparent
            )
        )
    }

    // Reads the hidden measuring view after layout. A description of one line or fewer also hides
    // "see more". Either way the measuring layout is hidden, and nothing changes while its Layout
    // is still null.
    private fun updateDescriptionLayout() {
        val it = descCheckView!!
        it.layout?.let { layout ->
            if (layout.lineCount <= 1) {
                seeMoreView?.visibility = View.GONE
                descCheckLayout?.visibility = View.GONE
            } else {
                descCheckLayout?.visibility = View.GONE
            }
        }
    }

    // Uses the view-animation fade shared by both layouts; when it ends, fadeListener makes them
    // GONE.
    override fun startHideAnimation() {
        descLayout?.startAnimation(fadeOutAnimation)
        titleLayout?.startAnimation(fadeOutAnimation)
    }

    // A 3500 ms fade from opaque to transparent, reset by showDescription before the layouts are
    // shown again.
    private val fadeOutAnimation: Animation = AlphaAnimation(1f, 0f).apply {
        duration = 3500
        setAnimationListener(fadeListener)
    }

    // Registers an ExoPlayer tracking controller with metricsScope only when the view uses the
    // ExoPlayer display component. Any exception is logged and not rethrown.
    fun attachExoPlayer(): ExoPlayer? {
        // Cast to ExoPlayerVideoDisplayComponent and get ExoPlayer instance if available
        try {
            val videoDisplay: VideoDisplayComponent = videoView.videoDisplay
            if (videoDisplay is ExoPlayerVideoDisplayComponent) {
                val exoPlayer = videoDisplay.exoPlayer
                metricsScope.add(PlayerTrackingController(exoPlayer!!))
            }
        } catch (e: Exception) {
            com.brightcove.player.logging.Log.e("Error", "Failed to get ExoPlayer instance", e)
        }
        return null
    }

}
