/*
 * Drives one full-screen video item: it builds an inline player through the factory, binds a
 * MediaParams to it, and keeps the overlay controls, seek bar, time text, like button and cast
 * button in step with player events. The usual order is loadMedia, then prepareUI, then
 * resumePlay. loadMedia stores mediaParams and resolves the media into a state flow. prepareUI
 * reads mediaParams to lay out the overlay and registers the player listeners once. resumePlay
 * collects the state flow and hands each resolved media to the helper for playback. The listeners
 * and UI methods share mediaParams, maxProgress, isLiveVideo, isInPiPMode and the
 * toFadeMediaController list, which decide how taps, progress and pause events redraw the
 * controls. cleanup stops monitoring and jobs, and network-loss and load-failure callbacks
 * re-enter loadMedia.
 */
package com.sylavel.videos.ui.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.cast.CastDialogs
import common.NetworkStateListener
import common.PipPlaybackControls
import common.PlaybackStateProvider
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker
import app.video.events.PlayerEventListener as VideoLoadListener
import logging.Logger
import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.MediaParams
import app.views.ViewHelper
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.InlinePlayerHelper
import app.video.player.VideoPlayerConfig
import pelnovio.VideoPreferences
import app.resources2.Bool
import app.resources2.Drawable2
import app.resources2.Id
import app.resources2.Strings
import com.airbnb.lottie.LottieAnimationView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.dialog.CustomToast
import com.sylavel.videos.ui.dialog.VideoLoadFailureDialog
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.util.CreditSource
import com.sylavel.videos.util.BrightcoveVideoViewMap
import com.sylavel.videos.util.CreditLogo
import com.sylavel.videos.util.NetworkCondition
import com.sylavel.videos.util.PlaybackStallMonitor
import com.sylavel.videos.util.ScreenSource
import com.sylavel.videos.util.CreditSourceKt.getCreditLabel
import com.sylavel.videos.util.ViewExtensionsKt.isHttpUrl
import com.sylavel.videos.util.ViewExtensionsKt.isOriginalSourceMaster
import com.sylavel.videos.util.ViewExtensionsKt.setVisibleOrHidden
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The like callbacks take a profile id, the capiId and a completion lambda that reports success;
 * the liked-ids callback takes a profile id and returns the liked ids through a lambda.
 * isCastAvailable only sets the cast button's enabled state and alpha.
 */
