/*
 * Hosts a vertically paged, full-screen video feed and connects it to playback, comments, casting,
 * picture-in-picture and analytics. onCreate reads the intent extras, builds VideoPagerAdapter
 * with the injected player pieces and a set of callback lambdas, and starts collecting the view
 * model's list and load-more flows. Scrolling drives playback: when the pager settles, the fully
 * visible holder resumes, and dragging on the last item asks the view model for more videos.
 * Lifecycle methods register and unregister the scroll listener, cast observer and PiP broadcast
 * receiver in matching pairs. Closing returns the current holder's playback state to the caller as
 * the activity result.
 */
package com.sylavel.videos.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cast.CastStateObserver
import app.resources2.Bool
import app.resources2.Drawable2
import app.resources2.Id
import app.resources2.Menu2
import app.video.brightcove.MediaParams
import playerconfig.PlayerFeatureConfig
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig
import app.video.tracking.VideoCommentsHelper
import app.video.tracking.VideoEventTracker
import common.PlaybackStateProvider
import player.PipController
import app.videos.databinding.ActivityVideosListBinding
import navigation.ExternalLinkHandler
import pelnovio.VideoPreferences
import logging.Logger
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.adapter.VideoPagerAdapter
import com.sylavel.videos.ui.comments.CommentsPresentationController
import com.sylavel.videos.ui.comments.CommentsSheetResizer
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment
import com.sylavel.videos.ui.dialog.SettingsDialog
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.viewholders.NormalViewHolder
import com.sylavel.videos.ui.viewholders.VerticalViewHolder
import com.sylavel.videos.ui.viewholders.VideoViewHolder
import com.sylavel.videos.util.BrightcoveVideoViewMap
import com.sylavel.videos.util.PlaybackActivityHolder
import com.sylavel.videos.util.RecyclerTouchListener
import com.sylavel.videos.util.ScreenSource
import com.sylavel.videos.util.ScreenUtils
import com.sylavel.videos.util.VideoAction
import com.sylavel.videos.util.ViewExtensionsKt
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideosListActivity : Hilt_VideosListActivity() {


    @Inject lateinit var brightcove: DefaultVideoPlayerFactory

    @Inject lateinit var defaultBrightcoveConfig: VideoPlayerConfig.Builder

    @Inject
    lateinit var playerFeatureConfigOptional: Optional<PlayerFeatureConfig>

    @Inject lateinit var videoCommentsHelper: VideoCommentsHelper

    @Inject lateinit var videoPreferenceManager: VideoPreferences

    @Inject lateinit var castContextProvider: javax.inject.Provider<CastContext>

    @Inject lateinit var ctaNavigationHandler: ExternalLinkHandler

    @Inject
    lateinit var eventTracker: VideoEventTracker

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, so onStart and setMenu
     * depend on onCreate having run first.
     */
    private var isTablet: Boolean by Delegates.notNull()

    /**
     * Taken from the "playback_state" extra in onCreate and again in onNewIntent; the adapter
     * receives the value present when it is built in onCreate.
     */
    private var currentVideoPlaybackState: VideoPlaybackState? = null

    /**
     * Updated by the CastStateObserver callback. The adapter is built with whatever value this
     * holds at that moment, and later changes reach it through setCastAvailability.
     */
    private var castAvailable = false

    private var castContext: CastContext? = null
    private var activityCastManager: CastStateObserver? = null

    private var commentsController: CommentsPresentationController? = null
    private var commentsResizer: CommentsSheetResizer? = null

    // --- state -------------------------------------------------------------------------------
    private var currentIndex = -1
    /**
     * Recomputed in each onStart from isTablet and the current orientation.
     */
    private var isTabletLandscape = false

    /**
     * Holds the previous PiP flag so onPictureInPictureModeChanged can detect the change from PiP
     * back to full screen.
     */
    private var wasInPipMode = false

    /**
     * Read once in onCreate. When false, the comments button listener is null and
     * commentsController and commentsResizer stay null, so every ?. call on them does nothing.
     */
    private var commentsEnhancementEnabled = false

    // --- Views -------------------------------------------------------------------------------
    internal lateinit var verticalVideosRV: RecyclerView
    private lateinit var viewBinding: ActivityVideosListBinding
    private var loadMoreView: FrameLayout? = null

    // --- Adapter -------------------------------------------------------------------------------
    internal var videoPagerAdapter: VideoPagerAdapter? = null

    internal var isFirstLaunch = true

    // --- ViewModels ----------------------------------------------------------------------------
    private val activityViewModel: VideoListActivityViewModel by viewModels()

    /**
     * OnBackPressedDispatcher runs only the most recently added enabled callback. Because onCreate
     * adds this one after forceNavigationBarToBeInDarkTheme adds its own, back presses reach this
     * coroutine-based cleanup first.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    BackPressCleanupAction(this@VideosListActivity).run()
                }
            }
        }

    /**
     * Records the close and a full-screen entry for the current page, then returns the playback
     * state and finishes.
     */
    private val onCloseFullScreenClick = {
        eventTracker.onMediaClose(getAnalyticsParams())
        eventTracker.onVideoFullScreenEntry(getAnalyticsParams())
        updatePlaybackStateAndClose()
    }

    /**
     * Stores the holder's autoplay state in the view model before leaving for the link, so
     * onResume's updateVideoState can use it when the user comes back.
     */
    private val onCtaLinkClick = { context: Context, ctaRelatedLinkURL: String, autoPlayState: Boolean ->
        activityViewModel.autoPlayEnabled = autoPlayState
        ctaNavigationHandler.openLink(context, ctaRelatedLinkURL)
    }

    private val onUserLikedVideoClick = { userId: String, capiId: String, callback: (Boolean) -> Unit ->
        activityViewModel.likeComment(userId, capiId, callback)
    }

    /**
     * The view model reports IDs of some other type. Each one is converted with toString before it
     * is handed to the adapter's callback.
     */
    private val onUserLikedVideoIds = { userId: String, callback: (List<String>) -> Unit ->
        activityViewModel.fetchUserComments(userId) { callback(it.map { id -> id.toString() }) }
    }

    /**
     * The unlike action is forwarded to the view model's reportComment with the same user, capiId
     * and callback.
     */
    private val onUserUnlikeVideoClick = { userId: String, capiId: String, callback: (Boolean) -> Unit ->
        activityViewModel.reportComment(userId, capiId, callback)
    }

    private val onFetchCommentsCount = { capiId: String, articleLink: String, callback: (Int) -> Unit ->
        activityViewModel.loadComments(capiId, articleLink, callback)
    }

    /**
     * Falls back to an empty MediaParams when no page is fully visible, so the sheet can still
     * open mid-scroll.
     */
    private val onSettingClicked = { isPipAvailable: Boolean, autoPlay: Boolean ->
        SettingsBottomSheetFragment(getAnalyticsParams() ?: MediaParams(), isPipAvailable, autoPlay)
            .show(supportFragmentManager, "SettingsBottomSheetFragment")
        eventTracker.onMediaSettings(getAnalyticsParams())
    }

    /**
     * The open-comments event is always tracked. The sheet opens only when the URL, the current
     * page's analytics params and their commentsMetaData are all non-null. baseDescription is not
     * read here.
     */
    private val onCommentsButtonClicked = { videoURL: String?, captionsCount: Int, baseDescription: CommentsMetaData ->
        eventTracker.onVideoOpenComments(getAnalyticsParams())
        if (videoURL != null) {
            videoURL.let { url ->
                getAnalyticsParams()?.let { updatedParam ->
                    updatedParam.commentsMetaData?.let { metaData ->
                        val assembledVideoURL = videoCommentsHelper.buildCommentsUrl(
                            url,
                            metaData,
                            videoCommentsHelper.isCommentsEnabled()
                        )
                        // Tablet landscape uses the controller's landscape presentation. Every
                        // other combination uses the portrait path, which also receives the
                        // captions count.
                        if (resources.getBoolean(Bool.is_tablet) &&
                            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        ) {
                            commentsController?.openInLandscape(assembledVideoURL)
                        } else {
                            commentsController?.openInPortrait(captionsCount, assembledVideoURL)
                        }
                    }

                }

            }
        }
    }


    // --- RecyclerView.OnScrollListener --------------------------------------------------------
    private val onScrollingListener = object : RecyclerView.OnScrollListener() {
        // Reacts only to IDLE and DRAGGING. Settling and other states pass through after being
        // logged.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            Logger.instance.tag("VideosListActivity").log("newState: $newState")
            when (newState) {
                // IDLE means the snap has finished. Entry is tracked only if some page is fully
                // visible, but playVideo is called either way and handles a -1 index itself.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null &&
                        layoutManager.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION
                    ) {
                        eventTracker.onVideoFullScreenEntry(getAnalyticsParams())
                    }
                    playVideo(recyclerView)
                }
                // Example: with five videos, currentIndex is 4, so a drag on that page sends
                // LoadMoreVideo(4). If the last settle found no fully visible page, currentIndex
                // is -1 and nothing is requested.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (currentIndex > -1 && currentIndex == videoPagerAdapter?.videoList?.lastIndex) {
                        activityViewModel.handleEvent(VideoAction.LoadMoreVideo(currentIndex))
                    }
                }
            }
        }
    }

    /**
     * Receives the two PiP control actions registered in onCreate. The receiver is unregistered in
     * onDestroy.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            if (intent != null && intent.action != null) {
                if (intent.action == "pip_control;11"
                    || intent.action == "pip_control;10"
                ) {
                    // An empty list gives -1 for both ends. The loop then looks up position -1,
                    // finds no holder, and does nothing.
                    val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
                    val startIndex = layoutManager.findFirstVisibleItemPosition()
                    val endIndex = layoutManager.findLastVisibleItemPosition()
                    for (i in startIndex..endIndex) {
                        val viewHolder = verticalVideosRV.findViewHolderForAdapterPosition(i)
                        // Only the two known holder types are cast to PipController. Other holders
                        // in the visible range are skipped.
                        if (viewHolder is VerticalViewHolder || viewHolder is NormalViewHolder) {
                            // ";11" (the action shown while playing) pauses, ";10" plays.
                            if (intent.action == "pip_control;11") {
                                PausePipAction(viewHolder as PipController)
                            } else {
                                PlayPipAction(viewHolder as PipController)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Clears the light-navigation-bar appearance so the bar draws with light icons on the dark
     * video background. It also adds a back callback and starts the dark-theme launcher.
     */
    private fun forceNavigationBarToBeInDarkTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing 0 as the appearance with APPEARANCE_LIGHT_NAVIGATION_BARS as the mask clears
            // only that flag and leaves the other bar appearance flags unchanged.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                    android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        // This callback is added before onBackPressedCallback, so the dispatcher reaches it only
        // if the later one is disabled.
        onBackPressedDispatcher.addCallback(this) {
            updatePlaybackStateAndClose()
        }
        lifecycleScope.launch {
            // The block restarts every time the activity returns to STARTED and is cancelled when
            // it stops.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                DarkThemeLauncher(this@VideosListActivity).run()
            }
        }
    }


    /**
     * The order matters: the video argument is handed to the view model before the adapter exists,
     * the receiver and cast context are set up before the adapter is built, and RefreshVideos is
     * sent before the flows are collected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        forceNavigationBarToBeInDarkTheme()
        val data = intent.getStringExtra("videoListMetadata")
        currentVideoPlaybackState = intent.getParcelableExtra("playback_state")
        // A missing extra also counts as "not article", so more videos are shown unless the source
        // is exactly "article".
        val showMoreVideo = intent.getStringExtra("videoSource") != "article"
        // From TIRAMISU on, the class-typed getParcelableExtra overload is used. Older releases
        // fall back to the deprecated untyped call.
        val avpConfigData: AvpConfigData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "avpConfig",
                    AvpConfigData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("avpConfig")
            }
        // With an injected PlayerFeatureConfig, the config comes from effectiveAvpConfig. Without
        // one, only the two flags are copied, and a missing extra gives false for both.
        val effectiveAvpConfigData =
            playerFeatureConfigOptional
                .map { playerFeatureConfig ->
                    avpConfigData.effectiveAvpConfig(playerFeatureConfig)
                }
                .orElseGet {
                    AvpConfigData(
                        scrubbingForLiveVideoEnabled = avpConfigData?.scrubbingForLiveVideoEnabled == true,
                        allMediaControllerVisibility = avpConfigData?.allMediaControllerVisibility == true
                    )
                }
        Log.d("TAG", "effectiveAvpConfig: $effectiveAvpConfigData")

        // Carries the raw "videoListMetadata" string, which may be null, into the view model.
        // RefreshVideos below then loads the list from it.
        activityViewModel.handleEvent(VideoAction.SetVideoArgument(data))
        viewBinding = ActivityVideosListBinding.inflate(layoutInflater)
        isTablet = resources.getBoolean(Bool.is_tablet)


        commentsEnhancementEnabled = videoCommentsHelper.isCommentsEnabled()

        // A null listener passes to the adapter the fact that comments are disabled.
        val commentsButtonListener = if (commentsEnhancementEnabled) {
            onCommentsButtonClicked
        } else {
            null
        }

        setContentView(viewBinding.root)
        // RECEIVER_EXPORTED lets the PiP control broadcasts reach this receiver from outside the
        // app process.
        ContextCompat.registerReceiver(
            this, broadcastReceiver, IntentFilter().apply {
                addAction("pip_control;10")
                addAction("pip_control;11")
            },
            ContextCompat.RECEIVER_EXPORTED
        )
        castContext = castContextProvider.get()
        Log.d("TAG", "castContext: ${castContext != null}")

        // The callback's value is cast to Boolean and pushed straight into the adapter, if the
        // adapter already exists.
        activityCastManager = CastStateObserver(castContext) {
            castAvailable = it as Boolean
            videoPagerAdapter?.setCastAvailability(castAvailable)
        }

        onBackPressedDispatcher.addCallback(
            onBackPressedCallback
        )
        loadMoreView = viewBinding.loadMoreLayout
        verticalVideosRV = viewBinding.videoPager

        verticalVideosRV.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Snapping makes each fling settle on exactly one page, which the IDLE handling and
            // findFirstCompletelyVisibleItemPosition rely on.
            PagerSnapHelper().attachToRecyclerView(this)
            videoPagerAdapter = VideoPagerAdapter(
                avpConfig = effectiveAvpConfigData,
                brightcoveConfig = defaultBrightcoveConfig,
                brightcove = brightcove,
                coroutineScope = lifecycleScope,
                videoPreferenceManager = videoPreferenceManager,
                videoEventTracker = eventTracker,
                onCloseClick = onCloseFullScreenClick,
                onSettingClicked = onSettingClicked,
                onUserLikedVideoClick = onUserLikedVideoClick,
                onUserUnlikeVideoClick = onUserUnlikeVideoClick,
                onUserLikedVideoIds = onUserLikedVideoIds,
                onFetchCommentsCount = onFetchCommentsCount,
                onCtaLinkClick = onCtaLinkClick,
                isDTTVVideo = showMoreVideo,
                fromScreen = getFromScreenName(intent.getStringExtra("videoSource").toString()),
                videoCommentsHelper = videoCommentsHelper,
                currentVideoPlaybackState = currentVideoPlaybackState,
                onCommentsButtonClicked = commentsButtonListener,
                castContext = castContext,
                isCastAvailable = castAvailable,
            )
            adapter = videoPagerAdapter
            addOnScrollListener(onScrollingListener) // add OnScrollListener
        }

        activityViewModel.handleEvent(VideoAction.RefreshVideos.INSTANCE)
        observeVideoListUpdate()
        // A left swipe acts like a back press. Clicks, long clicks and right swipes are ignored.
        viewBinding.videoPager.addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                viewBinding.videoPager,
                object : RecyclerTouchListener.RecyclerClickListener {
                    override fun onSwipeLeft() {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    override fun onClick(
                        view: android.view.View,
                        position: Int,
                    ) { /* no obligations */
                    }

                    override fun onLongClick(
                        view: android.view.View?,
                        position: Int,
                    ) {
                        /* no obligations */
                    }

                    override fun onSwipeRight() {
                    }
                },
            ),
        )

        // Both comment helpers are created only when the feature is enabled. The resizer is
        // attached to this activity right after it is constructed.
        if (commentsEnhancementEnabled) {
            commentsController =
                CommentsPresentationController(
                    binding = viewBinding,
                    fragmentManager = supportFragmentManager,
                    showBottomSheet = { captionCount, basic ->
                        showCommentsBottomPanel(captionCount, basic)
                    },
                    dismissBottomSheet = {
                        safeDismissBottomSheet()
                    },
                    resetVideoTransforms = {
                        resetVideoTransformAnchors()
                    },
                    updateControllerVisibility = { isVisible ->
                        updateCurrentVideoControllerVisibility(isVisible)
                    },
                )

            // The resizer scales the pager down to no less than 30 percent while a sheet shows.
            // Its show and dismiss events are sent to the controller.
            commentsResizer =
                CommentsSheetResizer(
                    videoView = viewBinding.videoPager,
                    viewModel = activityViewModel,
                    isTabletLandscape = {
                        resources.getBoolean(Bool.is_tablet) &&
                                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    },
                    minScale = 0.30F,
                    onSheetShown = { commentsController?.onSheetShown() },
                    onSheetDismissed = { commentsController?.onSheetDismissed() },
                ).also { it.attach(this@VideosListActivity) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(Menu2.video_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The adapter is detached before the receiver is unregistered and the playback holder is
     * cleared, so the pages release their views while the activity is still in place.
     */
    override fun onDestroy() {
        verticalVideosRV.adapter = null
        verticalVideosRV.removeAllViews()
        unregisterReceiver(broadcastReceiver)
        PlaybackActivityHolder.instance.clearActivity()
        super.onDestroy()
    }

    /**
     * Updates the stored playback state and reloads the list from the new intent's metadata. The
     * existing adapter and views are reused.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Reset state from previous intent
        val data = intent.getStringExtra("videoListMetadata")
        currentVideoPlaybackState = intent.getParcelableExtra("playback_state")
        activityViewModel.handleEvent(VideoAction.SetVideoArgument(data))
        activityViewModel.handleEvent(VideoAction.RefreshVideos.INSTANCE)

    }

    /**
     * Scroll events are ignored while paused. onResume adds the listener back.
     */
    override fun onPause() {
        super.onPause()
        verticalVideosRV.removeOnScrollListener(onScrollingListener)
    }

    /**
     * The parameter named wasInPipMode carries the new PiP state, and the field with the same name
     * carries the old one.
     */
    override fun onPictureInPictureModeChanged(
        wasInPipMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(wasInPipMode, newConfig)

        // 1. Update UI immediately
        showOrHideController(wasInPipMode)

        // 2. Analytics tracking
        if (this.wasInPipMode && !wasInPipMode) {
            eventTracker.onMediaPipEnd(getAnalyticsParams())
        }

        // Written only after the comparison above, so the field still holds the old value while
        // the end of PiP is being detected.
        this.wasInPipMode = wasInPipMode
    }


    override fun onResume() {
        super.onResume()
        // RecyclerView keeps its scroll listeners in a list and does not skip duplicates. Removing
        // first prevents a second copy on the first resume after onCreate, which already added
        // one.
        verticalVideosRV.removeOnScrollListener(onScrollingListener)
        verticalVideosRV.addOnScrollListener(onScrollingListener)
        // Resumes the visible pages, using the autoplay state last stored by the CTA link
        // callback.
        updateVideoState(activityViewModel.autoPlayEnabled)
        val bottomSheetFragment = supportFragmentManager.findFragmentByTag(
            CommentBottomSheetDialogFragment.TAG
        )
        val commentsVisible = viewBinding.commentsContainer.visibility == View.VISIBLE

        // The sheet counts as shown when the bottom-sheet fragment exists or the inline comments
        // container is visible. The pager scale is reset only when neither is true.
        val sheetShown = bottomSheetFragment is CommentBottomSheetDialogFragment ||
                commentsVisible

        if (!sheetShown) {
            resetVideoTransformAnchors()
        }

    }

    /**
     * The cast observer registers here and unregisters in onStop, so cast state updates arrive
     * only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        PlaybackActivityHolder.instance.setActivity(this)
        isTabletLandscape =
            isTablet && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        activityCastManager?.register()
    }

    override fun onStop() {
        super.onStop()
        activityCastManager?.unregister()
    }

    /**
     * Builds analytics params for the page that is fully visible. It returns null when no page is
     * fully visible, for example mid-scroll, and when the item is neither video type.
     */
    private fun getAnalyticsParams(): MediaParams? {
        val index = if (verticalVideosRV.layoutManager is LinearLayoutManager) {
            (verticalVideosRV.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        } else {
            0
        }
        if (index <= -1) return null
        return when (val video = videoPagerAdapter?.videoList?.get(index)) {
            is VerticalVideo -> {
                // Example: when the fourth page is fully visible, index is 3 and playPosition
                // becomes 3L, so playPosition is the list position, not a time.
                MediaParams(
                    id = "",
                    null,
                    videoId = video.videoId,
                    isAutoPlay = true,
                    null,
                    null,
                    videoTitle = video.videoTitle,
                    videoDescription = video.videoDescription,
                    link = video.link,
                    originalSource = video.originalSource,
                    creditedSource = video.creditedSource,
                    contentType = video.contentType,
                    mediaFormat = video.mediaFormat,
                    contentKeyword = video.contentKeyword,
                    ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                    ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                    duration = video.duration,
                    playPosition = index.toLong(),
                    durationInLong = video.durationInLong,
                    accessType = video.accessType,
                    commentsMetaData = video.commentsMetaData,
                    capiId = video.capiId,
                    route = video.route,
                    aspectRatio = video.aspectRatio,
                )
            }

            is NormalVideo -> {
                // Unlike the vertical branch, this one passes no commentsMetaData, so
                // onCommentsButtonClicked will not open comments for a normal video.
                MediaParams(
                    id = "",
                    null,
                    videoId = video.videoId,
                    isAutoPlay = true,
                    null,
                    null,
                    videoTitle = video.videoTitle,
                    videoDescription = video.videoDescription,
                    link = video.link,
                    originalSource = video.originalSource,
                    creditedSource = video.creditedSource,
                    contentType = video.contentType,
                    mediaFormat = video.mediaFormat,
                    contentKeyword = video.contentKeyword,
                    ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                    ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                    duration = video.duration,
                    playPosition = index.toLong(),
                    durationInLong = video.durationInLong,
                    accessType = video.accessType,
                    capiId = "",
                    route = video.route,
                    aspectRatio = video.aspectRatio,
                )
            }

            else -> null
        }
    }

    /**
     * Uses the first partly visible position, not the fully visible one, so a holder is found even
     * while the pager is between pages.
     */
    private fun getCurrentViewHolder(): VideoViewHolder? {
        val layoutManager = verticalVideosRV.layoutManager ?: return null

        return when (layoutManager) {
            is LinearLayoutManager -> {
                val position = layoutManager.findFirstVisibleItemPosition()
                if (position == RecyclerView.NO_POSITION) return null

                verticalVideosRV.findViewHolderForAdapterPosition(position) as? VideoViewHolder
            }

            else -> null
        }
    }

    /**
     * Maps the "videoSource" extra to a screen source. Any value other than the two listed,
     * including "null", becomes DTTV.
     */
    private fun getFromScreenName(screenName: String): ScreenSource {
        return when (screenName) {
            "article" -> {
                ScreenSource.ARTICLE
            }

            "SelriTia" -> {
                ScreenSource.LIVE_BLOG
            }

            else ->
                ScreenSource.DTTV
        }
    }

    /**
     * Both collectors run in lifecycleScope without repeatOnLifecycle, so they keep collecting
     * until the activity is destroyed, even while stopped.
     */
    private fun observeVideoListUpdate() {
        lifecycleScope.launch {
            activityViewModel.loadMoreStateFlow.collect(
                LoadMoreStateCollector(this@VideosListActivity)
            )
        }

        // Observe the flows
        lifecycleScope.launch {
            activityViewModel.uiStateFlow.collect(
                VideoListUpdateCollector(this@VideosListActivity)
            )
        }
    }

    /**
     * Only the fully visible page resumes. If none is fully visible, nothing plays, but
     * currentIndex is still set to -1.
     */
    internal fun playVideo(recyclerView: RecyclerView) {
        // A non-linear layout manager would give 0, so the first page would be treated as current.
        var index = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
        Logger.instance.tag("VideosListActivity").log("scrolled position: $index")
        Logger.instance.tag("VideosListActivity").log("last index: ${videoPagerAdapter?.videoList?.lastIndex}")
        if (index > -1 && videoPagerAdapter?.videoList?.isNotEmpty() == true) {
            val currentViewHolder = recyclerView.findViewHolderForAdapterPosition(index)
            if (currentViewHolder is VerticalViewHolder) {
                currentViewHolder.setViewHolderVisible(true)
                currentViewHolder.setViewHolderScrolled(true)
                currentViewHolder.resumePlay()
            } else if (currentViewHolder is NormalViewHolder) {
                currentViewHolder.setViewHolderVisible(true)
                currentViewHolder.setViewHolderScrolled(true)
                currentViewHolder.resumePlay()
            }
        }
        currentIndex = index
    }

    /**
     * Returns the pager to full size, unscaled and untranslated. This is skipped before the first
     * layout, while width or height is still 0.
     */
    private fun resetVideoTransformAnchors() {
        val videoPager = verticalVideosRV

        if (videoPager.width == 0 || videoPager.height == 0) return

        // With the pivot at top centre, any later scaling shrinks the pager toward its top edge
        // and keeps it horizontally centred.
        videoPager.pivotX = videoPager.width / 2f
        videoPager.pivotY = 0f

        videoPager.scaleX = 1f
        videoPager.scaleY = 1f
        videoPager.translationY = 0f
    }

    /**
     * Acts only when the tagged fragment is added and is the comments sheet.
     * dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws after
     * state has been saved.
     */
    private fun safeDismissBottomSheet() {
        supportFragmentManager
            .findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
            ?.takeIf { it.isAdded }
            ?.let { fragment ->
                if (fragment is CommentBottomSheetDialogFragment) {
                    fragment.dismissAllowingStateLoss()
                }
            }
    }

    /**
     * Uses the toolbar as the action bar with a back icon that tracks the close and then routes
     * through the back dispatcher.
     */
    private fun setMenu() {
        setSupportActionBar(viewBinding.videoPagerToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        viewBinding.videoPagerToolbar.apply {
            inflateMenu(Menu2.video_menu)
            setNavigationIcon(Drawable2.ic_back_white)
            setNavigationOnClickListener {
                eventTracker.onMediaClose(getAnalyticsParams())
                onBackPressedDispatcher.onBackPressed()
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem?.itemId) {
                    Id.video_more_settings -> {
                        eventTracker.onMediaSettings(getAnalyticsParams())
                        // Phones get the settings bottom sheet and tablets get a dialog. Returning
                        // true marks the item as handled.
                        if (!isTablet) {
                            SettingsBottomSheetFragment(
                                getAnalyticsParams() ?: MediaParams(),
                                isNormalVideo = false,
                                hasCaption = true
                            ).show(supportFragmentManager, "SettingsBottomSheetFragment")
                        } else {
                            SettingsDialog().show(supportFragmentManager, "SettingsDialog")
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Caps the sheet height at the screen height minus a tray height, but never less than 168dp.
     */
    private fun showCommentsBottomPanel(
        captionCount: Int,
        videoURL: String,
    ) {
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // A positive captionCount is used as the tray height in pixels. Otherwise the whole pager
        // height is reserved.
        val captionsTrayHeight =
            if (captionCount > 0) captionCount else viewBinding.videoPager.height
        // Example: with a 2400px screen and captionCount 600, the maximum is 1800px. With
        // captionCount 0 and a 2400px pager, the result is 0, so the 168dp floor applies.
        val availableHeight = screenHeight - captionsTrayHeight
        val maxHeight = availableHeight.coerceAtLeast(ViewExtensionsKt.dpToPx(resources.displayMetrics, 168f))
        CommentBottomSheetDialogFragment
            .newInstance(videoURL, maxHeight)
            .show(supportFragmentManager, CommentBottomSheetDialogFragment.TAG)
    }

    /**
     * Shows or hides the load-more layout. It is called by the load-more flow collector.
     */
    internal fun showLoadMoreView(show: Boolean) {
        loadMoreView?.let { ViewExtensionsKt.setVisibleOrGone(it, show) }
    }

    /**
     * isShow true hides the controllers and false shows them, because the caller passes the new
     * PiP flag, not a visibility.
     */
    private fun showOrHideController(isShow: Boolean) {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()
        for (i in startIndex..endIndex) {
            val viewHolder = verticalVideosRV.findViewHolderForAdapterPosition(i)
            if (viewHolder is VerticalViewHolder) {
                if (isShow) {
                    viewHolder.hideController()
                } else {
                    viewHolder.showController()
                }
            } else if (viewHolder is NormalViewHolder) {
                if (isShow) {
                    viewHolder.hideController(true)
                } else {
                    viewHolder.showController(false)
                }
            }
        }
    }

    /**
     * Affects only the first visible page. The local currentIndex shadows the field and does not
     * change it.
     */
    private fun updateCurrentVideoControllerVisibility(isShow: Boolean) {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager
        val currentIndex = layoutManager?.findFirstVisibleItemPosition()
        if (currentIndex == null || currentIndex == RecyclerView.NO_POSITION) return
        val viewHolder = verticalVideosRV.findViewHolderForAdapterPosition(currentIndex)
        when (viewHolder) {
            is VerticalViewHolder -> {
                if (isShow) {
                    viewHolder.showController()
                } else {
                    viewHolder.hideController()
                }
            }

            is NormalViewHolder -> {
                if (isShow) {
                    viewHolder.showController(isShow)
                }
            }
        }
    }

    /**
     * The updated state is sent back only when the current holder is a PlaybackStateProvider.
     * Otherwise the activity finishes with the default RESULT_CANCELED.
     */
    private fun updatePlaybackStateAndClose() {
        val viewHolder = getCurrentViewHolder()
        if (viewHolder is PlaybackStateProvider) {
            val updatedPlaybackState = viewHolder.getPlaybackState()
            // Return updated playback state to the calling screen
            val resultIntent =
                Intent().apply {
                    putExtra("updated_playback_state", updatedPlaybackState)
                }
            setResult(RESULT_OK, resultIntent)
        }
        finish()
    }

    // Called whenever the configuration changes
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In PiP the layout is not adjusted, and no rotation is tracked.
        if (isInPictureInPictureMode) {
            // Don't resize UI when in Picture in Picture mode
            return
        }
        eventTracker.onVideoRotation(getAnalyticsParams())
        updateVideoRotateState()
        // The draggable landscape sheet is used only on tablets in landscape. The resizer then
        // recomputes its cached values for the new size.
        val shouldUseDraggableSheet =
            resources.getBoolean(Bool.is_tablet) &&
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        commentsController?.onOrientationChanged(
            isLandscape = shouldUseDraggableSheet,
            isTablet = resources.getBoolean(Bool.is_tablet),
        )
        commentsResizer?.refreshCache()
    }

    // Update playback UI if device orientation changes
    private fun updateVideoRotateState() {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()
        for (i in startIndex..endIndex) {
            val viewHolder = verticalVideosRV.findViewHolderForAdapterPosition(i)
            if (viewHolder is VerticalViewHolder) {
                UpdateVideoRotateStateAction(viewHolder)
            } else if (viewHolder is NormalViewHolder) {
                UpdateVideoRotateStateAction(viewHolder)
            }
        }
    }

    /**
     * resumePlay runs for every visible page. The autoplay flag only decides whether
     * UpdateVideoStateAction is applied to the holder first.
     */
    private fun updateVideoState(autoPlayEnabled: Boolean) {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()

        for (i in startIndex..endIndex) {
            val viewHolder = verticalVideosRV.findViewHolderForAdapterPosition(i)
            if (viewHolder is VerticalViewHolder) {
                if (autoPlayEnabled) UpdateVideoStateAction(viewHolder)
                viewHolder.resumePlay()
            } else if (viewHolder is NormalViewHolder) {
                if (autoPlayEnabled) UpdateVideoStateAction(viewHolder)
                viewHolder.resumePlay()
            }
        }
    }

    /**
     * Finishes without setting a result. updatePlaybackStateAndClose is the path that returns
     * playback state.
     */
    fun stopPlaybackAndFinish() {
        finish()
    }

    /**
     * Releases every entry in the shared video view map, then clears the tracker held by the
     * injected player factory.
     */
    fun cleanUpBrightcoveResources() {
        BrightcoveVideoViewMap.instance.releaseAll()
        val ev = this.brightcove.tracker
        ev.clear()
    }
}
