/*
 * Shows one vertically oriented inline video as a RecyclerView row and passes its playback,
 * lifecycle and network calls on to a single AVPPInlinePlayerView. The init block picks that
 * player from one of two inflated bindings, puts it in the row's video frame, wires the
 * description toggles and starts watching layout changes. setMediaParams hands the player its
 * helpers and two callbacks, one for fullscreen and one for resizing. loadMedia stores the params,
 * starts loading and fills in the title and description. The stored mediaParams is reused for
 * event tracking, for reloading when the row is attached again and for the state sent to the
 * fullscreen screen.
 */
package com.sylavel.videos.ui.viewholders

import app.video.tracking.*
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.views.AVPPInlinePlayerView
import com.sylavel.videos.util.VideoGsonProvider
import app.videos.databinding.ItemInlineVerticalVideoBinding
import app.videos.databinding.ItemInlineVerticalVideoComposeBinding
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.video.brightcove.MediaParams
import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig
import app.resources2.Id
import util.ActivityUtils
import listeners.InlineVideoListener
import app.video.tracking.VideoEventTracker
import pelnovio.VideoPreferences

/**
 * isFromCompose decides which binding supplies the player and whether the poster height is set in
 * init. onCtaLinkClick is not called here; it is passed to the player in setMediaParams.
 */
