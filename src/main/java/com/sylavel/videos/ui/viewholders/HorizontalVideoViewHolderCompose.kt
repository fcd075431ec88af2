/*
 * Wraps an inline video player in a custom view so a Compose screen can host it; the constructor
 * inflates the layout and builds an InlineNormalViewHolder, which does the playback work. bind
 * packs the video's fields into MediaParams for the holder and installs a tap handler that hands
 * the video to fullscreen. Visibility, attachment, network and play/pause calls are forwarded to
 * the holder, and each does nothing while holder is null. The mediaParams field is shared by bind,
 * click tracking and updatePlaybackState, so tracking reports the video bound last.
 */
package com.sylavel.videos.ui.viewholders

import app.video.tracking.*
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.video.brightcove.BaseBrightcoveConfig
import app.video.brightcove.MediaParams
import app.resources2.Id
import app.resources2.Layout2
import listeners.InlineVideoListener

@SuppressLint("ViewConstructor")
class HorizontalVideoViewHolderCompose : InlineVideoViewHolderCompose, SingleVideoViewHolderCompose, InlineVideoListener {
    /**
     * Null until initialize runs in the constructor; every method reaches it through safe calls,
     * so a missing holder turns them into no-ops that return null, false or 0.
     */
    var holder: InlineNormalViewHolder? = null
    /**
     * Changed only by the player's didPlay and didPause events, not directly by pausePlayback or
     * playPlayback, so it follows the player only once the event arrives.
     */
    private var videoPlaying = false

    private val configViewModel: SingleVideoPlayerConfigViewModel
    private val coroutineScope: CoroutineScope
    private val onCtaLinkClick: (String, String, String) -> Unit
    private val isSelriTia: Boolean
    /**
     * Stays null until the first bind; a tap or playback update before that passes null to the
     * tracker.
     */
    private var mediaParams: MediaParams? = null

    constructor(
        context: Context,
        configViewModel: SingleVideoPlayerConfigViewModel,
        coroutineScope: CoroutineScope,
        onCtaLinkClick: (String, String, String) -> Unit,
        isSelriTia: Boolean
    ) : super(context) {
        this.configViewModel = configViewModel
        this.coroutineScope = coroutineScope
        this.onCtaLinkClick = onCtaLinkClick
        this.isSelriTia = isSelriTia

        // Must run after the four fields above are assigned, because initialize reads all of them
        // to build the holder.
        initialize(Layout2.adapter_inline_normal_video_compose)
        // Keep the playing flag in sync with the player's own events
        holder?.let {
            // The listeners are registered once here; if the holder's player or its emitter is
            // null at this moment, videoPlaying stays false for this view's lifetime.
            it.avpPlayer?.videoView?.eventEmitter?.on("didPlay") {
                videoPlaying = true
            }
            it.avpPlayer?.videoView?.eventEmitter?.on("didPause") {
                videoPlaying = false
            }
        }
    }

    /**
     * The click listener set here captures this call's arguments, so each rebind replaces it with
     * one for the new video.
     */
    override fun bind(
        publisherId: String,
        authToken: String?,
        id: String,
        autoPlay: Boolean,
        playbackPosition: Long?,
        ad: BaseBrightcoveConfig?,
        title: String?,
        description: String?,
        shareLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String?,
        mediaFormat: String?,
        contentKeyword: String?,
        ctaRelatedLinkTxt: String?,
        ctaRelatedLinkURL: String?,
        videoDuration: Int?,
        posterImageUrl: String?,
        route: String?,
        capiId: String?,
        commentsMetaData: CommentsMetaData?,
        screenType: String?,
        accessType: String?,
        aspectRatio: String?,
        primarySection: String?,
        durationInLong: Long?,
        onNavigateToFullScreen: (VideoModel, VideoPlaybackState, String) -> Unit
    ) {
        // Tapping the player opens the video in fullscreen, handing over the current position and play state
        holder?.view?.findViewById<AspectRatioFrameLayout>(Id.aspect_ration_framelayout)?.setOnClickListener {
            Logger.instance.log("AVPLog Inside InlineHorizontalVideoViewHolderCompose onclick")
            holder?.videoEventTracker?.trackClick(mediaParams)
            // Marks the pause as caused by fullscreen; updatePlaybackState clears it when a state
            // comes back.
            holder?.isFullscreenPause=true
            val normalVideoData = NormalVideo(
                id,
                title ?: "",
                link = shareLink ?: "",
                originalSource = originalSource ?: "",
                creditedSource = creditedSource ?: "",
                contentType = contentType ?: "",
                mediaFormat = mediaFormat ?: "",
                contentKeyword = contentKeyword ?: "",
                videoDescription = description ?: "",
                duration = videoDuration.toString(),
                durationInLong=durationInLong,
                accessType =accessType,
                route = route,
                aspectRatio=aspectRatio
            )
            // Without a player the handoff starts at position 0 and not playing.
            val position = holder?.avpPlayer?.videoView?.currentPosition ?: 0
            val isPlaying = holder?.avpPlayer?.videoView?.isPlaying ?: false

            // The screen is passed as either "SelriTia" or "article".
            val sourceScreen = if (isSelriTia) "SelriTia" else "article"
            onNavigateToFullScreen(normalVideoData, VideoPlaybackState(id, position,isPlaying), sourceScreen)
        }

        // The same id fills both id and videoId, and a missing playbackPosition starts playback at
        // 0L.
        MediaParams(
            accountId = publisherId,
            id = id,
            videoId = id,
            isAutoPlay = autoPlay,
            playPosition = playbackPosition ?: 0L,
            videoTitle = title,
            videoDescription = description,
            link = shareLink,
            originalSource = originalSource,
            creditedSource = creditedSource,
            contentType = contentType.toString(),
            mediaFormat = mediaFormat,
            contentKeyword = contentKeyword,
            ctaRelatedLinkTxt = ctaRelatedLinkTxt,
            ctaRelatedLinkURL = ctaRelatedLinkURL,
            duration = videoDuration.toString(),
            accessType =accessType,
            commentsMetaData = commentsMetaData,
            capiId = capiId,
            route = route,
            aspectRatio = aspectRatio,
            category=null
        ).also {
            // Stored before reaching the holder so later taps and updatePlaybackState track this
            // video.
            mediaParams=it
            Logger.instance.log("AVPLog-> NormalVideoCompose onBind, init media params")
            holder?.setMediaParams(it)
        }
    }

