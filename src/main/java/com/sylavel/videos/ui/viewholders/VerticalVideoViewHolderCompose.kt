/*
 * Wraps an inline vertical video player for a Compose host. Construction inflates the layout,
 * builds an InlineVerticalViewHolder, and then listens for play and pause events to track whether
 * the video is playing. bind builds a MediaParams from the video's fields, passes it to that
 * holder, and wires a tap on the aspect-ratio frame to handleClick. handleClick logs a fullscreen
 * click, flags the pause as fullscreen-related, and hands a VerticalVideo plus a playback snapshot
 * to the navigation callback. Visibility, attach, playback and network calls go through holder
 * with safe calls, so they do nothing while it is null.
 */
package com.sylavel.videos.ui.viewholders

import app.video.tracking.*
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.brightcove.player.event.EventType
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.video.brightcove.BaseBrightcoveConfig
import app.video.brightcove.MediaParams
import app.resources2.Id
import app.resources2.Layout2 as Layout
import listeners.InlineVideoListener

@SuppressLint("ViewConstructor")
class VerticalVideoViewHolderCompose(
    context: Context,
    private val configViewModel: SingleVideoPlayerConfigViewModel,
    private val coroutineScope: CoroutineScope,
    private val onCtaLinkClick: (String, String, String) -> Unit,
    private val isSelriTia: Boolean
) : InlineVideoViewHolderCompose(context), SingleVideoViewHolderCompose, InlineVideoListener {


    /**
     * Assigned by initialize during construction; every forwarding method reads it with safe
     * calls.
     */
    var holder: InlineVerticalViewHolder? = null
    /**
     * Rebuilt on each bind and read by the tracking calls in updatePlaybackState and handleClick,
     * so tracking before the first bind receives null.
     */
    private var mediaParams: MediaParams? = null
    override var lastBoundVideoId: String? = null
    /**
     * Changed only by the DID_PLAY and DID_PAUSE listeners registered in init.
     */
    private var videoPlaying = false
    override fun isVideoPlaying(): Boolean
        = videoPlaying

    init {
        // Must run before the listeners below, because it creates holder; if holder were null, the
        // safe-call chains would skip registering them.
        initialize(Layout.adapter_inline_vertical_video_compose)
        // Keep the playing flag in sync with the player's play/pause events
        holder?.avpPlayer?.videoView?.eventEmitter?.on(EventType.DID_PLAY) { event ->
            videoPlaying = true
        }
        holder?.avpPlayer?.videoView?.eventEmitter?.on(EventType.DID_PAUSE) { event ->
            videoPlaying = false
        }
    }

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

        // setOnClickListener replaces any earlier listener, so a tap always uses the fields from
        // the most recent bind.
        holder?.view?.findViewById<AspectRatioFrameLayout>(Id.aspect_ration_framelayout)
            ?.setOnClickListener { view ->
                handleClick(

                    this,

                    title,
                    capiId,
                    description,
                    shareLink,
                    originalSource,
                    creditedSource,
                    contentType,
                    mediaFormat,
                    contentKeyword,

                    videoDuration,
                    id,
                    durationInLong,
                    accessType,
                    commentsMetaData,
                    route,
                    aspectRatio,
                    onNavigateToFullScreen,
                    view
                )
            }

        // The same id fills both id and videoId, and a null playbackPosition starts playback at 0.
        mediaParams = MediaParams(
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
            durationInLong = durationInLong,
            accessType = accessType,
            commentsMetaData = commentsMetaData,
            capiId = capiId,
            route = route,
            aspectRatio = aspectRatio,
        )
        Logger.instance.log("AVPLog-> InlineVerticalVideoViewHolderCompose onBind, init media params")
        // Hands the fresh params to the holder; this is skipped when holder is null.
        mediaParams?.let { holder?.setMediaParams(it) }
    }

    override fun initialize(layoutId: Int) {
        // With attachToRoot true, the layout is added to this view, and the returned root is this
        // view itself.
        val rootView = LayoutInflater.from(context).inflate(layoutId, this, true)
        // All player dependencies come from the shared config view model, and the CTA callback and
        // isSelriTia flag are passed through unchanged.
        this.holder = InlineVerticalViewHolder(
            context = context,
            view = rootView,
            defaultBrightcoveConfig = configViewModel.defaultBrightcoveConfig,
            brightcove = configViewModel.brightcove,
            coroutineScope = coroutineScope,
            videoPreferenceManager = configViewModel.videoPreferenceManager,
            videoEventTracker = configViewModel.videoEventTracker,
            isFromCompose = true,
            isSelriTia = isSelriTia,
            onCtaLinkClick = onCtaLinkClick
        )
    }

    /**
     * Uses a safe cast, so if holder does not implement InlineVideoListener, visibility and attach
     * events are dropped.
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

    override fun pausePlayback() {
        holder?.avpPlayer?.videoView?.pause()
    }

    override fun playPlayback() {
        holder?.avpPlayer?.videoView?.start()
    }

    override fun restorePlaybackState(state: VideoPlaybackState?) {
        holder?.restorePlaybackState(state)
    }

    override fun savePlaybackState(): VideoPlaybackState? {
        return holder?.savePlaybackState()
    }

    override fun updateNetworkState(isConnected: Boolean) {
        holder?.notifyIfNetworkStateChange(isConnected)
    }

    /**
     * A null state is ignored. Resetting isFullscreenPause to false undoes the flag that
     * handleClick sets before navigating, and the tracker receives the params from the last bind.
     */
    override fun updatePlaybackState(state: VideoPlaybackState?) {
        state?.let {
            Logger.instance.log("AVPLog calling holder?.updatePlaybackState $it")
            holder?.updatePlaybackState(it)
            holder?.isFullscreenPause = false
            holder?.videoEventTracker?.trackPlaybackState(mediaParams)
        }
    }

    /**
     * Returns 0 when no holder, player or video view exists yet.
     */
    override fun videoCurrentPosition(): Long = holder?.avpPlayer?.videoView?.currentPositionLong ?: 0L

    companion object {
        /**
         * Lives in the companion and takes the instance explicitly, reading its holder,
         * mediaParams and isSelriTia.
         */
        private fun handleClick(
            verticalVideoViewHolderCompose: VerticalVideoViewHolderCompose,
            title: String?,
            capiId: String?,
            description: String?,
            shareLink: String?,
            originalSource: String?,
            creditedSource: String?,
            contentType: String?,
            mediaFormat: String?,
            contentKeyword: String?,
            videoDuration: Int?,
            id: String,
            durationInLong: Long?,
            accessType: String?,
            commentsMetaData: CommentsMetaData?,
            route: String?,
            aspectRatio: String?,
            onNavigateToFullScreen: (VerticalVideo, VideoPlaybackState, String) -> Unit,
            view: View
        ) {
            Logger.instance.log("AVPLog Inside InlineVerticalVideoViewHolderCompose onclick")
            verticalVideoViewHolderCompose.holder?.videoEventTracker?.trackFullScreenClick(
                verticalVideoViewHolderCompose.mediaParams
            )
            // Set before navigating away; updatePlaybackState resets it to false when a playback
            // state comes back.
            verticalVideoViewHolderCompose.holder?.isFullscreenPause = true

            // Null text fields become empty strings, while accessType, commentsMetaData, route,
            // aspectRatio and durationInLong pass through as given.
            val verticalVideo = VerticalVideo(
                videoId = id,
                videoTitle = title ?: "",
                capiId = capiId ?: "",
                videoDescription = description ?: "",
                link = shareLink ?: "",
                originalSource = originalSource ?: "",
                creditedSource = creditedSource ?: "",
                contentType = contentType ?: "",
                mediaFormat = mediaFormat ?: "",
                contentKeyword = contentKeyword ?: "",
                duration = videoDuration.toString(),
                durationInLong = durationInLong,
                accessType = accessType,
                commentsMetaData = commentsMetaData,
                route = route,
                aspectRatio = aspectRatio
            )

            // The snapshot falls back to position 0 and not playing when no player exists; a tap
            // while paused at 12000 ms sends (id, 12000, false), with "SelriTia" or "article"
            // chosen by isSelriTia.
            onNavigateToFullScreen(
                verticalVideo,
                VideoPlaybackState(
                    id,
                    verticalVideoViewHolderCompose.holder?.avpPlayer?.videoView?.currentPosition
                        ?: 0,
                    verticalVideoViewHolderCompose.holder?.avpPlayer?.videoView?.isPlaying ?: false
                ),
                if (verticalVideoViewHolderCompose.isSelriTia) "SelriTia" else "article"
            )
        }
    }
}