class InlineVerticalViewHolder(
    val context: Context?,
    view: View,
    defaultBrightcoveConfig: VideoPlayerConfig,
    val brightcove: DefaultVideoPlayerFactory,
    val coroutineScope: CoroutineScope,
    val videoPreferenceManager: VideoPreferences,
    val videoEventTracker: VideoEventTracker,
    private val isFromCompose: Boolean = false,
    val isSelriTia: Boolean = false,
    val onCtaLinkClick: (String, String, String) -> Unit,
) : InlineVideoViewHolder(view), InlineVideoListener {

    /**
     * Assigned once in init; every playback, lifecycle and network call in this class goes through
     * it.
     */
    var avpPlayer: AVPPInlinePlayerView

    /**
     * Stays null until the first layout pass, so that pass always runs updateVideoLayout.
     */
    private var lastKnownOrientation: Int? = null

    /**
     * Not used in this class beyond being passed to the player in setMediaParams.
     */
    private val overlayView: View
    var title: TextView
    var description_collapsed: TextView
    var description_expanded: TextView
    private var desc_see_more: TextView
    private var desc_see_less: TextView
    private var descExpandedLayout: LinearLayout
    private var descCollapsedLayout: LinearLayout
    /**
     * Nullable because the lookup has no !!; when the layout lacks this view, see-more visibility
     * is never updated after binding.
     */
    private val descriptionCheck: TextView?
    private var mediaParams: MediaParams? = null
    private val videoFrame: FrameLayout

    var isFullscreenPause = false

    /**
     * Both bindings are built for every holder, but only the one chosen in init provides
     * avpPlayer. They are declared before the init block so they already exist when it runs.
     */
    val verticalVideoBindingCompose = ItemInlineVerticalVideoComposeBinding.inflate(LayoutInflater.from(context))

    val verticalVideoBinding = ItemInlineVerticalVideoBinding.inflate(LayoutInflater.from(context))

    init {
        // Each !! lookup throws during construction if the row layout lacks that id.
        overlayView = view.findViewById(Id.overlay_view)!!
        title = view.findViewById(Id.title)!!
        description_collapsed = view.findViewById(Id.description_collapsed)!!
        description_expanded = view.findViewById(Id.description_expanded)!!
        desc_see_more = view.findViewById(Id.desc_see_more)!!
        desc_see_less = view.findViewById(Id.desc_see_less)!!
        descExpandedLayout = view.findViewById(Id.desc_expanded_layout)!!
        descCollapsedLayout = view.findViewById(Id.desc_collapsed_layout)!!
        descriptionCheck = view.findViewById<TextView>(Id.description_check)
        videoFrame = view.findViewById(Id.video_frame)!!
        avpPlayer = if (isFromCompose) {
            System.out.println("AVPLog-> , InlineVerticalViewHolder init compose vertical inline player")

            verticalVideoBindingCompose.playerView
        } else {
            System.out.println("AVPLog-> , ViewHolder init vertical inline player")

            verticalVideoBinding.playerView
        }
        // The player is added to the frame before finishInitialization is called on its video
        // view.
        videoFrame.addView(avpPlayer)
        avpPlayer.videoView.finishInitialization()

        if (!isFromCompose) {
            // Only non-Compose rows set the poster height, and they use the full screen height in
            // pixels.
            avpPlayer.updatePosterImageHeight(view.resources.displayMetrics.heightPixels)
        }
        setUpVideoTitle()
        listenOrientationChanges()
    }

    private fun listenOrientationChanges() {
        // The listener fires on every layout pass of the row, so the check below limits resizing
        // to the first pass and to real orientation changes.
        itemView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val currentOrientation = itemView.context.resources.configuration.orientation
            if (lastKnownOrientation == null || lastKnownOrientation != currentOrientation) {
                lastKnownOrientation = currentOrientation
                updateVideoLayout()
            }
        }
    }

    /**
     * Reads the line count of the hidden measuring TextView once it has been laid out. With no
     * layout yet, nothing changes. For example, a one-line description hides see-more and a
     * three-line one shows it; the measuring view is hidden in both cases.
     */
    private fun setDescriptionCheckStatus() {
        val layout = descriptionCheck?.layout
        layout?.let { textLayout ->
            val lineCount = textLayout.lineCount
            if (lineCount <= 1) {
                desc_see_more.visibility = View.GONE
                descriptionCheck?.visibility = View.GONE
            } else {
                desc_see_more.visibility = View.VISIBLE
                descriptionCheck?.visibility = View.GONE
            }
        }
    }

    /**
     * The two click listeners switch between the expanded and collapsed layouts and report the
     * switch with the current mediaParams.
     */
    private fun setUpVideoTitle() {
        desc_see_more.setOnClickListener {
            descExpandedLayout.visibility = View.VISIBLE
            descCollapsedLayout.visibility = View.GONE
            videoEventTracker.trackDescriptionExpanded(mediaParams)
        }
        desc_see_less.setOnClickListener {
            descExpandedLayout.visibility = View.GONE
            descCollapsedLayout.visibility = View.VISIBLE
            videoEventTracker.trackDescriptionCollapsed(mediaParams)
        }
    }

    /**
     * Null text becomes an empty string, and all text is parsed as legacy HTML. The measuring view
     * reads mediaParams rather than the argument; when called from loadMedia both hold the same
     * description.
     */
    private fun setUpVideoTitleDescription(videoTitle: String?, videoDescription: String?) {
        title.text = HtmlCompat.fromHtml(videoTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_collapsed.text = HtmlCompat.fromHtml(videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_expanded.text = HtmlCompat.fromHtml(videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        descriptionCheck?.text = HtmlCompat.fromHtml(mediaParams?.videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The view is made visible so it gets laid out. In Compose it is measured after 100 ms;
        // otherwise the post runs after the next layout pass.
        if (isFromCompose) {
            descriptionCheck?.visibility = View.VISIBLE
            // On the Compose path the check runs 100 ms later on the main looper and is not tied
            // to a layout pass.
            Handler(Looper.getMainLooper()).postDelayed({
                setDescriptionCheckStatus()
            }, 100)
        } else {
            descriptionCheck?.visibility = View.VISIBLE
            // The posted check runs after the view has had a chance to lay out the text, so its
            // layout is usually ready by then.
            descriptionCheck?.post {
                setDescriptionCheckStatus()
            }
        }
    }

    /**
     * Sizes the video view to the usable screen width and keeps the video's aspect ratio. Nothing
     * happens until the player reports a nonzero width and height, or while the row has no
     * RecyclerView parent.
     */
    private fun updateVideoLayout() {
        if (avpPlayer.inlineVideoWidth != 0 && avpPlayer.inlineVideoHeight != 0) {
            val recyclerView = itemView.parent as? RecyclerView ?: return
            val recyclerViewHorizontalPadding = recyclerView.paddingStart + recyclerView.paddingEnd
            val displayMetrics = DisplayMetrics()
            val windowManager = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // This uses the full display width minus the list padding, not the row's measured
            // width. For example, a display width of 1080 with 16 px padding on each side gives
            // 1048.
            val correctedViewWidth = displayMetrics.widthPixels - recyclerViewHorizontalPadding
            // With a width of 1048 and a 720x1280 video, the height is 1048 × (1280 / 720) ≈
            // 1863.1, which toInt truncates to 1863.
            val requiredHeight = (
                correctedViewWidth * (
                    avpPlayer.inlineVideoHeight.toFloat() / avpPlayer.inlineVideoWidth.toFloat()
                    )
                ).toInt()
            // This replaces the video view's layout params, so any margins or gravity set earlier
            // are lost.
            avpPlayer.videoView.layoutParams = FrameLayout.LayoutParams(correctedViewWidth, requiredHeight)
        }
    }

    fun cancelLoadMediaJob() {
        avpPlayer.cancelLoadMediaJob()
    }

    fun cleanup() {
        avpPlayer.cleanup()
    }

    fun pauseVideo() {
        avpPlayer.pauseVideo()
    }

    /**
     * Returns the player's current playback state.
     *
     * @return the [VideoPlaybackState] reported by the player.
     */
    fun savePlaybackState(): VideoPlaybackState {
        return avpPlayer.savePlaybackState()
    }

    /**
     * Passes the given playback state on to the player; does nothing when it is null.
     *
     * @param state The video playback state to restore.
     */
    fun restorePlaybackState(state: VideoPlaybackState?) {
        state?.let {
            avpPlayer.restorePlaybackState(it)
        }
    }

    fun stopVideo() {
        avpPlayer.stopVideo()
    }

    fun loadMedia(
        mediaParams: MediaParams,
        volumeOff: Boolean
    ) {
        // The params are stored before the description is set up, because
        // setUpVideoTitleDescription reads mediaParams for the measuring view.
        this.mediaParams = mediaParams
        avpPlayer.loadMedia(mediaParams, volumeOff)
        setUpVideoTitleDescription(mediaParams.title, mediaParams.videoDescription)
    }

    override fun notifyIfNetworkStateChange(isConnected: Boolean) {
        avpPlayer.notifyIfNetworkStateChange(isConnected)
    }

    override fun onBecameVisible() {
        avpPlayer.onBecameVisible()
    }

    override fun onBecameInvisible() {
        avpPlayer.onBecameInvisible()
    }

    /**
     * Does nothing if no media was ever set. Otherwise the player's pending load job is cancelled
     * before the stored params are loaded again, always with volumeOff set to false.
     */
    override fun onRowAttachedToRecyclerView() {
        val mediaParams = this.mediaParams
        if (mediaParams != null) {
            Logger.instance.log("AVPLog-> InlineVerticalViewHolder onRowAttachedToRecyclerView, InlineNormalViewHolder load media called")
            cancelLoadMediaJob()
            loadMedia(mediaParams, false)
        }
    }

    /**
     * The player is told about the detach and then released; playback starts again only through
     * onRowAttachedToRecyclerView.
     */
    override fun onRowDetachedFromRecyclerView() {
        Logger.instance.log("AVPLog VerticalVideo onRowDetachedFromRecyclerView stopping video and releasing player")
        avpPlayer.onRowDetachedFromRecyclerView()
        avpPlayer.releasePlayer()
    }

    /**
     * Stores the params and configures the player. The player's fullscreen callback is routed to
     * navigateToFullScreen and its layout callback to updateVideoLayout.
     */
    fun setMediaParams(mediaParams: MediaParams) {
        this.mediaParams = mediaParams
        avpPlayer.setupHelper(
            brightcove,
            videoPreferenceManager,
            videoEventTracker,
            mediaParams,
            onCtaLinkClick,
            isFromCompose,
            isSelriTia,
            { video ->
                navigateToFullScreen(
                    video
                )
            },
            coroutineScope,
            { updateVideoLayout() },
            overlayView
        )
    }

    fun updatePlaybackState(state: VideoPlaybackState) {
        avpPlayer.updatePlaybackState(state)
    }

    /**
     * When mediaParams is set, the current position and playing flag are captured as a
     * VideoPlaybackState, and VideosListActivity is started for a result with request code 1.
     */
    override fun navigateToFullScreen(video: VideoModel) {
        this.mediaParams?.let {
            val state = VideoPlaybackState(
                videoId = it.id,
                currentPosition = avpPlayer.videoView.currentPosition,
                isPlaying = avpPlayer.videoView.isPlaying
            )

            // The tapped video is wrapped in a one-item list and serialized to JSON with Gson.
            val listOfVideos = ArrayList<VideoModel>()
            listOfVideos.add(video)

            val args = VideoArguments(0, listOfVideos, true)
            val videoListMetadata = VideoGsonProvider.gson.toJson(args)
            // The JSON is URI-encoded before it is stored under videoListMetadata, alongside the
            // source value "article".
            val encoded = Uri.encode(videoListMetadata)
            val intentSettings = Bundle()
            intentSettings.putString("videoListMetadata", encoded)
            intentSettings.putString("videoSource", "article")

            val intent = Intent(context, VideosListActivity::class.java)
            intent.putExtras(intentSettings)
            intent.putExtra(
                "playback_state",
                state
            )

            // A non-Activity context is resolved through ActivityUtils. With a null context, or
            // when no activity is found, nothing is launched.
            if (context is Activity) {
                context.startActivityForResult(
                    intent,
                    1
                )
            } else if (context != null) {
                ActivityUtils.getActivity(context)?.startActivityForResult(
                    intent,
                    1
                )
            }
        }
        // These two calls run even when mediaParams is null or no activity was started.
        videoEventTracker.trackFullScreen(mediaParams)
        avpPlayer.setFullscreenPause(true)
    }
}