    /**
     * Reports the event-driven flag rather than querying the player.
     */
    override fun isVideoPlaying(): Boolean = videoPlaying

    override var lastBoundVideoId: String? = null

    /**
     * Forwarded only when the holder also implements InlineVideoListener; otherwise the call is
     * dropped, as in the three methods below.
     */
    override fun onBecameInvisible() {
        (holder as? InlineVideoListener)?.onBecameInvisible()
    }

    override fun onBecameVisible() {
        (holder as? InlineVideoListener)?.onBecameVisible()
    }

    override fun onRowAttachedToRecyclerView() {
        (holder as? InlineVideoListener)?.onRowAttachedToRecyclerView()
    }

    override fun onRowDetachedFromRecyclerView() {
        (holder as? InlineVideoListener)?.onRowDetachedFromRecyclerView()
    }

    override fun updateNetworkState(isConnected: Boolean) {
        holder?.notifyIfNetworkStateChange(isConnected)
    }

    override fun pausePlayback() {
        holder?.avpPlayer?.videoView?.pause()
    }

    override fun playPlayback() {
        holder?.avpPlayer?.videoView?.start()
    }

    /**
     * Returns null when there is no holder to save from.
     */
    override fun savePlaybackState(): VideoPlaybackState? {
        holder?.let {
            return it.savePlaybackState()
        }
        return null
    }

    override fun restorePlaybackState(state: VideoPlaybackState?) {
        holder?.restorePlaybackState(state)
    }

    override  fun updatePlaybackState(state: VideoPlaybackState?) {
        // A null state is ignored entirely: the fullscreen flag stays set and no playback is
        // tracked.
        state?.let {
            Logger.instance.log("AVPLog-> calling holder?.updatePlaybackState $it")
            holder?.updatePlaybackState(state)
            // Cleared after the holder applies the state, undoing the flag set when the tap opened
            // fullscreen.
            holder?.isFullscreenPause=false
            holder?.videoEventTracker?.trackPlayback(
                mediaParams
            )
        }
    }

    override fun videoCurrentPosition(): Long {
        // Gives 0 when the holder, player or video view is missing.
        return holder?.avpPlayer?.videoView?.currentPositionLong ?: 0
    }

    override fun initialize(layout: Int) {
        // With attachToRoot true, inflate attaches the layout to this view and returns this view,
        // so the holder receives the wrapper itself as its root.
        val view = LayoutInflater
            .from(context)
            .inflate(layout,this,true)
        // selriTiaVideo is always true here, whatever isSelriTia says.
        holder = InlineNormalViewHolder(
            context,
            view,
            configViewModel.defaultBrightcoveConfig,
            configViewModel.brightcove,
            coroutineScope,
            configViewModel.videoPreferenceManager,
            configViewModel.videoEventTracker,
            isFromCompose = true,
            isSelriTia=isSelriTia,
            onCtaLinkClick=onCtaLinkClick
        )
    }

}
