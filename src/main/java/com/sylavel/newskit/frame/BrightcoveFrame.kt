/*
 * Shows a Brightcove video or playlist as a frame inside the screens framework. The frame's
 * `isInline` flag picks its view type, and the view-holder factory maps that type to either a
 * thumbnail holder or an inline player holder. On bind, the base holder reads the publisher and
 * ids, prefers a playlist over a single video, and loads it asynchronously through
 * `BrightcoveVideoLoader`. On success the holder stores the result, shows the item and hands it to
 * the subclass; on error it hides the item. The stored `loadedVideo`/`loadedPlaylist` are shared
 * with `startFullscreen` for analytics and are cleared on unbind.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.Player
import com.news.screens.events.FrameEvent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BrightcoveFrameParams
import com.sylavel.newskit.data.video.BrightcoveCredentials
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper
import com.sylavel.newskit.ui.video.BrightcoveVideoLoader
import com.sylavel.newskit.util.Network
import javax.inject.Inject

open class BrightcoveFrame(context: Context, params: BrightcoveFrameParams) : Frame<BrightcoveFrameParams>(context, params) {
    /**
     * Left empty, so the frame applies no text styling of its own.
     */
    override fun setFrameTextStyle() {

    }

    /**
     * This string is what the view-holder factory receives as `viewTypeId`, so it decides between
     * the inline player and the thumbnail layout.
     */
    override val viewType: String get() =
        if (params.isInline) TYPE_BRIGHTCOVE_INLINE else TYPE_BRIGHTCOVE

    /**
     * Builds a `BrightcoveFrame` from `BrightcoveFrameParams` and identifies itself with the type
     * key returned below.
     */
    open class Factory : FrameFactory<BrightcoveFrameParams> {

        override fun paramClass(): Class<BrightcoveFrameParams> =
            BrightcoveFrameParams::class.java

        override fun make(context: Context, params: BrightcoveFrameParams): BrightcoveFrame =
            BrightcoveFrame(context, params)

        override fun typeKey(): String =
            "brightcove"

    }

    open class ViewHolderFactory : FrameViewHolderFactory<BrightcoveViewHolder> {

        /**
         * Only these two view types are served by this factory, matching the two values `viewType`
         * can return.
         */
        override fun getViewTypes(): Array<out String> {
            return arrayOf(TYPE_BRIGHTCOVE, TYPE_BRIGHTCOVE_INLINE)
        }

        /**
         * Any id other than `TYPE_BRIGHTCOVE` falls to the `else` branch and gets the inline
         * holder.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): BrightcoveViewHolder {
            return when (viewTypeId) {
                TYPE_BRIGHTCOVE -> ThumbnailBrightcoveViewHolder(
                    inflater.inflate(
                        R.layout.brightcove_frame,
                        parent,
                        false
                    )
                )

                else -> InlineBrightcoveViewHolder(
                    inflater.inflate(
                        R.layout.brightcove_frame_inline,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Shared holder logic: dependency injection, async loading on bind, analytics and the
     * fullscreen intent; subclasses only decide how a loaded video or playlist is displayed.
     */
    abstract class BrightcoveViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<BrightcoveFrame>(itemView) {

        /**
         * Injection target whose lateinit fields back `appConfig` and `network`. Reading either
         * before the `inject` call in `init` would throw.
         */
        private val injected = BrightcoveFrameInjected()

        val appConfig: NKAppConfig
            get() = injected.appConfig

        var network: Network
            get() = injected.network
            set(value) { injected.network = value }

        /**
         * Assigned in `init` only after injection, because its constructor reads `appConfig`.
         */
        protected val brightcoveVideoLoader: BrightcoveVideoLoader

        /**
         * Most recent successful load result for the bound frame; `startFullscreen` reads these to
         * decide which video to report.
         */
        protected var loadedVideo: Video? = null

        protected var loadedPlaylist: Playlist? = null

        /**
         * The application context is cast unchecked, so the app's `Application` class must
         * implement `HasNewsKitComponent` or holder creation throws `ClassCastException`.
         */
        init {
            val context = itemView.context
            val applicationContext = context.applicationContext
            val injector = applicationContext as HasNewsKitComponent
            injector.newsKitComponent.inject(injected)
            // Must follow the `inject` call above; otherwise `appConfig` is still uninitialised.
            brightcoveVideoLoader = BrightcoveVideoLoader(appConfig)
        }

        /**
         * Starts from the frame's publisher, then adds the content id and ad URLs through
         * `configureFullscreenIntentBuilder`.
         */
        protected fun buildFullscreenIntent(frame: BrightcoveFrame): Intent {
            val params = frame.params
            val builder = BrightcoveFrameActivity.intentBuilder(itemView.context, params.publisher)
            return configureFullscreenIntentBuilder(builder, frame).build()
        }

        protected fun configureFullscreenIntentBuilder(
            intentBuilder: BrightcoveFrameActivity.IntentBuilder<*>,
            frame: BrightcoveFrame
        ): BrightcoveFrameActivity.IntentBuilder<*> {
            val params = frame.params
            // Same precedence as `bind`: a non-empty playlist id wins. For example, an empty
            // playlist id plus a non-empty video id sets the video id, and if both are empty,
            // neither is set.
            if (!params.playlistId.isNullOrEmpty()) {
                intentBuilder.setPlaylistId(params.playlistId!!)
            } else if (!params.videoId.isNullOrEmpty()) {
                intentBuilder.setVideoId(params.videoId!!)
            }
            // Ad URLs are added in list order; a null list adds none.
            params.adRequestUrls?.forEach {
                intentBuilder.addAdUrl(it)
            }
            return intentBuilder
        }

        /**
         * On success the playlist is stored and the item is made visible before the subclass
         * displays it. On error the item is hidden, so a failed frame takes no space.
         */
        protected fun preparePlaylist(frame: BrightcoveFrame, publisherId: String, playlistId: String) {
            brightcoveVideoLoader.loadPlaylist(publisherId, playlistId,
                BrightcoveVideoLoader.LoadPlaylistListener { playlist ->
                    loadedPlaylist = playlist
                    itemView.visibility = View.VISIBLE
                    loadPlaylist(playlist)
                }, BrightcoveVideoLoader.LoadErrorListener { msg ->
                    timber.log.Timber.e(msg)
                    itemView.visibility = View.GONE
                })
        }

        /**
         * Mirrors `preparePlaylist` for a single video: store, show, delegate to `loadVideo`, or
         * hide on error.
         */
        protected fun prepareVideo(frame: BrightcoveFrame, publisherId: String, videoId: String) {
            brightcoveVideoLoader.loadVideo(publisherId, videoId,
                BrightcoveVideoLoader.LoadVideoListener { video ->
                    loadedVideo = video
                    itemView.visibility = View.VISIBLE
                    loadVideo(video)
                }, BrightcoveVideoLoader.LoadErrorListener { msg ->
                    timber.log.Timber.e(msg)
                    itemView.visibility = View.GONE
                })
        }

        protected abstract fun loadVideo(video: Video)

        protected abstract fun loadPlaylist(playlist: Playlist)

        /**
         * Does nothing if the holder is unbound.
         */
        protected fun sendAnalytics(video: Video) {
            val frame = frame
            if (frame != null) {
                val properties = video.properties
                // The title comes from the video's `name` property, falling back to the frame's
                // video id. If both are null, no event is logged.
                val title = properties["name"] ?: frame.params.videoId
                if (title != null) {
                    val duration = video.duration.toString()
                    frame.logEvent(
                        FrameEvent(
                            "Video View", "Video View", title.toString(),
                            duration, null, null
                        )
                    )
                }
            }
        }

        /**
         * When offline, it returns before logging analytics or launching the activity.
         */
        protected open fun startFullscreen() {
            if (!network.isOnline) {
                return
            }
            val frame = frame
            if (frame != null) {
                // A loaded playlist takes priority, and only its first video is reported. An empty
                // playlist logs nothing, but the activity still launches.
                val loadedPlaylist = this.loadedPlaylist
                if (loadedPlaylist != null) {
                    loadedPlaylist.videos.firstOrNull()?.let { sendAnalytics(it) }
                } else {
                    val loadedVideo = this.loadedVideo
                    if (loadedVideo != null) {
                        sendAnalytics(loadedVideo)
                    } else {
                        timber.log.Timber.w("loadedPlaylist and loadedVideo are null, skipping analytics.")
                    }
                }
                itemView.context.startActivity(buildFullscreenIntent(frame))
            }
        }

        /**
         * Clears the cached results so that a recycled holder never reports the previous frame's
         * video.
         */
        override fun unbind() {
            super.unbind()
            loadedVideo = null
            loadedPlaylist = null
        }

        /**
         * A non-empty publisher is required. After that, a playlist id takes precedence over a
         * video id, and neither being set only logs a warning. Loading is asynchronous, and the
         * result arrives through the `prepare*` callbacks.
         */
        override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)
            val params = frame.params
            val publisherId = params.publisher
            if (!publisherId.isEmpty()) {
                val videoId = params.videoId
                val playListId = params.playlistId
                if (!playListId.isNullOrEmpty()) {
                    preparePlaylist(frame, publisherId, playListId)
                } else if (!videoId.isNullOrEmpty()) {
                    prepareVideo(frame, publisherId, videoId)
                } else {
                    timber.log.Timber.w("empty video id and playlist id in brightcove frame")
                }
            } else {
                timber.log.Timber.w("empty publisher in brightcove frame")
            }
        }

    }

    /**
     * Shows the video's still image and opens fullscreen playback on tap.
     */
    open class ThumbnailBrightcoveViewHolder(itemView: View) : BrightcoveViewHolder(itemView) {

        /**
         * Nullable lookup; if the layout lacks this view, `loadVideo` loads nothing.
         */
        protected val thumbnail: NCImageView? = itemView.findViewById(R.id.thumbnail_image_view)

        override fun loadVideo(video: Video) {
            // Without a `stillImageUri` property nothing is loaded. The item stays visible, as set
            // by `prepareVideo`, but has no click listener.
            val posterUrl = video.properties["stillImageUri"]
            if (posterUrl != null) {
                val frame = frame
                if (frame != null) {
                    if (thumbnail != null) {
                        val image = Image()
                        image.url = posterUrl.toString()
                        // The image request is passed to `addImageRequest` rather than being
                        // discarded.
                        addImageRequest(
                            frame.imageLoader.loadInto(image, thumbnail,
                                object :ImageLoader.CallBack {
                                    override fun onSuccess() {
                                        itemView.visibility = View.VISIBLE
                                        // The click handler is attached only after the poster has
                                        // loaded, so taps before then do nothing.
                                        itemView.setOnClickListener { startFullscreen() }
                                        requestLayout()
                                    }
                                    override fun onFailure() {
                                        // A failed poster hides the whole frame rather than
                                        // leaving an empty tile.
                                        itemView.visibility = View.GONE
                                    }
                                })
                        )
                    }
                }

            }
        }

        /**
         * Only the first video's poster is shown. An empty playlist just logs a warning while the
         * item stays visible.
         */
        override fun loadPlaylist(playlist: Playlist) {
            if (!playlist.videos.isEmpty()) {
                val vid = playlist.videos[0]
                loadVideo(vid)
            } else {
                timber.log.Timber.w("empty brightcove playlist")
            }
        }

        /**
         * Removes the listener so that a recycled view cannot open fullscreen for a frame it no
         * longer shows.
         */
        override fun unbind() {
            super.unbind()
            itemView.setOnClickListener(null)
        }

    }

    /**
     * Embeds a live Brightcove player in the frame. Playback follows the frame's visibility, and
     * the control bar offers mute and fullscreen buttons.
     */
    open class InlineBrightcoveViewHolder(itemView: View) : BrightcoveViewHolder(itemView) {

        /**
         * Returning true opts this holder into the lifecycle and visibility callbacks handled
         * below.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        protected val container: ViewGroup? = itemView.findViewById(R.id.container)
        protected val adFrame: ViewGroup? = itemView.findViewById(R.id.ad_frame)
        protected var brightcoveSetupHelper: BrightcoveSetupHelper? = null
        protected var videoView: BrightcoveExoPlayerVideoView? = null
        protected var muted: Boolean = false
        protected var muteButton: ImageView? = null

        /**
         * Detaches the player view from the container and disposes the setup helper. It is called
         * from both `unbind` and `onDestroyView`.
         */
        protected fun cleanUp() {
            container?.removeAllViews()
            brightcoveSetupHelper?.dispose()
            brightcoveSetupHelper = null
        }

        /**
         * Both a playlist and a single video go through `loadVideos`, which handles lists.
         */
        override fun loadPlaylist(playlist: Playlist) {
            loadVideos(playlist.videos)
        }

        override fun loadVideo(video: Video) {
            loadVideos(listOf(video))
        }

        /**
         * `PAUSE` is emitted even when `super` returned early because the device is offline.
         */
        override fun startFullscreen() {
            super.startFullscreen()
            videoView?.eventEmitter?.emit(EventType.PAUSE)
        }

        /**
         * Needs the `videoView` that `bind` assigns at its end, after `super.bind` has started
         * loading. A result delivered before that assignment skips all setup.
         */
        protected fun loadVideos(videos: List<Video>) {
            val videoView = this.videoView
            if (videoView != null) {
                // Clears whatever the view held before the new setup is attached.
                videoView.clear()
                val frame = frame

                var credentials: BrightcoveCredentials? = null
                var requestUrls: List<String>? = null
                if (frame != null) {
                    val publisher = frame.params.publisher
                    // Credentials become null when the config has none for this publisher. Ad URLs
                    // default to an empty list and are null only when there is no frame.
                    credentials = appConfig.getBrightcoveCredentials(publisher).orElse(null)
                    requestUrls = frame.params.adRequestUrls ?: listOf()
                }
                val frame1 = frame
                // Autoplay is false when the holder has no frame.
                val autoplay = frame1?.params?.isAutoplay ?: false

                // Kept in a field so that `cleanUp` can dispose it later.
                brightcoveSetupHelper = BrightcoveSetupHelper(
                    videoView, adFrame, credentials, videos, requestUrls, autoplay, false
                )

                if (autoplay) {
                    videoView.start()
                }
                requestLayout()
            }
        }

        /**
         * Appearing and disappearing both route into `onVisibilityChange` with the matching flag.
         */
        override fun onAppear() {
            super.onAppear()
            onVisibilityChange(true)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            cleanUp()
        }

        override fun onDisappear() {
            super.onDisappear()
            onVisibilityChange(false)
        }

        /**
         * When visible, an autoplay frame starts if not already playing; when hidden, a playing
         * video pauses. Either way, the player is told the activity resumed or paused.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            val frame = frame
            if (frame != null) {
                val params = frame.params
                if (params?.isAutoplay == true && visible) {
                    if (videoView != null && !videoView!!.isPlaying) {
                        videoView?.start()
                    }
                }
            }

            if (!visible && videoView != null && videoView!!.isPlaying) {
                videoView?.pause()
            }
            if (videoView != null) {
                val eventEmitter = videoView!!.eventEmitter
                eventEmitter?.emit(if (visible) EventType.ACTIVITY_RESUMED else EventType.ACTIVITY_PAUSED)
            }
        }

        /**
         * `muted` is always updated. The icon and volume change only once `muteButton` exists,
         * with volume 0.0 for mute and 1.0 otherwise.
         */
        protected fun setMute(mute: Boolean) {
            this.muted = mute
            val muteButton = this.muteButton
            if (muteButton != null) {
                muteButton.setImageResource(if (mute) R.drawable.ic_volume_off else R.drawable.ic_volume_up)
                videoView
                    ?.eventEmitter
                    ?.emit(EventType.SET_VOLUME, mapOf("volume" to if (mute) MIN_VOLUME_LEVEL else MAX_VOLUME_LEVEL))
            }
        }

        override fun unbind() {
            super.unbind()
            cleanUp()
        }

        /**
         * A new player view is created on every bind; `unbind` removes the previous one via
         * `cleanUp`.
         */
        override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)
            // Starts out ignoring sticky behaviour; the player-state listener below relaxes this
            // while playing.
            forceIgnoreStickyBehaviorTop(true)
            val context = itemView.context
            val videoView = BrightcoveExoPlayerVideoView(context)

            // A freshly constructed view may have no layout params. In that case `addView` gives
            // it the container's defaults instead.
            val lp = videoView.layoutParams
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            videoView.finishInitialization()
            videoView.setBackgroundColor(ContextCompat.getColor(itemView.context, android.R.color.black))
            videoView.setMediaController(BrightcoveMediaController(videoView, R.layout.brightcove_controller))
            container?.addView(videoView)

            videoView.eventEmitter.on(EventType.ERROR, object : EventListener {

                override fun processEvent(event: Event) {
                    timber.log.Timber.e(event.toString())
                }
            })

            // Every `PLAY` event resets the mute state to unmuted, updating the icon and volume.
            videoView.eventEmitter.on(EventType.PLAY, object : EventListener {

                override fun processEvent(event: Event?) {
                    setMute(false)
                }
            })
            // The ExoPlayer listener can only be attached once a video is set and the display
            // component exposes its player.
            videoView.eventEmitter.on(EventType.DID_SET_VIDEO, object : EventListener {
                override fun processEvent(event: Event?) {
                    val dcomp = videoView.videoDisplay
                    if (dcomp is ExoPlayerVideoDisplayComponent) {
                        // Sticky behavior is only kept while the video is actually playing.
                        dcomp.exoPlayer.addListener(object : Player.Listener {
                            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                                // For example, `playWhenReady` true with `STATE_READY` gives
                                // false. Paused, buffering or ended states give true.
                                val atTop = !(playWhenReady && playbackState == Player.STATE_READY)
                                forceIgnoreStickyBehaviorTop(atTop)
                            }
                        })
                    }
                }
            })

            val controller = videoView.brightcoveMediaController
            val controlBar = controller.brightcoveControlBar
            // The `!!` throws if the controller layout has no `full_screen_custom` view.
            controlBar.findViewById<View>(R.id.full_screen_custom)!!.setOnClickListener {
                startFullscreen()
            }
            muteButton = controlBar.findViewById(R.id.mute)
            muteButton?.setOnClickListener { setMute(!muted) }
            // Assigned last, and only this field is read by `loadVideos` and the visibility
            // callbacks.
            this.videoView = videoView
        }
    }

    /**
     * Field-injection target that the holder's `init` fills from the app component.
     */
    class BrightcoveFrameInjected {
        @Inject
        lateinit var appConfig: NKAppConfig

        @Inject
        lateinit var network: Network
    }

    companion object {

        /**
         * Volume values sent with `SET_VOLUME` by `setMute`.
         */
        private const val MAX_VOLUME_LEVEL = 1.0f

        private const val MIN_VOLUME_LEVEL = 0.0f

        /**
         * View type ids; they must stay equal to the values returned by `viewType` and
         * `getViewTypes` for the factory to resolve holders.
         */
        private const val TYPE_BRIGHTCOVE = "OldBrightcoveFrame.brightcove"
        private const val TYPE_BRIGHTCOVE_INLINE = "OldBrightcoveFrame.brightcoveInline"
    }
}