class NormalViewHolder(private val avpConfig: AvpConfigData? = null,
    view: View,
    val defaultBrightcoveConfig: VideoPlayerConfig,
    brightcove: DefaultVideoPlayerFactory,
    val coroutineScope: CoroutineScope,
    val videoPreferenceManager: VideoPreferences,
    val videoEventTracker: VideoEventTracker,
    val onCloseClick: () -> Unit,
    val onSettingClicked: (Boolean, Boolean) -> Unit,
    val onCtaLinkClick: (Context, String, Boolean) -> Unit,
    val fromScreen: ScreenSource,
    private val videoCommentsHelper: VideoCommentsHelper?,
    private val onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)? = null,
    private val onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)? = null,
    private val onUserLikedVideoIds: ((String, (List<String>) -> Unit) -> Unit)? = null,
    private val castContext: CastContext?, private var isCastAvailable: Boolean) : VideoViewHolder(view),
    PlaybackStateProvider, NetworkStateListener, PipPlaybackControls, VideoLoadListener {
    private val aspectRatioFrameLayout: View = view.requireViewById(Id.aspect_ration_framelayout)
    private val btnClose = view.requireViewById<ImageButton>(Id.close_fullscreen)
    private val videoTitle = view.requireViewById<TextView>(Id.title_heading)
    val videoView: BaseVideoView =
        view.requireViewById(Id.horizontal_video_view)


    private val buttonPlay = view.requireViewById<ImageButton>(Id.button_play)
    private val seekBar = view.requireViewById<BrightcoveSeekBar>(Id.seek_bar)
    private val btnShare = view.requireViewById<ImageButton>(Id.share)
    private val btnCast = view.requireViewById<ImageButton>(Id.cast)
    private val likeLayout = view.requireViewById<ConstraintLayout>(Id.like_layout)
    private val lottieFileView = view.requireViewById<LottieAnimationView>(Id.lottieAnimationView)
    private val btnLikes = view.requireViewById<ImageButton>(Id.likes_button)
    private val btnSettings = view.requireViewById<ImageButton>(Id.btnSettings)
    private var buttonMute = view.requireViewById<ImageButton>(Id.mute)
    private val btnPip = view.requireViewById<ImageButton>(Id.btnPip)
    /**
     * The views looked up with findViewById may be missing from a given layout, so every use of
     * them goes through a safe call.
     */
    private val videoLogo: ImageView? = view.findViewById<ImageView>(Id.video_logo)
    private val descriptionCollapsed: TextView? = view.findViewById<TextView>(Id.description_collapsed)
    private val descriptionExpanded: TextView? = view.findViewById<TextView>(Id.description_expanded)
    private val descriptionContainer: LinearLayout? = view.findViewById<LinearLayout>(Id.desc_layout_main)
    private val descriptionExpandLayout: LinearLayout? = view.findViewById<LinearLayout>(Id.desc_expanded_layout)
    private val descriptionCollapsedLayout: LinearLayout? =
        view.findViewById<LinearLayout>(Id.desc_collapsed_layout)
    private val descriptionSeeMore: TextView? = view.findViewById<TextView>(Id.desc_see_more)
    private val descriptionSeeLess: TextView? = view.findViewById<TextView>(Id.desc_see_less)
    private val controllerContainer = view.requireViewById<ConstraintLayout>(Id.controller_container)
    private val brandName: TextView? = view.findViewById<TextView>(Id.brand_name)
    private val tvTimeDisplay = view.requireViewById<TextView>(Id.time_display)
    private val btnExitFullScreen = view.requireViewById<ImageButton>(Id.btn_exit_fullscreen)
    /**
     * Assigned in init before any listener that uses it is registered.
     */
    private val helper: InlinePlayerHelper
    private val headingLayout = view.requireViewById<LinearLayout>(Id.layout_heading)
    private val progressBar: ProgressBar = view.requireViewById(Id.progress_bar)
    private val btnSelriTia: ImageButton = view.requireViewById(Id.btnSelriTia)
    /**
     * The notNull delegate throws if this is read before init sets it from the is_tablet resource;
     * only drawable choices read it.
     */
    private var isTablet by Delegates.notNull<Boolean>()

    /**
     * Null until loadMedia runs; getPlaybackState throws while it is null, and the trackers
     * receive it as is.
     */
    private var mediaParams: MediaParams? = null

    private var networkHealthMonitor: PlaybackStallMonitor? = null
    private var wasPlayingBeforeNetworkLoss = false
    /**
     * Filled by the "error" listener and used as the resume position when the network comes back;
     * it stays 0 if no error occurred.
     */
    private var videoCurrentPositionOnError = 0L
    private val ctaLayout: LinearLayout = view.requireViewById(Id.link_layout)
    private val ctaName: TextView = view.requireViewById(Id.ctaName)

    private var audioFocusManager: AudioFocusManager? = null
    private var capiId: String? = null
    private var mediaControllerAnimator: AnimatorSet? = null
    private var isLiveVideo = false
    private var isLikeEnable: Boolean = false
    /**
     * Empty until prepareUI fills it, so fade and show calls made earlier touch no views.
     */
    private var toFadeMediaController: List<View> = emptyList()

    /**
     * Seek bar maximum in milliseconds; 0 means not yet known. loadMedia resets it, and the first
     * duration or progress event then sets it.
     */
    private var maxProgress = 0
    private var videoEventsObserved = false
    private var updateSeekBarJob: Job? = null

    private var userIsSeeking = false
    private var isAdsShowing = false
    private var isInPiPMode = false

    private var castSessionStarted: Boolean = false
    private var videoLoadFailureDialog: VideoLoadFailureDialog? = null
    private var loadMediaJob: Job? = null
    private var resumePlayJob: Job? = null
    private var isLogoAvailable: Boolean = false
    private var isBrandNameAvailable: Boolean = false
    /**
     * Limits the live-stream connecting toast to one per video; cleanup clears it.
     */
    private var hasShownToastForThisVideo = false
    private var isViewHolderVisible: Boolean = false
    private var isUserScrolledAction: Boolean = false
    /**
     * Holds the most recently resolved media; resumePlay waits on this flow, so playback can only
     * start after loadMedia emits.
     */
    private val _videoMedia = MutableStateFlow<BrightcoveMedia?>(null)
    private val videoMedia: StateFlow<BrightcoveMedia?> = _videoMedia.asStateFlow()

    init {
        // The player is created first because the mute, PiP, settings and cleanup paths all go
        // through helper.
        helper = brightcove.createVerticalPlayer(videoView,
            videoView, null, null,
            videoPreferenceManager,
            videoEventTracker,
            false, null,
            onSettingClicked, null, fromScreen,
            seekBar,
            this, null,

            onUserLikedVideoClick,
            onUserUnlikeVideoClick,
            onUserLikedVideoIds, null, null)
        isTablet = view.context.applicationContext.resources.getBoolean(Bool.is_tablet)
        // Each time a video is set, its volume is forced to 0 when the open-on-mute preference is
        // on and to 1 otherwise.
        videoView.eventEmitter.on("didSetVideo") {
            val initialVolume =
                if (videoPreferenceManager.isOpenOnMute) 0f
                else 1f
            val map = mapOf("volume" to initialVolume)
            videoView.eventEmitter.emit("setVolume",map)
        }
        BrightcoveVideoViewMap.instance.addVideoView(videoView)
        setupVideoViewClickListener()
        // Keeps the mute icon in step with the stored preference for as long as coroutineScope
        // lives, separately from taps on the button.
        coroutineScope.launch {
            videoPreferenceManager.openOnMuteFlow().collect { isMuted ->
                ViewHelper.setMuteState(buttonMute, isMuted, videoView.context)
            }
        }
        setupMuteButton()
        // The monitor reports stalls after a 3000 ms threshold. Each callback ignores reports
        // whose isPlayed is true and otherwise shows or hides the spinner.
        networkHealthMonitor = PlaybackStallMonitor(videoView, 3000L, object : NetworkCondition {
            override fun errorNotify(isPlayed: Boolean) {
                if (isPlayed) return
                showOrHideProgressbar(true)
            }

            override fun bufferingStartedNotify(isPlayed: Boolean) {
                if (isPlayed) return
                showOrHideProgressbar(true)
            }

            override fun bufferingEndedNotify(isPlayed: Boolean) {
                if (isPlayed) return
                showOrHideProgressbar(false)
            }
        })
        networkHealthMonitor?.start()

        // Audio focus is requested once when the holder is built. The cast requires the layout's
        // video view to be the ExoPlayer view type.
        if (audioFocusManager == null) {
            audioFocusManager = AudioFocusManager(view.context, videoView as BrightcoveExoPlayerVideoView)
            audioFocusManager?.requestAudioFocus()
        }

        // Sets the cast button's look from the constructor flag; the next call also attaches the
        // device-picker click handler.
        updateCastButtonState(isCastAvailable)
        setUpMediaRouteButton(btnCast)
    }

    /**
     * Flips the helper's mute flag, redraws the icon from the new value and reports a mute or
     * unmute event with the current mediaParams.
     */
    private fun setupMuteButton() {
        buttonMute.setOnClickListener {
            helper.isMuted = !helper.isMuted
            ViewHelper.setMuteState(buttonMute, helper.isMuted, videoView.context)
            if(helper.isMuted) {
                videoEventTracker.onMediaMute(mediaParams)
            } else {
                videoEventTracker.onMediaUnmute(mediaParams)
            }
        }
    }
    /**
     * Hour format reduces each unit modulo the next one: 3,725,000 ms gives 01:02:05, and hours
     * wrap at whole days, so 25 h shows 01. Minute format does no wrapping: 125,000 ms gives 2:05
     * and 3,725,000 ms gives 62:05. Callers switch to hour format at 3,600,000 ms.
     */
    @SuppressLint("DefaultLocale")
    private fun formatTime(millis: Long, isHourFormat: Boolean): String {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return if (isHourFormat) {
            String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(
                    TimeUnit.MILLISECONDS.toDays(millis)
                ),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )
            )
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    /**
     * prepareUI runs on every bind, so this flag keeps the player's listeners from being
     * registered more than once per holder.
     */
    private fun observeVideoEvents() {
        if (videoEventsObserved) return
        videoEventsObserved = true
        // On completion the bar is reset and playback restarts, so each video loops.
        videoView?.eventEmitter?.on("completed") {
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
            videoView?.start()
        }

        // Refreshes the PiP flag from the hosting activity before redrawing, because
        // setPlayPauseState and animateMediaController do nothing while it is set.
        videoView?.eventEmitter?.on("didPlay") {
            isInPiPMode = (view.context as? Activity)?.isInPictureInPictureMode == true
            showOrHideProgressbar(false)
            setForcePlayState()
            animateMediaController(toFadeMediaController)
            videoEventTracker.onMediaPlay(mediaParams)
            videoView?.closedCaptioningController?.checkIfCaptionsExist( videoView?.currentVideo)
        }

        // Play and pause icon changes are skipped while an ad is showing, so ad-driven pauses
        // leave the ad's controls as they are.
        videoView?.eventEmitter?.on("pause") {
            isInPiPMode = (view.context as? Activity)?.isInPictureInPictureMode == true
            if (!isAdsShowing) setPlayPauseState(false)
        }

        videoView?.eventEmitter?.on("didPause") {
            isInPiPMode = (view.context as? Activity)?.isInPictureInPictureMode == true
            videoEventTracker.onMediaPause(mediaParams)
            if (!isAdsShowing) setPlayPauseState(false)
        }

        // Video changes and buffering show the spinner; buffered updates and buffering completion
        // hide it.
        videoView?.eventEmitter?.on("willChangeVideo") {
            showOrHideProgressbar(true)
        }

        videoView?.eventEmitter?.on("bufferedUpdate") {
            showOrHideProgressbar(false)
        }

        videoView?.eventEmitter?.on("bufferingStarted") {
            showOrHideProgressbar(true)
        }

        videoView?.eventEmitter?.on("bufferingCompleted") {
            showOrHideProgressbar(false)
        }

        // While casting, the local overlay is hidden at once; when casting ends, the timed fade
        // cycle runs again.
        videoView?.eventEmitter?.on("castSessionStarted") {
            visibleMediaController(false, toFadeMediaController)
            castSessionStarted = true
            videoEventTracker.onCastStartCount(mediaParams)
        }

        videoView?.eventEmitter?.on("castSessionEnded") {
            animateMediaController(toFadeMediaController)
            castSessionStarted = false
            videoEventTracker.onCastEndCount(mediaParams)
        }
        // A second listener for the same event, which reports completion; it runs alongside the
        // loop-restart listener above.
        videoView.eventEmitter.on("completed") {
            videoEventTracker.onMediaComplete(mediaParams)
        }
        // Used only for live video with scrubbing enabled and only while maxProgress is still 0.
        // liveWindowDuration becomes the bar's maximum, and the thumb is placed at the end, the
        // live edge. A missing or non-Int value leaves maxProgress at 0, so a later event can try
        // again.
        videoView.eventEmitter.on("videoDurationChanged") { event ->
            if (isScrubbingEnabled() && isLiveVideo && maxProgress == 0) {
                maxProgress = event.properties["liveWindowDuration"] as? Int ?: 0
                seekBar.max = maxProgress
                seekBar.progress = maxProgress
            }
        }
        // Positions of 1 ms or less are ignored. While the user drags the thumb, no updates are
        // made, so the bar does not jump under their finger. For on-demand video the first event
        // copies the duration into maxProgress and the seek bar.
        videoView.eventEmitter.on("progress") {
            if (videoView.currentPositionLong > 1) {
                videoEventTracker.onPlayHead(mediaParams, videoView.currentPositionLong)
                if (!userIsSeeking) {
                    if (isLiveVideo) {
                        startUpdatingTimeForLiveVideo(videoView.currentPosition)
                    } else {
                        if (maxProgress == 0) {
                            maxProgress = videoView.duration
                            seekBar.max = maxProgress
                        }
                        startUpdatingTimeForStandardVideo(videoView.currentPosition)
                    }
                }
            }
        }

        // The yellow tint marks ad playback on the bar; adCompleted restores white, and the
        // controls stay hidden until a later play event.
        videoView.eventEmitter.on("adStarted") {
            isAdsShowing = true
            videoView?.stopPlayback()
            seekBar.progressTintList = ColorStateList.valueOf(Color.YELLOW)
            setForcePlayState()
            visibleMediaController(false, toFadeMediaController)
        }

        // Restarts content only if it is not already playing, then counts a fresh play event.
        videoView.eventEmitter.on("adCompleted") {
            isAdsShowing = false
            if (videoView?.isPlaying == false) videoView?.start()
            videoEventTracker.onMediaPlay(mediaParams)
            coroutineScope.launch {
                seekBar.progressTintList = ColorStateList.valueOf(Color.WHITE)
            }
        }

        // Records where playback broke, so notifyIfNetworkStateChange can resume from there.
        videoView.eventEmitter?.on("error") {
            videoCurrentPositionOnError = videoView?.currentPositionLong ?: 0L
        }
    }

    /**
     * Shows the pause icon with a transparent background but schedules no fade; callers that want
     * the fade call animateMediaController next.
     */
    private fun setForcePlayState() {
        buttonPlay.setImageDrawable(
            AppCompatResources.getDrawable(
                view.context,
                if (isTablet) Drawable2.ic_pause_24dp else Drawable2.icon_pause
            ))
        controllerContainer.background = ContextCompat.getDrawable(
            controllerContainer.context,
            Drawable2.transparent_bg
        )
    }

    /**
     * An expanded description keeps the controls visible on a gradient. A collapsed one goes back
     * to the transparent background and the timed fade.
     */
    private fun setPauseWithDescriptionState(isDescriptionExapnsed: Boolean) {
        if (isDescriptionExapnsed){
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context,
                Drawable2.gradient_controller_bg
            )
            visibleMediaController(true, toFadeMediaController)
        }else {
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context,
                Drawable2.transparent_bg
            )
            animateMediaController(toFadeMediaController)
        }
    }

    /**
     * In PiP this does nothing. Playing shows the pause icon and starts the fade. Paused shows the
     * play icon on a gradient and keeps the controls visible.
     */
    private fun setPlayPauseState(isPlaying: Boolean) {
        if (isInPiPMode) {
            return
        }
        if (isPlaying) {
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) Drawable2.ic_pause_24dp else Drawable2.icon_pause
                )
            )
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context,
                Drawable2.transparent_bg
            )
            animateMediaController(toFadeMediaController)
        }  else {
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) Drawable2.ic_play_small else Drawable2.icon_play
                )
            )
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context,
                Drawable2.gradient_controller_bg
            )
            visibleMediaController(true, toFadeMediaController)
        }
    }

    /**
     * The parameter shadows the holder's view field; clicks open the cast device picker from the
     * button's own context.
     */
    private fun setUpMediaRouteButton(view: View) {
        updateCastButtonState(isCastAvailable)
        view.setOnClickListener {
            CastDialogs.showCastDevicePicker(view.context, castContext)
        }
    }

    /**
     * The like views show only in full-screen mode with a logged-in user, although the liked-ids
     * lookup and the click handler are set up either way.
     */
    private fun setupLikeUnlikeButton() {
        lottieFileView.visibility =
            if (defaultBrightcoveConfig.isFullscreen && videoCommentsHelper?.isLoggedIn() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        btnLikes.visibility =
            if (defaultBrightcoveConfig.isFullscreen && videoCommentsHelper?.isLoggedIn() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // An absent profile id is sent as an empty string. A true second argument selects the
        // branch of updateButtonAppearance that just sets the selected icon without playing the
        // Lottie animation.
        onUserLikedVideoIds?.invoke(videoCommentsHelper?.getProfileId() ?: "") {
            val isLike = it.contains(capiId)
            updateButtonAppearance(isLike, true)
        }

        // Each loadMedia replaces this listener, so it always reads the capiId of the current
        // item.
        btnLikes.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            val commentsId = videoCommentsHelper?.getProfileId() ?: ""

            // The button's tag holds the liked state. An unset tag is not true, so the tap likes.
            // The icon changes only when the callback reports success.
            if (btnLikes.tag == true) {
                onUserUnlikeVideoClick?.invoke(commentsId, capiId ?: "") { isSuccess ->
                    if (isSuccess) updateButtonAppearance(false)
                }
            } else {
                onUserLikedVideoClick?.invoke(commentsId, capiId ?: "") { isSuccess ->
                    if (isSuccess) updateButtonAppearance(true)
                }
            }
        }
    }

    private fun setupVideoViewClickListener() {
        // A tap on the video area clears the scrolled flag. During playback it also brings the
        // controls back and schedules their fade.
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(false)
            if (videoView.isPlaying) {
                animateMediaController(toFadeMediaController)
            }
        }
        btnClose.setOnClickListener {
            onCloseClick()
        }
        // Toggles playback by the player's own state and redraws the icon right away rather than
        // waiting for its events.
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                setPlayPauseState(false)
            } else {
                videoView.start()
                setPlayPauseState(true)
            }
        }
        // Shares plain text: the title as subject, then title, a blank line and the link as body.
        // The chooser starts only when some activity can handle the send intent.
        btnShare.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, mediaParams?.title)
                putExtra(Intent.EXTRA_TEXT, "${mediaParams?.title}\n\n${mediaParams?.link}")
                type = "text/plain"
            }
            videoEventTracker.onMediaShare(mediaParams)
            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            if (sendIntent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(shareIntent)
            }
        }
        // The settings button routes through the helper's full-screen toggle with true.
        btnSettings.setOnClickListener {
            helper.onFullscreenToggle(true)
        }

        btnPip.setOnClickListener {
            videoEventTracker.onMediaPip(mediaParams)
            helper.enterPip()
        }
        // See more and see less swap the two description layouts and pin or release the controls
        // to match.
        descriptionSeeMore?.setOnClickListener {
            descriptionExpandLayout?.visibility = View.VISIBLE
            descriptionCollapsedLayout?.visibility = View.GONE
            setPauseWithDescriptionState(true)
            videoEventTracker.onMediaSeeMore(mediaParams)
        }

        descriptionSeeLess?.setOnClickListener {
            descriptionExpandLayout?.visibility = View.GONE
            descriptionCollapsedLayout?.visibility = View.VISIBLE
            setPauseWithDescriptionState(false)
            videoEventTracker.onMediaSeeLess(mediaParams)
        }

        // Gives up audio focus before handing the close to the caller.
        btnExitFullScreen.setOnClickListener {
            audioFocusManager?.abandonAudioFocus()
            onCloseClick()
        }

        // Only changes made while userIsSeeking is true update the time text, so programmatic
        // progress updates from the progress listener do not feed back here.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (userIsSeeking) {
                    if (isScrubbingEnabled() && isLiveVideo){
                        startUpdatingTimeForLiveVideo(seekBar?.progress ?: 0)
                    } else {
                        startUpdatingTimeForStandardVideo(seekBar?.progress ?: 0)
                    }
                }
            }

            // Controls stay visible while dragging only when the all-controls config is on.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userIsSeeking = true
                if (isAllMediaControllerVisibility()) {
                    visibleMediaController(true, toFadeMediaController)
                }
                videoEventTracker.onMediaSelectScrubbar(mediaParams)
            }

            // Live scrubbing seeks to the live edge when the thumb reaches maxProgress. For
            // example, with max 1,800,000, a release at 1,800,000 goes live, and a release at
            // 1,200,000 seeks to 1,200,000. On-demand video seeks only once the player reports a
            // positive duration.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userIsSeeking = false
                animateMediaController(toFadeMediaController)
                if (isScrubbingEnabled() && isLiveVideo) {
                    val progress = seekBar?.progress ?: 0
                    if (progress >= maxProgress) {
                        videoView.seekToLive()
                    } else {
                        videoView.seekTo(progress)
                    }
                } else if (videoView.duration > 0) {
                    videoView.seekTo(seekBar?.progress ?: 0)
                }
            }
        })
    }

    /**
     * Live streams also get a one-time connecting toast the first time the spinner appears for the
     * current video.
     */
    private fun showOrHideProgressbar(show: Boolean) {
        setVisibleOrHidden(progressBar, show)
        if (show && isLiveVideo && !hasShownToastForThisVideo) {
            CustomToast.show(view.context, view.context.getString(Strings.text_connecting_to_live_stream), Toast.LENGTH_LONG)
            hasShownToastForThisVideo = true
        }
    }

    /**
     * Shows time remaining behind the live edge. With maxProgress 1,800,000 and position
     * 1,200,000, 600,000 ms remain and the text is "-10:00 ". Nothing on this path moves the bar,
     * so the text stays blank while the thumb sits at or past maxProgress.
     */
    private fun startUpdatingTimeForLiveVideo(currentPosition: Int) {
        if (seekBar.progress < maxProgress) {
            val remainingTimeMillis = (maxProgress - currentPosition).toLong()
            val remainingTimeFormatted = formatTime(remainingTimeMillis, remainingTimeMillis >= 3600000)

            if (remainingTimeMillis > 0) {
                tvTimeDisplay.text = "-$remainingTimeFormatted "
            } else {
                tvTimeDisplay.text = ""
            }
        } else {
            tvTimeDisplay.text = ""
        }
    }

    /**
     * Works only when the display is the ExoPlayer component; other displays leave the bar and
     * text untouched.
     */
    private fun startUpdatingTimeForStandardVideo(currentProgress: Int) {
        val exoPlayerDisplayComponent = videoView.videoDisplay
            ?: return
        if (exoPlayerDisplayComponent is ExoPlayerVideoDisplayComponent) {
            val exoPlayer = exoPlayerDisplayComponent.exoPlayer
            val bufferPercentage = exoPlayer?.bufferedPercentage ?: 0
            seekBar.progress = currentProgress
            // Buffered share of the bar: a max of 600,000 with 40% buffered gives a secondary
            // progress of 240,000.
            seekBar.secondaryProgress = (seekBar.max * bufferPercentage) / 100

            // The time text waits for a known maximum, then reads, for example, "1:05 / 10:00".
            if (maxProgress > 0) {
                val currentText = formatTime(currentProgress.toLong(), currentProgress >= 3600000)
                val maxText = formatTime(maxProgress.toLong(), maxProgress >= 3600000)
                tvTimeDisplay.text = "$currentText / $maxText"
            }
        }
    }

    private fun stopUpdatingSeekBar() {
        updateSeekBarJob?.cancel()
    }

    /**
     * There are three outcomes. Liked with a true second argument sets the selected icon at once.
     * Liked otherwise plays the Lottie animation over the button and then shows the selected icon.
     * Not liked restores the plain icon. Every path writes the tag that the click handler reads.
     */
    private fun updateButtonAppearance(isLiked: Boolean, isNeedAnimation: Boolean = false) {
        when {
            isLiked && isNeedAnimation -> {
                lottieFileView.visibility = View.GONE
                btnLikes.tag = true
                btnLikes.setImageResource(Drawable2.ic_video_like_selected)
            }
            isLiked -> {
                btnLikes.tag = true
                btnLikes.visibility = View.GONE
                lottieFileView.visibility = View.VISIBLE
                lottieFileView.progress = 0f
                lottieFileView.playAnimation()
                // The listener removes itself when it ends, so repeated likes do not stack end
                // handlers.
                lottieFileView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lottieFileView.removeAnimatorListener(this)
                        lottieFileView.progress = 0.97f
                        lottieFileView.visibility = View.GONE
                        btnLikes.visibility = View.VISIBLE
                        btnLikes.setImageResource(Drawable2.ic_video_like_selected)
                    }
                })
            }
            else -> {
                btnLikes.tag = false
                btnLikes.setImageResource(Drawable2.ic_video_likes)
                lottieFileView.visibility = View.GONE
            }
        }
    }

    /**
     * An unavailable cast button is disabled and drawn at half alpha (128 of 255).
     */
    private fun updateCastButtonState(isCastAvailable: Boolean) {
        if (isCastAvailable) {
            btnCast.isEnabled = true
            btnCast.imageAlpha = 255
        } else {
            btnCast.isEnabled = false
            btnCast.imageAlpha = 128
        }
    }

    /**
     * Each call restarts the cycle. All listed views become visible and opaque, then after 2500 ms
     * they fade to transparent over 300 ms and are set GONE. Cancelling the previous set comes
     * first: on Android a cancelled running set still calls onAnimationEnd and sets its views
     * GONE, and the restore that follows undoes that.
     */
    fun animateMediaController(toFadeMediaController: List<View>) {
        if (isInPiPMode) return

        mediaControllerAnimator?.cancel()
        toFadeMediaController.forEach { view ->
            view.animate().cancel()
            view.alpha = 1f
            view.visibility = View.VISIBLE
        }
        val animators = toFadeMediaController.map { view ->
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                duration = 300
            }
        }
        mediaControllerAnimator = AnimatorSet().apply {
            playTogether(animators)
            startDelay = 2500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    toFadeMediaController.forEach { view ->
                        view.visibility = View.GONE
                    }
                }
            })
            start()
        }
    }

    /**
     * Cancel the loadMediaJob if it's currently active.
     */
    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        // Clearing the reference makes later calls no-ops until loadMedia launches a new job.
        loadMediaJob = null
    }

    /**
     * Releases playback only when the helper reports an initialized player. It then stops the
     * jobs, dialog and stall monitor, and re-arms the live toast for the next video.
     */
    fun cleanup() {
        if (helper.isPlayerInitialized()) {
            helper.releasePlayback()
        }
        stopUpdatingSeekBar()
        cancelLoadMediaJob()
        resumePlayJob?.cancel()
        resumePlayJob = null
        videoLoadFailureDialog?.dismiss()
        videoLoadFailureDialog = null
        networkHealthMonitor?.stop()
        helper.cleanup()
        hasShownToastForThisVideo = false
    }

    override fun getPlaybackState(): VideoPlaybackState {
        // There is no state to report before loadMedia, so this throws IllegalArgumentException
        // instead of returning an empty state.
        val params = mediaParams ?: throw IllegalArgumentException("mediaParams is null")
        return VideoPlaybackState(
            videoId = params.videoId.orEmpty(),
            currentPosition = videoView?.currentPosition ?: 0,
            isPlaying = videoView?.isPlaying == true
        )
    }

    /**
     * Unlike animateMediaController, this hides immediately even in PiP, because
     * visibleMediaController does not check the flag.
     */
    fun hideController(isInPiPMode: Boolean) {
        this.isInPiPMode = isInPiPMode
        visibleMediaController(false, toFadeMediaController)
    }

    /**
     * A null config counts as disabled for both flags.
     */
    fun isAllMediaControllerVisibility(): Boolean = avpConfig?.allMediaControllerVisibility == true

    fun isScrubbingEnabled(): Boolean = avpConfig?.scrubbingForLiveVideoEnabled == true

    /**
     * Resetting maxProgress lets the next duration or progress event set the bar for the new
     * video, and a null capiId becomes an empty string before the like setup reads it.
     */
    fun loadMedia(mediaParams: MediaParams, currentVideoPlaybackState: VideoPlaybackState?) {
        this.mediaParams = mediaParams
        maxProgress = 0
        capiId = mediaParams.capiId ?: ""
        this.setupLikeUnlikeButton()

        // Cancelling the previous job keeps a slower, earlier resolve from emitting stale media
        // after a newer one.
        loadMediaJob?.cancel()
        loadMediaJob = coroutineScope.launch {
            // Comments are turned on only when the original source passes isOriginalSourceMaster;
            // missing fields are sent as empty strings.
            val isOriginal = mediaParams.originalSource?.let { isOriginalSourceMaster(it, view.context) } == true
            helper.setArticleDetails(title = mediaParams.title ?: "",
                description = mediaParams.videoDescription ?: "",
                originalSource = mediaParams.originalSource ?: "",
                creditedSource = mediaParams.creditedSource ?: "",
                shareLink = mediaParams.link ?: "",
                showComments = isOriginal,
                ctaRelatedLinkTxt = mediaParams.ctaRelatedLinkTxt?: "",
                ctaRelatedLinkURL = mediaParams.ctaRelatedLinkURL?: "",
                hasCommentsMeta = false, showLikes = false,
                articleId = mediaParams.capiId?: "")
            // The suspending resolve emits into the state flow, and resumePlay's collector picks
            // it up and starts playback.
            val videoMedia = helper.resolveMediaAsync(mediaParams)
            _videoMedia.emit(videoMedia)
            // When the player is prepared, it restores the saved position and starts only if the
            // saved state was playing. A null state leaves both alone.
            videoView?.setOnPreparedListener {
                currentVideoPlaybackState?.let { videoView.seekTo(it.currentPosition) }
                if (currentVideoPlaybackState?.isPlaying == true) videoView.start()
            }
        }
    }

    /**
     * Losing the connection only records whether playback was running. When the connection returns
     * and the player is idle, the helper is cleared and the same media is reloaded at the last
     * error position with that playing flag.
     */
    override fun notifyIfNetworkStateChange(hasConnection: Boolean) {
        if (!hasConnection) {
            wasPlayingBeforeNetworkLoss = videoView.isPlaying
            return
        }
        if (videoView.isPlaying) return

        helper.cleanup()
        mediaParams?.let { params ->
            setVisibleOrHidden(btnClose, true)
            loadMedia(
                params,
                VideoPlaybackState(
                    videoId = params.videoId.orEmpty(),
                    isPlaying = wasPlayingBeforeNetworkLoss,
                    currentPosition = videoCurrentPositionOnError.toInt()
                )
            )
        }
    }
    /**
     * Requires a live Activity, and shows at most one failure dialog at a time. The close button
     * is hidden while the dialog is up and restored on dismiss.
     */
    override fun onVideoLoadFailed() {
        showOrHideProgressbar(false)
        val context = videoView.context
        val activity = context as? Activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Logger.warn("Activity is not valid. Skipping dialog display.")
            return
        }
        if (videoLoadFailureDialog?.isShowing == true) return
        // Show the Dialog
        videoLoadFailureDialog = VideoLoadFailureDialog(
            context = activity, // Activity context
            onRetry = {
                mediaParams?.let {
                    setVisibleOrHidden(btnClose, true)
                    helper.cleanup()
                    // Retrying passes no playback state, so the reload neither seeks nor forces a
                    // start.
                    loadMedia(it, null)
                }
            },
            onClosButtonClicked = { onCloseClick() })
        setVisibleOrHidden(btnClose, false)
        videoLoadFailureDialog?.show()
        videoLoadFailureDialog?.setOnDismissListener {
            setVisibleOrHidden(btnClose, true)
        }
    }

    /**
     * After a PiP play or pause, the helper rebuilds the PiP parameters with the new playing flag.
     */
    override fun pausePipVideo() {
        videoView.pause()
        helper.buildPipParams(false)
    }

    override fun playPipVideo() {
        videoView.start()
        helper.buildPipParams(true)
    }

    override fun visibleControlsInRotate() {/*Do nothing*/
    }

    /**
     * Starts playback and lets the helper show its own controls.
     */
    override fun playVideoState() {
        videoView.start()
        helper.showControls()
    }

    /**
     * Shows or hides the listed views at once, without animation. Both branches cancel a pending
     * fade, and the hide branch resets alpha to 1, so the next show starts opaque.
     */
    fun visibleMediaController(visible: Boolean, toFadeMediaController: List<View>) {
        if (visible) {
            mediaControllerAnimator?.cancel()
            toFadeMediaController.forEach { view ->
                view.animate().cancel()
                view.alpha = 1f
                view.visibility = View.VISIBLE
            }
        } else {
            mediaControllerAnimator?.cancel()
            toFadeMediaController.forEach { view ->
                view.alpha = 1f
                view.visibility = View.GONE
            }
        }
    }
    /**
     * Reads mediaParams, so it belongs after loadMedia. With the all-controls config, a default
     * logo key is used when none resolves and the logo always counts as available. Otherwise it
     * counts as available only when creditedSource is non-empty.
     */
    fun prepareUI() {
        var logoDrawable: Drawable? = CreditLogo.logo(view.context, mediaParams?.creditedSource ?: "", mediaParams?.originalSource ?: "")
        if (isAllMediaControllerVisibility()) {
            if (logoDrawable == null) {
                logoDrawable = CreditLogo.logo(view.context, CreditLogo.SKYNEWS.key, CreditLogo.SKYNEWS.key)
            }
            isLogoAvailable = true
        } else {
            isLogoAvailable = !mediaParams?.creditedSource.isNullOrEmpty()
        }
        videoLogo?.let { logo ->
            if (isLogoAvailable) {
                logo.setImageDrawable(logoDrawable)
                logo.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setOval(0, 0, view.width, view.height)
                    }
                }
                logo.clipToOutline = true
            } else {
                logo.visibility = View.GONE
            }
        }
        // Brand name
        val brandNameText = getCreditLabel(mediaParams?.creditedSource?:"", mediaParams?.link?:"")
        isBrandNameAvailable = !brandNameText.isNullOrEmpty()
        brandName?.let { name ->
            if (isBrandNameAvailable) {
                name.text = CreditSource.resolve(mediaParams?.creditedSource ?: "")
                name.setOnClickListener {
                    val url = "https://${brandName?.text}"
                    if (isHttpUrl(url)) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        view.context.startActivity(browserIntent)
                    }
                }
            } else {
                name.visibility = View.GONE
            }
        }
        // The same full-screen and logged-in rule as the like buttons decides whether likeLayout
        // stays visible.
        isLikeEnable = defaultBrightcoveConfig.isFullscreen && videoCommentsHelper?.isLoggedIn() == true
        if (!isLikeEnable) {
            likeLayout.visibility = View.GONE
        }
        seekBar.progressTintList = ColorStateList.valueOf(Color.WHITE)
        seekBar.thumbTintList = ColorStateList.valueOf(Color.WHITE)
        // A null or non-positive duration marks the item as live: durationInLong 0 is live, and
        // 90,000 is on-demand. Live without scrubbing has no thumb and a disabled bar. On-demand
        // always allows seeking and hides btnSelriTia.
        isLiveVideo = (mediaParams?.durationInLong ?: 0L) <= 0L
        if (isLiveVideo) {
            if(isScrubbingEnabled()){
                seekBar.thumb  = ContextCompat.getDrawable(view.context, Drawable2.scrub_dot)
                seekBar.isEnabled = true
            }else{
                seekBar.thumb = null
                seekBar.isEnabled = false
            }
        } else {
            seekBar.thumb = ContextCompat.getDrawable(view.context, Drawable2.scrub_dot)
            seekBar.isEnabled = true
            btnSelriTia.visibility = View.GONE
        }
        // Title, descriptions and CTA text are parsed as HTML in legacy mode.
        videoTitle.text = HtmlCompat.fromHtml(mediaParams?.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Description
        descriptionCollapsed?.text = HtmlCompat.fromHtml(mediaParams?.videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        descriptionExpanded?.text = HtmlCompat.fromHtml(mediaParams?.videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        if (!mediaParams?.videoDescription.isNullOrEmpty()) {
            // Use a post to ensure layout is complete for measurement
            descriptionCollapsed?.post {
                // Measured after layout has run; a null layout changes nothing. The See More link
                // shows only when the collapsed text takes more than one line.
                descriptionCollapsed?.layout?.apply {
                    if (lineCount <= 1) {
                        // Text is short; "See More" is unnecessary.
                        descriptionSeeMore?.visibility = View.GONE
                    } else {
                        descriptionSeeMore?.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            descriptionSeeMore?.visibility = View.GONE
        }

        // Maximize/Minimize Icon
        setVisibleOrHidden(btnExitFullScreen, false)
        // Call to Action
        if (!mediaParams?.ctaRelatedLinkURL.isNullOrEmpty() && !mediaParams?.ctaRelatedLinkTxt.isNullOrEmpty()) {
            // The CTA appears only when both its URL and its text are non-empty. A tap passes
            // whether the video is playing, so the caller can react to it.
            ctaName.text = HtmlCompat.fromHtml(mediaParams?.ctaRelatedLinkTxt ?: "",HtmlCompat.FROM_HTML_MODE_LEGACY)
            videoEventTracker.onVideoCtaLabel(mediaParams)
            setVisibleOrHidden(ctaLayout, true)
            ctaLayout.setOnClickListener {
                onCtaLinkClick.invoke(view.context, mediaParams?.ctaRelatedLinkURL?:"", videoView.isPlaying)
                videoEventTracker.onVideoCta(mediaParams)
            }
        }

        // Find media controller views
        toFadeMediaController = if (isAllMediaControllerVisibility()) listOfNotNull(
            videoLogo.takeIf { isLogoAvailable },
            brandName.takeIf { isBrandNameAvailable },
            descriptionContainer,
            videoTitle,
            likeLayout.takeIf { isLikeEnable },
            btnCast,
            btnShare,
            btnPip,
            btnSettings,
            buttonMute,
            btnClose,
            btnSelriTia.takeIf { isLiveVideo },
            tvTimeDisplay,
            seekBar,
            buttonPlay
        ).filter { it.visibility == View.VISIBLE || it.visibility == View.INVISIBLE }
        else listOfNotNull(
            videoLogo.takeIf { isLogoAvailable },
            brandName.takeIf { isBrandNameAvailable},
            descriptionContainer,
            videoTitle,
            buttonPlay
        ).filter { it.visibility == View.VISIBLE || it.visibility == View.INVISIBLE }

        // Listeners are registered on the first call only; the live-window duration listener
        // reads isLiveVideo when each event arrives.
        observeVideoEvents()
        // The fade list drops views that are already GONE, so logo, brand, like and live-only
        // views hidden above are never re-shown by animateMediaController, which forces each
        // listed view VISIBLE. Everything in the list starts hidden until a play or tap event
        // brings it in.
        visibleMediaController(false, toFadeMediaController)
    }
    /**
     * A StateFlow hands its current value to a new collector, so media already resolved plays at
     * once. Each new media that loadMedia emits is played as well, and nulls are skipped.
     * Cancelling the previous job keeps exactly one collector.
     */
    fun resumePlay() {
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            videoMedia.collect { media ->
                media?.let {
                    helper.playMedia(it)
                }
            }
        }
    }
    /**
     * The video-area tap handler resets this to false.
     */
    fun setViewHolderScrolled(isUserScrolledAction: Boolean) {
        this.isUserScrolledAction = isUserScrolledAction
    }
    fun setViewHolderVisible(isViewHolderVisible: Boolean) {
        this.isViewHolderVisible = isViewHolderVisible
    }
    /**
     * Stores the PiP flag first, because the fade cycle that follows does nothing while it is
     * true.
     */
    fun showController(isInPiPMode: Boolean) {
            this.isInPiPMode = isInPiPMode
            setForcePlayState()
            animateMediaController(toFadeMediaController)
    }
    /**
     * Stops the helper's player directly, without the cleanup steps.
     */
    fun stopPlayback() {
        helper.player.stopPlayback()
    }
}
