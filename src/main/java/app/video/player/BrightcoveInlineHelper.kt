/*
 * Drives an inline video player: it wires the player's event emitter, builds a media controller
 * whose control-bar buttons are bound once the bar exists, and loads single videos or playlists
 * into one BaseVideoView. loadMedia fetches media through the cast-state repository unless the
 * current snapshot already has the same video id, then hands it to playVideo or playPlaylist,
 * which record currentMedia. buildCurrentMedia combines currentMedia with the live playhead,
 * playlist index and ad to make a fresh snapshot, which playMedia and fetchMedia use to compare
 * ids and resume. Mute and caption state come both from player events and from preference flows
 * collected on the main thread, and every path ends in applyMuteState or applyCaptionsEnabled.
 * setVideoInfo has to run before the control bar is created, because bindCtaLink reads its
 * lateinit link fields.
 */
package app.video.player

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.gms.cast.framework.CastContext
import app.video.brightcove.AdsConfig2
import app.video.brightcove.BrightcoveControlBarConfig
import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.BrightcovePlaylist
import app.video.brightcove.BaseBrightcoveConfig
import app.video.brightcove.BrightcoveVideo
import app.video.brightcove.MediaParams
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment
import com.sylavel.videos.util.IconFonts
import com.sylavel.videos.util.VideoRegistry
import com.sylavel.videos.util.setVisibleOrHidden
import app.ads.api.AdPlayer
import app.ads.api.AdPresenter
import app.video.controller.CastState
import app.resources2.Drawable2
import app.resources2.Id
import app.video.tracking.VideoEventTracker
import logging.Logger
import pelnovio.VideoPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * Open so subclasses can override the hooks (onViewReady, playVideo, playPlaylist, setAdConfig,
 * bindControlBar, the apply methods); every player operation goes to the single videoView passed
 * in.
 */
