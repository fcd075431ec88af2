/*
 * A list row that embeds an inline video player in a frame, shows the video's title and
 * description, and lets the user expand or collapse the description. The constructor picks the
 * player view from one of two inflated layouts based on isFromCompose, adds it to the frame, wires
 * the description toggles, and resizes the video when orientation changes. setMediaParams gives
 * the player its collaborators and callbacks, while loadMedia stores the params, starts loading,
 * and fills in the text. The stored mediaParams is shared state read by tracking, the full-screen
 * launch and the reload on reattach.
 */
package com.sylavel.videos.ui.viewholders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.views.AVPPInlinePlayerView
import com.sylavel.videos.util.VideoGsonProvider

import app.resources2.Id

import app.video.player.DefaultVideoPlayerFactory
import app.video.player.VideoPlayerConfig

import app.videos.databinding.ItemNormalVideoBinding
import app.videos.databinding.ItemNormalVideoComposeBinding

import kotlinx.coroutines.CoroutineScope

import listeners.InlineVideoListener
import app.video.tracking.*

import cta.CtaLinkClickHandler

import app.video.brightcove.MediaParams

import pelnovio.VideoPreferences

import text.HtmlFormatter

import util.ActivityUtils

import logging.Logger

class InlineNormalViewHolder(
    val context: Context?,
    view: View,
    defaultBrightcoveConfig: VideoPlayerConfig,
    val brightcove: DefaultVideoPlayerFactory,
    val coroutineScope: CoroutineScope,
    val videoPreferenceManager: VideoPreferences,
    val videoEventTracker: VideoEventTracker,
    val isFromCompose: Boolean = false,
    val isSelriTia: Boolean = false,
    val onCtaLinkClick: CtaLinkClickHandler
) : InlineVideoViewHolder(view), InlineVideoListener {
    /**
     * Each lookup uses a non-null assertion, so construction throws if the row layout lacks any of
     * these ids.
     */
    private val videoFrame: FrameLayout = view.findViewById(Id.video_frame)!!
    private val overlayView: View = view.findViewById(Id.overlay_view)!!
    private val title: TextView = view.findViewById(Id.title)!!
    private val description_collapsed: TextView = view.findViewById(Id.description_collapsed)!!
    private val description_expanded: TextView = view.findViewById(Id.description_expanded)!!
    private val desc_see_more: TextView = view.findViewById(Id.desc_see_more)!!
    private val desc_see_less: TextView = view.findViewById(Id.desc_see_less)!!
    private val descExpandedLayout: LinearLayout = view.findViewById(Id.desc_expanded_layout)!!
    private val descCollapsedLayout: LinearLayout = view.findViewById(Id.desc_collapsed_layout)!!

    /**
     * This view is optional in the layout, and every use of it is null-safe.
     */
    private val descriptionCheck: TextView? = view.findViewById(Id.description_check)

    /**
     * Stays null until setMediaParams or loadMedia runs. While it is null, the full-screen launch
     * and the reload on reattach are skipped, and tracker calls receive null.
     */
    private var mediaParams: MediaParams? = null
    var isFullscreenPause = false
    /**
     * Starts as null, so the first layout pass always runs updateVideoLayout.
     */
    private var lastKnownOrientation: Int? = null

    /**
     * Both bindings are inflated for every holder, but the init block uses the player view from
     * only one of them.
     */
    val normalVideoBindingCompose =
        ItemNormalVideoComposeBinding.inflate(LayoutInflater.from(context))
    val normalVideoBinding = ItemNormalVideoBinding.inflate(LayoutInflater.from(context))

    var avpPlayer: AVPPInlinePlayerView

    init {
        avpPlayer = if (isFromCompose) {
            println("AVPLog-> , ViewHolder init compose inline player")
            normalVideoBindingCompose.playerView!!
        } else {
            println("AVPLog-> , ViewHolder init normal inline player")
            normalVideoBinding.playerView!!
        }

        videoFrame.addView(avpPlayer)
        avpPlayer.videoView.finishInitialization()

        println("AVPLog-> , ViewHolder init videoview added to frame")

        // On the non-compose path, the poster height is set to the full display height in pixels.
        if (!isFromCompose) {
            val metrics = view.resources.displayMetrics

            avpPlayer.updatePosterImageHeight(metrics.heightPixels)
        }

        setUpVideoTitle()
        listenOrientationChanges()
    }

    private fun listenOrientationChanges() {
        // This listener fires on every layout pass. The orientation check limits the resize work
        // to the first pass and to real orientation changes.
        itemView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val currentOrientation = itemView.context.resources.configuration.orientation
            lastKnownOrientation?.let {
                if (it == currentOrientation) return@addOnLayoutChangeListener
            }

            lastKnownOrientation = currentOrientation
            updateVideoLayout()
        }
    }

    // The hidden check view is measured to decide whether "see more" is needed
    private fun setDescriptionCheckStatus() {
        // The layout is null until the check view has been laid out. In that case nothing changes,
        // and the check view stays visible.
        val tvLayout: Layout? = descriptionCheck?.layout
        tvLayout?.let {
            // Both branches hide the check view, and only the see-more link depends on the line
            // count. A description that wraps to three lines shows "see more". One line, or an
            // empty description, hides it.
            if (tvLayout.lineCount <= 1) {
                desc_see_more.visibility = View.GONE
                descriptionCheck?.visibility = View.GONE
            } else {
                desc_see_more.visibility = View.VISIBLE
                descriptionCheck?.visibility = View.GONE
            }
        }
    }

    private fun setUpVideoTitle() {
        // The two links swap which container is visible, and each click reports the current
        // mediaParams to the tracker.
        desc_see_more.setOnClickListener {
            descExpandedLayout.visibility = View.VISIBLE
            descCollapsedLayout.visibility = View.GONE
            videoEventTracker.onDescriptionExpanded(mediaParams)
        }

        desc_see_less.setOnClickListener {
            descExpandedLayout.visibility = View.GONE
            descCollapsedLayout.visibility = View.VISIBLE
            videoEventTracker.onDescriptionCollapsed(mediaParams)
        }
    }

    private fun updateVideoLayout() {
        // An unknown video size returns early. A zero width would otherwise make the ratio below
        // infinite or NaN.
        if (avpPlayer.inlineVideoWidth == 0 || avpPlayer.inlineVideoHeight == 0) return

        val parent = itemView.parent

        // The resize only happens while the row is attached to a RecyclerView, because the padding
        // comes from that parent.
        if (parent is RecyclerView) {
            val padding = parent.paddingStart + parent.paddingEnd
            val displayMetrics = DisplayMetrics()

            val wm =
                itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            // The width comes from the whole display, not the parent's measured width. Example: a
            // 1080 px display with 16 px padding on each side gives 1048. A 1920x1080 video then
            // gives 1048 × 0.5625 = 589.5, which is truncated to 589.
            val layoutWidth = screenWidth - padding
            val layoutHeight =
                layoutWidth * (avpPlayer.inlineVideoHeight / avpPlayer.inlineVideoWidth.toFloat())

            avpPlayer.videoView.layoutParams = FrameLayout.LayoutParams(
                layoutWidth, layoutHeight.toInt()
            )
        }
    }

    fun cancelLoadMediaJob() {
        avpPlayer.cancelLoadMediaJob()
    }

    fun cleanup() {
        avpPlayer.cleanup()
    }

    /**
     * The params are stored before loading starts, so tracking and full-screen calls made during
     * the load can see them.
     */
    fun loadMedia(mediaParams: MediaParams, autoPlay: Boolean) {
        this.mediaParams = mediaParams
        avpPlayer.loadMedia(mediaParams, autoPlay)
        setUpVideoTitleDescription(mediaParams.title, mediaParams.videoDescription)
    }

    override fun navigateToFullScreen(video: VideoModel) {
        // Without mediaParams no activity is launched, but tracking and the full-screen pause
        // below still run.
        mediaParams?.let { mediaParams ->
            val state = VideoPlaybackState(
                mediaParams.videoId ?: "",
                avpPlayer.videoView.getCurrentPosition(),
                avpPlayer.videoView.isPlaying()
            )

            val videos = mutableListOf<VideoModel>().apply {
                add(video)
            }

            val payload = VideoArguments(0, videos, true)
            // The one-video payload is serialized with the shared Gson instance and URI-encoded
            // before it is stored as a string extra.
            val argumentsWrapper = VideoGsonProvider.gson.toJson(payload)
            val argumentsStringEncoded = Uri.encode(argumentsWrapper)

            val arguments = Bundle().apply {
                putString("videoListMetadata", argumentsStringEncoded)
                putString("videoSource", "article")
            }
            val intent = Intent(context, VideosListActivity::class.java).apply {
                putExtras(arguments)
                putExtra("playback_state", state)
            }
            // A null context launches nothing. A non-Activity context is resolved through
            // ActivityUtils.findActivity, and if that finds no activity, nothing is launched
            // either.
            context?.let {
                if (it is Activity) {
                    it.startActivityForResult(intent, 1)
                } else {
                    ActivityUtils.findActivity(it)?.startActivityForResult(intent, 1)
                }
            }
        }

        videoEventTracker.onFullScreen(mediaParams)
        avpPlayer.setFullscreenPause(true)
    }

    override fun notifyIfNetworkStateChange(connected: Boolean) {
        avpPlayer.notifyIfNetworkStateChange(connected)
    }

    override fun onBecameInvisible() {
        avpPlayer.onBecameInvisible()
    }

    override fun onBecameVisible() {
        avpPlayer.onBecameVisible()
    }

    /**
     * Any pending load job is cancelled before reloading with autoplay off. This keeps two loads
     * from running at once.
     */
    override fun onRowAttachedToRecyclerView() {
        avpPlayer.onRowAttachedToRecyclerView()
        mediaParams?.let {
            Logger.instance.log("AVPLog-> NormalVideo onRowAttachedToRecyclerView, InlineNormalViewHolder load media called")
            cancelLoadMediaJob()
            loadMedia(it, false)
        }
    }

    /**
     * The player is released on detach, and onRowAttachedToRecyclerView reloads the stored params
     * later.
     */
    override fun onRowDetachedFromRecyclerView() {
        Logger.instance.log("AVPLog-> NormalVideo onRowDetachedFromRecyclerView stopping video and releasing player ")
        avpPlayer.onRowDetachedFromRecyclerView()
        avpPlayer.releasePlayer()
    }

    fun pauseVideo() {
        avpPlayer.pauseVideo()
    }

    /**
     * A null state is passed straight through to the player.
     */
    fun restorePlaybackState(state: VideoPlaybackState?) {
        avpPlayer.restorePlaybackState(state)
    }

    fun savePlaybackState(): VideoPlaybackState {
        return avpPlayer.savePlaybackState()
    }

    /**
     * Stores the params and configures the player without loading media. The two method references
     * let the player trigger full-screen navigation and the layout resize.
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
            ::navigateToFullScreen,
            coroutineScope,
            ::updateVideoLayout,
            overlayView
        )
    }

    fun setUpVideoTitleDescription(title: String?, description: String?) {
        // A null title or description is formatted as an empty string.
        this.title.text = (HtmlFormatter.format(title ?: "", 0))
        description_collapsed.text =
            (HtmlFormatter.format(description ?: "", 0))
        description_expanded.text =
            HtmlFormatter.format(description ?: "", 0)

        // The check view takes its text from the stored mediaParams, not from the description
        // argument. When called from loadMedia, the two are the same.
        descriptionCheck?.run {
            text = HtmlFormatter.format(
                mediaParams?.videoDescription ?: "", 0
            )
        }

        // The check view is made visible so it gets laid out before it is measured. The compose
        // path measures after a fixed 100 ms delay on the main looper, while the other path posts
        // to the view's own queue.
        if (isFromCompose) {
            descriptionCheck?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                setDescriptionCheckStatus()
            }, 100)
        } else {
            descriptionCheck?.visibility = View.VISIBLE
            descriptionCheck?.post { setDescriptionCheckStatus() }
        }
    }

    fun stopVideo() {
        avpPlayer.stopVideo()
    }

    fun updatePlaybackState(state: VideoPlaybackState) {
        avpPlayer.updatePlaybackState(state)
    }
}