open class BrightcoveInlineHelper(
    val config: VideoPlayerConfig,
    val factory: VideoPlayerFactory,
    private val mediaRepository: CastState,
    private val videoView: BaseVideoView,
    private val rootView: View?,
    private val brightcoveControlBarConfig: BrightcoveControlBarConfig,
    val videoPreferenceManager: VideoPreferences,
    private val eventTracker: VideoEventTracker,
    private val aspectRatioFrameLayout: AspectRatioFrameLayout,
    private val onFullscreenRequest: (() -> Unit)?,
    private val allowPip: Boolean = false,
    private val isLive: Boolean = false,
    private val ctaCallback: ((Context, String, Boolean) -> Unit)?,
    private val castContext: CastContext? = null

) : InlinePlayerHelper {
    private var isTablet: Boolean by Delegates.notNull()
    private val isInline = true
    /**
     * Built on first access and only when config.autoPlay is set; otherwise it stays null and
     * trackEvent does nothing. NONE means no locking, so the first access should come from a
     * single thread.
     */
    override val adPlayer: AdPlayer? by lazy(LazyThreadSafetyMode.NONE) {
        if (config.autoPlay)
            factory.createCastView(videoView, castContext)
        else null
    }
    /**
     * The SupervisorJob's parent is the lifecycle Job when the view's context is a LifecycleOwner;
     * for any other context it has no parent.
     */
    private val scope = CoroutineScope(SupervisorJob((videoView.context as? LifecycleOwner)?.lifecycleScope?.coroutineContext?.get(Job)) + Dispatchers.Main)
    private val typeface: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        val assets: AssetManager = videoView.context.assets
        IconFonts.loadFontAwesome(assets)
    }
    private val playerConfig = com.google.android.exoplayer2.audio.AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()

    /**
     * Starts muted; changed only through setMuted, which keeps it in step with the button icon and
     * the player volume.
     */
    private var muted = true

    /**
     * One shared 3.5-second fade from opaque to transparent; when it ends the overlay is set to
     * GONE, and resetOverlay rewinds this same instance.
     */
    private val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
        duration = 3500
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                overlayLayout?.visibility = View.GONE
            }
        })
    }

    /**
     * title and shareLink feed shareVideo; these fields stay null until setVideoInfo runs.
     */
    private var title: String? = null
    private var description: String? = null
    private var originalSource: String? = null
    private var creditedSource: String? = null
    private var shareLink: String? = null
    private var articleId: String? = null
    /**
     * Unset until setVideoInfo, and bindCtaLink reads them, so the control bar must not be bound
     * first.
     */
    private lateinit var ctaRelatedLinkTxt: String
    private lateinit var ctaRelatedLinkURL: String
    private var showTimeline = false


    /**
     * Params from the latest loadMedia call; every tracker call and the settings sheet receive
     * this value, which is null before the first load.
     */
    private var currentVideoParams: MediaParams? = null


    private var wasPlaying: Boolean = false
    private var seekBar: BrightcoveSeekBar? = null
    /**
     * Recomputed only when playVideo swaps in a different video, then handed to the settings
     * sheet.
     */
    private var hasCaptions: Boolean = false


    /**
     * Media last handed to playVideo or playPlaylist; cleanup clears it, so buildCurrentMedia
     * returns null and the next loadMedia fetches again.
     */
    private var currentMedia: BrightcoveMedia? = null
    /**
     * Created by the first setAdConfig call that has a non-null config, then reused for later
     * videos.
     */
    private var adHelper: AdPresenter? = null

    /**
     * Created once by ensureMediaController; reading it before loadMedia or playVideo throws.
     */
    lateinit var mediaController: BrightcoveMediaController
    private var muteButton: ImageButton? = null
    private var shareButton: ImageButton? = null
    private var fullscreenButton: ImageButton? = null
    private var overlayLayout: LinearLayout? = null


    private var captionsEnabled: Boolean = false
    private var playButton: ImageButton? = null
    override val player: BaseVideoView
        get() = videoView

    init {
        // Gives subclasses a hook each time the view gets a source.
        videoView.eventEmitter.on(EventType.DID_SET_SOURCE) {
            onViewReady()
        }

        // For each new video, reapplies the saved open-on-mute choice. When the still image is
        // showing, it is hidden between REMOVE_VIDEO_STILL and DID_REMOVE_VIDEO_STILL, so other
        // listeners see the removal framed by both events.
        videoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
            setMuted(videoPreferenceManager.isOpenOnMute())
            if (stillImageView.visibility != View.INVISIBLE){
                eventEmitter.emit(EventType.REMOVE_VIDEO_STILL)
                stillImageView.visibility = View.INVISIBLE
                eventEmitter.emit(EventType.DID_REMOVE_VIDEO_STILL)
            }
        }

        videoView.eventEmitter.on(EventType.ENTER_FULL_SCREEN) {
            wasPlaying = videoView.isPlaying
        }

        videoView.eventEmitter.on(EventType.EXIT_FULL_SCREEN) {
            wasPlaying = videoView.isPlaying
        }

        // The cast fails if the event lacks a Long playhead; the seek is skipped when the view is
        // already at that position.
        videoView.eventEmitter.on("resumeFromCastSession") { event ->
            val longValue = event.properties["playheadPositionLong"] as Long
            if (videoView.currentPositionLong != longValue) {
                videoView.seekTo(longValue)
            }
        }

        // Reapplies the caption preference on every play, so a new video follows the stored
        // setting.
        videoView.eventEmitter.on(
            EventType.DID_PLAY
        ) {
            setCaptionsEnabled(videoPreferenceManager.isClosedCaption())
        }

        // Registered with once, so only the first caption-language event after construction forces
        // captioning on and sets the subtitle locale.
        videoView.eventEmitter.once(EventType.CAPTIONS_LANGUAGES) { event ->
            val languages = event.getProperty("languages", MutableList::class.java)
            val videoId = currentVideoParams?.videoId
            Log.d("Helper", "languages: $languages, videoId: $videoId")
            videoView.setClosedCaptioningEnabled(true)
            videoView.setSubtitleLocale("en-AU")
        }

        // registerPlayerListeners adds a second handler for this event, and both run on each drag
        // stop.
        videoView.eventEmitter.on("seekbarDraggingStop") {
            eventTracker.onMediaSelectScrubbar(currentVideoParams)
        }


        registerPlayerListeners()

        // The preference flows drive setMuted and setCaptionsEnabled on the main dispatcher.
        // SupervisorJob keeps one failing collector from cancelling the other; as a child of the
        // screen's lifecycle, they stop when the screen is destroyed.
        scope.launch {
            videoPreferenceManager.openOnMuteFlow().collect(MuteStateCollector(this@BrightcoveInlineHelper))
        }
        scope.launch {
            videoPreferenceManager.closedCaptionFlow().collect(CaptionsStateCollector(this@BrightcoveInlineHelper))
        }
    }

    /**
     * Both collectors forward each emitted preference value to the host: mute values go to
     * setMuted here, and caption values go to setCaptionsEnabled below.
     */
    private class MuteStateCollector(private val host: BrightcoveInlineHelper) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            host.setMuted(value)
        }
    }

    private class CaptionsStateCollector(private val host: BrightcoveInlineHelper) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            host.setCaptionsEnabled(value)
        }
    }

    /**
     * Writes go through setMuted, so setting this also updates the icon and emits the volume
     * change.
     */
    override var isMuted: Boolean
        get() = muted
        set(value) = setMuted(value)
    private val stillImageView: ImageView get() = videoView.stillView

    /**
     * Sends the title as the subject, and the title, a blank line and the share link as the body.
     * The local title is declared after the intent is filled, so the extras use the field while
     * the chooser heading uses the local. The chooser starts only when some activity can handle
     * ACTION_SEND.
     */
    private fun shareVideo(context: Context) {
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_SUBJECT,
                title
            )
            putExtra(Intent.EXTRA_TEXT, "${title}\n\n${shareLink}")
            type = "text/plain"
        }
        val title = "Share via"
        val intent5: Intent = Intent.createChooser(shareIntent, title)
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent5)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onUnsupported() {
        TODO("Not yet implemented")
    }

    /**
     * Empty hook, run on every DID_SET_SOURCE event.
     */
    open fun onViewReady() {
    }

    /**
     * Reuses the live snapshot when its id matches, which keeps the playback position and ad, and
     * fetches otherwise. Example: with video "a" loaded, a request for "a" returns the snapshot,
     * while a request for "b" goes to the repository. CancellationException is rethrown so
     * coroutine cancellation still propagates; any other failure gives null.
     */
    private suspend fun fetchMedia(ad: MediaParams): BrightcoveMedia? {
        val cached = buildCurrentMedia()
        return if (cached != null && cached.videoId == ad.videoId) cached else try {
            mediaRepository.fetch(ad)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            null
        }
    }

    private fun trackEvent(url: String, title: String?) {
        adPlayer?.reportEvent(url, title)
    }

    /**
     * Params are recorded before the fetch, so tracker calls made while playing already see them,
     * and the controller exists before any video is added. A null result, or a media type other
     * than video or playlist, plays nothing but is still returned.
     */
    override suspend fun loadMedia(ad: MediaParams): BrightcoveMedia? {
        trackEvent(ad.accountId ?: "", ad.videoId)
        currentVideoParams = ad
        ensureMediaController()
        val resolved = fetchMedia(ad)
        when (resolved) {
            is BrightcoveVideo -> playVideo(resolved, ad.isAutoPlay)
            is BrightcovePlaylist -> playPlaylist(resolved, ad.isAutoPlay)
            else -> Unit
        }
        return resolved
    }

    /**
     * When the snapshot's id matches, playback resumes with start() without reloading. A different
     * video or playlist is loaded with autoplay on.
     */
    override fun playMedia(media: BrightcoveMedia) {
        val current = buildCurrentMedia()
        when {
            current?.videoId == media.videoId -> {
                eventTracker.onMediaPlay(currentVideoParams)
                Log.d("Helper", "play: videoId: ${media.videoId}")
                videoView.start()
            }

            media is BrightcoveVideo -> {
                Log.d("Helper", "play -> onVideoLoaded: ${media.videoId}")
                playVideo(media, true)
            }

            media is BrightcovePlaylist -> playPlaylist(media, true)
        }
    }

    /**
     * The JVM name keeps this method apart from the isMuted property setter, which compiles to
     * setMuted(boolean) and would otherwise clash.
     */
    @JvmName("applyMuted")
    fun setMuted(muted: Boolean) {
        this.muted = muted
        applyMuteState(muted)
    }

    /**
     * Stores the flag before applying it, so subclasses overriding applyCaptionsEnabled can read
     * captionsEnabled.
     */
    open fun setCaptionsEnabled(enabled: Boolean) {
        captionsEnabled = enabled
        applyCaptionsEnabled(enabled)
    }

    override fun showOverlay() {
        overlayLayout?.startAnimation(fadeOutAnimation)
    }

    /**
     * Rewinds the shared fade, stops it on the view, and sets VISIBLE last, so the overlay ends up
     * shown even if an earlier fade had hidden it.
     */
    override fun resetOverlay() {
        fadeOutAnimation.reset()
        overlayLayout?.clearAnimation()
        overlayLayout?.visibility = View.VISIBLE
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun buildPipParams(isVideoPlaying: Boolean): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()

        return builder.build()
    }

    /**
     * Only forgets currentMedia; the view, the controller and the collectors started in init are
     * left as they are.
     */
    override fun cleanup() {
        Logger.instance.log("AVPLog BrightcoveInlineHelperImpl cleanup")
        currentMedia = null
    }

    /**
     * The arguments are stored for later use by sharing and the CTA link; isCaptiumVideo is kept
     * as showTimeline, and statusAdFree and adEnabledVideo are not stored.
     */
    override fun setVideoInfo(
        title: String,
        description: String,
        originalSource: String,
        creditedSource: String,
        shareLink: String,
        isCaptiumVideo: Boolean,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        statusAdFree: Boolean,
        adEnabledVideo: Boolean,
        articleId: String
    ) {
        this.title = title
        this.description = description
        this.originalSource = originalSource
        this.creditedSource = creditedSource
        this.shareLink = shareLink
        this.showTimeline = isCaptiumVideo
        this.articleId = articleId
        this.ctaRelatedLinkTxt = ctaRelatedLinkTxt
        this.ctaRelatedLinkURL = ctaRelatedLinkURL

    }

    /**
     * The view is rebuilt only when its current video id differs from the requested one: clear,
     * caption check, ads, control-bar hook, analytics account, then add. In every case it seeks to
     * the snapshot position, so replaying the same video resumes where it was.
     */
    open fun playVideo(brightcoveVideo: BrightcoveVideo, autoPlay: Boolean) {
        ensureMediaController()
        currentMedia = brightcoveVideo
        val videoView = videoView
        if (videoView.currentVideo?.id != brightcoveVideo.videoId) {
            videoView.clear()
            hasCaptions =
                videoView.closedCaptioningController.checkIfCaptionsExist(brightcoveVideo.video)
            Log.d("Helper", "hasCaption:$hasCaptions, videoId: ${currentVideoParams?.videoId}")
            setAdConfig(brightcoveVideo.config)
            setVideoControls(brightcoveVideo.video)
            setAccountId(brightcoveVideo.publisherId)
            videoView.add(brightcoveVideo.video)
        }
        videoView.seekTo(brightcoveVideo.playbackPosition)
    }

    /**
     * An empty playlist returns before currentMedia is touched. maxBitrate serves as the start
     * index: with 5 videos, 2 selects index 2, while 0 or 5 leaves the view's default index and
     * makes getOrNull pass null to the control-bar hook when the index is out of range.
     */
    open fun playPlaylist(brightcovePlaylist: BrightcovePlaylist, autoPlay: Boolean) {
        val videos = brightcovePlaylist.playlist.videos
        if (videos.isEmpty()) return
        ensureMediaController()
        currentMedia = brightcovePlaylist
        videoView.clear()
        setVideoControls(brightcovePlaylist.playlist.videos.getOrNull(brightcovePlaylist.maxBitrate))
        setAccountId(null)
        videoView.run {
            addAll(videos)
            val startIndex = brightcovePlaylist.maxBitrate
                .takeIf { it > 0 && it < videos.size }
            if (startIndex != null) {
                setCurrentIndex(startIndex)
            }
            seekTo(brightcovePlaylist.playbackPosition)
        }
    }

    /**
     * A null config never creates the presenter, but it is still passed to an existing one through
     * setCurrentAd.
     */
    open fun setAdConfig(adConfig: BaseBrightcoveConfig?) {
        if (adHelper == null && adConfig != null) {
            adHelper = factory
                .createAdView(videoView, adConfig, null, eventTracker)
        }
        adHelper?.setCurrentAd(adConfig)
    }

    /**
     * Runs the configured onMediaLoaded hook only when the view already has a controller and
     * control bar; the video may be null for playlists.
     */
    open fun setVideoControls(video: Video?) {
        videoView.brightcoveMediaController?.brightcoveControlBar?.let { controlBar ->
            brightcoveControlBarConfig.onMediaLoaded?.invoke(controlBar, video)
        }
    }

    /**
     * Looks up credentials by publisher id; playPlaylist passes null.
     */
    open fun setAccountId(publisherId: String?) {
        videoView.analytics?.setAccount(
            config.getCredentials(publisherId).accountId
        )
    }

    /**
     * Runs from the controller's controlBarCreated listener. Each binder looks its views up by id
     * and skips any that are missing, except that bindCtaLink reads the lateinit CTA fields.
     */
    open fun bindControlBar(controlBar: BrightcoveControlBar) {
        bindLiveControls(controlBar)
        bindMuteButton(controlBar)
        bindShareButton(controlBar)
        bindPlayButton(controlBar)
        bindFullscreenButton(controlBar)
        bindSeekBar(controlBar)
        bindSettingsButton(controlBar)
        bindCtaLink(controlBar)
    }

    /**
     * Live streams show the live button and hide the plain time layout; non-live streams get the
     * opposite.
     */
    private fun bindLiveControls(controlBar: BrightcoveControlBar) {
        val liveButton: ImageButton? = controlBar.findViewById(Id.btnSelriTia)
        liveButton?.visibility = if (isLive) View.VISIBLE else View.GONE

        val timeLayout: LinearLayout? = controlBar.findViewById(Id.timeLayout_without_live_tag)
        timeLayout?.visibility = if (isLive) View.GONE else View.VISIBLE
    }

    /**
     * A click flips the mute state, saves it as the open-on-mute preference, records it per video
     * id in VideoRegistry, and then tracks a mute or unmute event based on the new state.
     */
    private fun bindMuteButton(controlBar: BrightcoveControlBar) {
        val mute: ImageButton? = controlBar.findViewById(Id.mute)
        if (mute != null) {
            muteButton = mute
            mute.setOnClickListener {
                setMuted(!isMuted)
                videoPreferenceManager.setOpenOnMute(isMuted)
                currentVideoParams?.videoId?.let { key -> VideoRegistry.INSTANCE.getRegistry()[key] = isMuted }
                if (isMuted)
                    eventTracker.onMediaMute(currentVideoParams)
                else
                    eventTracker.onMediaUnmute(currentVideoParams)
            }
        }
    }

    private fun bindShareButton(controlBar: BrightcoveControlBar) {
        val share: ImageButton? = controlBar.findViewById(Id.share)
        if (share != null) {
            shareButton = share
            share.setOnClickListener { view ->
                val context = view.context
                shareVideo(context)
                eventTracker.onMediaShare(currentVideoParams)
            }
        }
    }

    /**
     * The icon is set at bind time so it matches the current state; the DID_PLAY and pause
     * listeners update it afterwards.
     */
    private fun bindPlayButton(controlBar: BrightcoveControlBar) {
        val playButtonChild: ImageButton? = controlBar.findViewById(Id.button_play)
        playButtonChild?.let { button ->
            playButton = button
            button.setOnClickListener {
                togglePlayback()
            }
            updatePlayIcon(button)
        }
    }

    private fun togglePlayback() {
        val player = videoView
        if (player.isPlaying) {
            player?.pause()
        } else {
            player?.start()
        }
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    private fun updatePlayIcon(button: ImageButton) {
        val icon =
            if (videoView.isPlaying)
                Drawable2.ic_pause_24dp
            else
                Drawable2.ic_play_small

        button.setImageDrawable(
            AppCompatResources.getDrawable(
                viewContext,
                icon
            )
        )
    }

    /**
     * A click only calls the supplied callback, so nothing happens when onFullscreenRequest is
     * null.
     */
    private fun bindFullscreenButton(controlBar: BrightcoveControlBar) {
        val fullscreen: ImageButton? = controlBar.findViewById(Id.fullscreen)
        if (fullscreen != null) {
            fullscreenButton = fullscreen
            fullscreen.setOnClickListener { view ->
                onFullscreenRequest?.invoke()
            }
        }
    }

    /**
     * The sheet opens only when the view's context is an AppCompatActivity, and gets empty
     * MediaParams before any load; the settings event is tracked even when no sheet is shown.
     */
    private fun bindSettingsButton(controlBar: BrightcoveControlBar) {
        val settings: ImageButton? = controlBar.findViewById(Id.btnSettings)
        settings?.setOnClickListener {
            val context = videoView.context
            getFragmentManager(context)?.let { fm ->
                SettingsBottomSheetFragment(
                    currentVideoParams ?: MediaParams(), false, hasCaptions
                ).show(
                    fm, "SettingsBottomSheetFragment"
                )
            }
            eventTracker.onMediaSettings(currentVideoParams)
        }
    }

    /**
     * Tints the bar white and hides the thumb; registerPlayerListeners shows a round thumb during
     * dragging and removes it when dragging stops.
     */
    private fun bindSeekBar(controlBar: BrightcoveControlBar) {
        val seek: BrightcoveSeekBar? = controlBar.findViewById(Id.seek_bar)
        if (seek != null) {
            val color = ColorStateList.valueOf(Color.WHITE)
            seek.progressTintList = color
            seek.thumbTintList = color
            seekBar = seek
            seek.thumb = null
        }
    }

    /**
     * Called from init, before any control bar exists, so these handlers reach the buttons through
     * nullable fields and do nothing until the bar is bound. Each extra call registers the
     * handlers again, so each event would then be handled more than once.
     */
    fun registerPlayerListeners() {
        videoView.eventEmitter?.let { emitter ->
            emitter.on(EventType.COMPLETED) { }
            emitter.on(EventType.DID_PLAY) {
                playButton?.let { updatePlayIcon(it) }
            }
            emitter.on(EventType.PAUSE) {
                playButton?.let { updatePlayIcon(it) }
            }
            emitter.on(EventType.DID_PAUSE) {
                playButton?.let { updatePlayIcon(it) }
            }
            emitter.on("seekbarDraggingStop") {
                seekBar?.thumb = null
            }
            emitter.on("seekbarDraggingProgress") {
                seekBar?.thumb = ContextCompat.getDrawable(viewContext, Drawable2.scrub_round)
            }
        }
    }

    private val viewContext: Context get() = videoView.context
    val eventEmitter: EventEmitter get() = videoView.eventEmitter
    /**
     * Builds a snapshot of the current media with the live state; a negative position such as -1
     * before preparation becomes 0, and a negative index becomes 0. Media that is neither a video
     * nor a playlist is returned unchanged.
     */
    open fun buildCurrentMedia(): BrightcoveMedia? {
        val mediaSnapshot = currentMedia ?: return null
        val playbackPosition = videoView.currentPositionLong.coerceAtLeast(0L)
        val playlistIndex = videoView.currentIndex.coerceAtLeast(0)
        val adSnapshot = adHelper?.getCurrentAd()
        return when (mediaSnapshot) {
            is BrightcoveVideo ->
                mediaSnapshot.copy(mediaSnapshot.video, mediaSnapshot.publisherId, mediaSnapshot.authToken, playbackPosition, adSnapshot)

            is BrightcovePlaylist ->
                mediaSnapshot.copy(
                    mediaSnapshot.playlist, mediaSnapshot.playlistId, mediaSnapshot.playlistName,
                    playbackPosition, adSnapshot, playlistIndex
                )

            else -> mediaSnapshot
        }
    }

    /**
     * Creates the controller once; its listener binds the control bar whenever the bar is created.
     * The show/hide timeout is 400 ms, hiding is disabled and showing is enabled.
     */
    private fun ensureMediaController() {
        if (!::mediaController.isInitialized) {
            mediaController = BrightcoveMediaController(
                videoView, brightcoveControlBarConfig.layoutRes
            )
            mediaController.addListener("controlBarCreated") {
                bindControlBar(mediaController.brightcoveControlBar)
            }
            mediaController.setShowHideTimeout(400)
            mediaController.setHideControllerEnable(false)
            mediaController.setShowControllerEnable(true)
        }
    }

    open fun applyCaptionsEnabled(enabled: Boolean) {
        videoView.setClosedCaptioningEnabled(enabled)
    }

    /**
     * Swaps the button icon when a button is bound, and always emits SET_VOLUME with 0 when muted
     * or 1 otherwise.
     */
    open fun applyMuteState(muted: Boolean) {
        muteButton?.setImageDrawable(
            if (muted)
                ContextCompat.getDrawable(videoView.context, Drawable2.ic_volume_mute)
            else
                ContextCompat.getDrawable(videoView.context, Drawable2.ic_volume_unmute)
        )
        val volume = if (muted) 0f else 1f
        eventEmitter.emit(EventType.SET_VOLUME, mapOf("volume" to volume))
    }

    /**
     * Returns null for any context that is not itself an AppCompatActivity, including wrappers
     * around one.
     */
    private fun getFragmentManager(context: Context?): FragmentManager? {
        if (context is AppCompatActivity)
            return (context as AppCompatActivity).supportFragmentManager
        return null
    }

    /**
     * The CTA is shown only when both the URL and the label are non-empty; the label impression is
     * tracked at bind time. A click passes the context, the URL and whether the video is playing
     * to the callback, and the label is parsed as HTML in mode 0, the legacy mode.
     */
    fun bindCtaLink(controlBar: BrightcoveControlBar) {
        if (ctaRelatedLinkURL.isNotEmpty() && ctaRelatedLinkTxt.isNotEmpty()) {
            controlBar.findViewById<LinearLayout>(Id.ctaLayout)?.let { ctaButton ->
                ctaButton.setVisibleOrHidden(true)
                eventTracker.onVideoCtaLabel(currentVideoParams)
                ctaButton.setOnClickListener {
                    val strUrl = ctaRelatedLinkURL
                    ctaCallback?.invoke(viewContext, strUrl, videoView.isPlaying)
                    eventTracker.onVideoCta(currentVideoParams)
                }
            }

            controlBar.findViewById<TextView>(Id.ctaName)?.apply {
                text = HtmlCompat.fromHtml(ctaRelatedLinkTxt, 0)
            }
        }
    }

    companion object
}
