/*
 * Shows an audio player for one podcast episode inside a screen frame and ties its view holder to
 * the Android media session. The frame gets its dependencies injected from the application
 * component, and the view holder factory inflates the player layout. On bind, the holder builds a
 * view helper and a holder processor, then connects a media browser taken from the injected
 * helper. Once connected, it creates a media controller whose callbacks refresh the controls and
 * pass playback state to the processor. Playing replaces the session queue with this frame's
 * media. Unbinding detaches the processor, and destroying the view also disconnects the browser.
 */
package com.sylavel.theaustralian.audioplayer.frames

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.DeviceUtils
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.audioplayer.frames.params.TAUSAudioFrameParams
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.helper.AudioPlayerViewHelper
import com.sylavel.theaustralian.audioplayer.helper.TausAudioHolderProcessor
import com.sylavel.theaustralian.audioplayer.helper.TausMediaBrowserHelperImpl
import com.sylavel.theaustralian.audioplayer.utils.clearQueue
import com.sylavel.theaustralian.audioplayer.utils.createMediaController
import com.sylavel.theaustralian.audioplayer.utils.isPlaying
import com.sylavel.theaustralian.audioplayer.utils.toUri
import com.sylavel.theaustralian.audioplayer.widget.TAUSAudioControlView
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.app.AppDrawableIds
import com.sylavel.theaustralian.app.AppLayoutIds
import com.sylavel.theaustralian.app.AppViewIds
import com.sylavel.theaustralian.app.player.playback.PlaybackViewModel
import com.sylavel.theaustralian.common.image.BackgroundImageHelper

class TAUSAudioFrame(context: Context, params: TAUSAudioFrameParams) : Frame<TAUSAudioFrameParams>(context, params) {

    /**
     * Filled only by the injection in init. Holder code later reads mediaBrowserHelper and
     * audioPlayerViewModel from it, so they must be injected before any bind.
     */
    val dependencies = AudioFrameDependencies()

    /**
     * The cast requires the application object to be a TAUSApp; any other Application class makes
     * construction throw ClassCastException.
     */
    init {
        // Filled in by the application's component
        (context.applicationContext as TAUSApp).appComponent().inject(dependencies)
    }

    /**
     * The typeKey string and paramClass tell the frame framework which params type this factory
     * handles, and make() builds one frame for each params instance.
     */
    class TAUSAudioFrameFactory : FrameFactory<TAUSAudioFrameParams> {
        override fun make(context: Context, params: TAUSAudioFrameParams): TAUSAudioFrame {
            return TAUSAudioFrame(
                context,
                params
            )
        }

        override fun paramClass(): Class<TAUSAudioFrameParams> {
            return TAUSAudioFrameParams::class.java
        }

        override fun typeKey(): String {
            return "tausAudio"
        }
    }

    /**
     * All four titles, normal and full-screen, get the same frame-level textStyles.
     */
    override fun setFrameTextStyle() {
        params.podcastTitle.let { applyTextStylesToText(it, textStyles) }
        params.episodeTitle.let { applyTextStylesToText(it, textStyles) }
        params.podcastFullScreenTitle.let { applyTextStylesToText(it, textStyles) }
        params.episodeFullScreenTitle.let { applyTextStylesToText(it, textStyles) }
    }

    /**
     * Offers a single view type, VIEW_TYPE_AUDIO_FRAME, which matches the frame's viewType, so
     * every audio frame is shown with this holder.
     */
    class PlayerViewHolderFactory : FrameViewHolderFactory<ViewHolderPlayerView> {

        private fun getLayoutId(): Int {
            return AppLayoutIds.taus_frame_audio
        }

        private fun createViewHolder(itemView: View): ViewHolderPlayerView {
            return ViewHolderPlayerView(itemView)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String?
        ): ViewHolderPlayerView {
            // attachToRoot is false because the list parent adds the view itself; the parent is
            // passed only so the inflated root gets its layout params.
            val itemView = inflater.inflate(getLayoutId(), parent, false)
            return createViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_AUDIO_FRAME)
        }
    }

    /**
     * The holder is also the processor's action listener and the view helper's applier, so both
     * call back into it for images, text, mini bar updates and visibility.
     */
    class ViewHolderPlayerView(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<TAUSAudioFrame>(itemView),
            TausAudioHolderProcessor.PlayerActionListener, AudioPlayerViewHelper.AudioViewApplier {

        /**
         * Lazy, but first used by setCallbacksEnabled in init, so the lookup effectively runs when
         * the holder is constructed.
         */
        private val audioControls: TAUSAudioControlView by lazy { itemView.findViewById<TAUSAudioControlView>(AppViewIds.controls) }
        /**
         * Set in bind and cleared by cleanup; the play and queue paths do nothing while it is null
         * or not connected.
         */
        var mediaBrowser: MediaBrowserCompat? = null
            private set
        /**
         * Receives the value previousMetadata held before a new media ID arrived.
         */
        private var nowPlayingMetadata: MediaMetadataCompat? = null
        /**
         * Holds the most recent metadata whose media ID differed from the one stored before it.
         */
        var previousMetadata: MediaMetadataCompat? = null
        var mediaController: MediaControllerCompat? = null
        /**
         * Both callbacks are created once per holder and reused on every bind and connection.
         */
        private val mediaBrowserCallback = MediaBrowserConnectionCallback()
        val controllerCallback: MediaControllerCompat.Callback = MediaControllerCallback()

        /**
         * lateinit and assigned in bind. Connection callbacks, playback callbacks, unbind and
         * onDestroyView all use it, so they must not run before the first bind, or access throws.
         */
        private lateinit var holderProcessor: TausAudioHolderProcessor

        private lateinit var audioPlayerViewHelper: AudioPlayerViewHelper
        private val  audioPlayerCallbacks: ControlViewCallback by lazy { ControlViewCallback() }

        init {
            // Runs in the constructor, so the control view reports its actions to
            // ControlViewCallback from the start.
            setCallbacksEnabled(true)
        }

        /**
         * A play/pause click prefers the view model's last played media over this frame's own
         * media. For example, if another episode was played last, the click plays that episode,
         * not the one in params.
         */
        private fun setupPlayerHelper(frame: TAUSAudioFrame) {
            audioPlayerViewHelper.apply {
                bind(frame.params)
                getPlayPauseButton().setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        val params = frame.params
                        val playbackViewModel = frame.dependencies.audioPlayerViewModel
                        val lastPlayedMedia = playbackViewModel.lastPlayedMedia
                        lastPlayedMedia?.let {
                            holderProcessor.playMedia(it)
                        } ?: run {
                            // The cast throws if the frame's media is not a TausMedia.
                            holderProcessor.playMedia(params.media as TausMedia)
                        }
                    }
                })
            }
        }

        private fun setCallbacksEnabled(enabled: Boolean) {
            if (enabled) {
                audioControls.setPlayerViewActionsCallbackListener(audioPlayerCallbacks)
            } else {
                audioControls.setPlayerViewActionsCallbackListener(null)
            }
        }

        /**
         * Disconnects before dropping the reference so the service connection is released.
         * Clearing mediaController makes later transport calls no-ops.
         */
        private fun cleanup() {
            mediaBrowser?.run {
                disconnect()
                mediaBrowser = null
            }
            mediaController = null
        }

        /**
         * The control view is handed the controller only while the session's item is this frame's
         * media, so it never drives another episode. With no controller, nothing changes.
         */
        private fun updateControls(currentMediaInSession: Boolean) {
            mediaController?.let {
                currentMediaInSession.let { playing ->
                    if (playing) {
                        audioControls?.setMediaController(it)
                    } else {
                        audioControls?.setMediaController(null)
                    }
                }
            }
        }

        /**
         * Controls are refreshed only while the browser is connected, because only then can a
         * controller exist.
         */
        override fun onQueueChanged() {
            mediaBrowser?.run {
                if (isConnected()) {
                    updateControls(isCurrentMediaInSession)
                }
            }
        }

        /**
         * The helper and processor are rebuilt on every bind. The processor is given the frame
         * directly and attached before super.bind, and setupPlayerHelper runs after it. Contexts
         * that are not a PlaybackViewModel or TheaterActivity pass null.
         */
        override fun bind(frame: TAUSAudioFrame) {
            audioPlayerViewHelper = AudioPlayerViewHelper(this, itemView)

            holderProcessor = TausAudioHolderProcessor(
                itemView.context,
                frame,
                (itemView.context as? PlaybackViewModel),
                itemView.context as? TheaterActivity,
                this
            ).also {
                it.setPlayerView(PlayerActionListener())
                it.onAttach()
            }
            super.bind(frame)
            // The helper may return a browser that is already connected, so connect is called only
            // when needed. The browser is stored either way, so cleanup can disconnect it.
            frame.dependencies.mediaBrowserHelper
                    .getMediaBrowser(mediaBrowserCallback).run {
                        if (!isConnected()) {
                            connect()
                        }
                        mediaBrowser = this
                    }
            setupPlayerHelper(frame)
            audioPlayerViewHelper.applyBackgroundColor()
        }

        /**
         * Gives the processor its view of the session; each call goes through the current
         * mediaController and is a no-op or a default when that is null.
         */
        inner class PlayerActionListener : AudioPlayerActionListener {
            override fun getCurrentMedia(): TausMedia {
                // Throws when the frame or its media is missing or not a TausMedia.
                return (frame?.params?.media as TausMedia)
            }

            override fun disconnectMedia() {
                // Acts only when this frame's own item is in the session and playing. Another
                // episode's playback is left alone.
                if (isCurrentMediaPlaying()) {
                    (frame?.dependencies?.mediaBrowserHelper as TausMediaBrowserHelperImpl).disconnect()
                    mediaController?.transportControls?.run {
                        stop()
                    }
                }
            }

            /**
             * Null when there is no controller, no metadata or no URI. The inner return exits with
             * the URI directly.
             */
            override fun getCurrentMediaUrl(): String? {
                return mediaController?.let { controller ->
                    controller.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.let { currentUrl ->
                        return currentUrl
                    }
                }
            }

            override val getContentPosition: Long get() {
                return audioControls?.contentPosition ?: 0L
            }

            /**
             * Returns the session's duration through the inner return, or -1 when there is no
             * controller or metadata.
             */
            override val getDuration: Long get() {
                return mediaController?.let { controller ->
                    controller.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.let {
                        return it
                    }
                } ?: -1L
            }

            override fun getNowPlayingMetadata(): MediaMetadataCompat? {
                 return mediaController?.metadata
            }

            /**
             * True only when the session URI equals this frame's content URL and the playback
             * state reports playing. A missing state counts as not playing.
             */
            override fun isCurrentMediaPlaying(): Boolean {
                if (isCurrentMediaInSession) {
                    val state = mediaController?.playbackState?.isPlaying()
                    return state?.let {
                        state
                    } ?: false
                }
                return false
            }

            override fun pauseEpisode(tausMedia: TausMedia) {
                mediaController?.transportControls?.pause()
            }

            /**
             * Resumes the session when this item is loaded but not playing. Otherwise it stores
             * the media in the frame params and rebuilds the queue. For example, episode B pressed
             * while A plays goes to the second branch, and B replaces A.
             */
            override fun playEpisode(tausMedia: TausMedia) {
                tausMedia.run {
                    timber.log.Timber.d("TAUS: TausAudioFrame-> playEpisode() $contentUrl episode:${episodeTitle?.text}")
                    if (isCurrentMediaInSession && !isCurrentMediaPlaying()) {
                        mediaController?.transportControls?.run {
                            play()
                        }
                    } else {
                        frame?.params?.let {
                            // Assigned first because play() reads the media back from the frame
                            // params.
                            it.media = tausMedia
                            play()
                        }
                    }
                }
            }

            /**
             * prepare is sent before play so the session loads the queued item first.
             */
            override fun playMedia() {
                mediaController?.transportControls?.run {
                    prepare()
                    play()
                }
            }

            override fun seekTo(playbackPosition: Long) {
                mediaController?.transportControls?.run {
                    seekTo(playbackPosition)
                }
            }
        }

        private inner class MediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

            /**
             * The controller is created with controllerCallback registered, then the processor
             * syncs its playing state against the new session.
             */
            override fun onConnected() {
                super.onConnected()
                mediaController = mediaBrowser?.let {
                    it.createMediaController(itemView.context, controllerCallback)
                }
                holderProcessor.syncPlayingState()
            }

            override fun onConnectionFailed() {
                super.onConnectionFailed()
                timber.log.Timber.d("TAUS: MediaBrowserCompat.ConnectionCallback() onConnectionFailed")
            }

        }

        private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

            /**
             * For example, with media IDs A then B, after B nowPlayingMetadata holds A and
             * previousMetadata holds B. Receiving B again changes neither. Metadata without an ID
             * is skipped but still refreshes the controls.
             */
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                super.onMetadataChanged(metadata)
                // Keep the last two distinct items: the stored one moves back, the new one is stored
                if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null) {
                    if (metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) !=
                            previousMetadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                        nowPlayingMetadata = previousMetadata
                        previousMetadata = metadata
                    }
                }

                updateControls(isCurrentMediaInSession)
            }

            override fun onSessionReady() {
                super.onSessionReady()
                updateControls(isCurrentMediaInSession)
            }

            /**
             * The processor receives every state. The when branches only log, and other states
             * fall through silently.
             */
            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                super.onPlaybackStateChanged(state)

                holderProcessor.onPlaybackStateChanged(state)
                when (state.state) {
                    PlaybackStateCompat.STATE_PLAYING -> {

                        timber.log.Timber.d("TAUS: STATE_PLAYING")
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {

                        timber.log.Timber.d("TAUS: STATE_PAUSED")
                    }
                    PlaybackStateCompat.STATE_STOPPED -> {

                        timber.log.Timber.d("TAUS: STATE_STOPPED")
                    }
                    PlaybackStateCompat.STATE_BUFFERING,
                    PlaybackStateCompat.STATE_CONNECTING -> {

                        timber.log.Timber.d("TAUS: STATE_CONNECTING")
                    }
                }
            }
        }

        /**
         * Compares the session's current URI with this frame's content URL. The result is false
         * with no controller, metadata or URI.
         */
        val isCurrentMediaInSession: Boolean
            get() {
                mediaController?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.let {
                    return it == tausMedia.contentUrl
                }
                return false
            }

        /**
         * Throws when the frame or its media is null or not a TausMedia, so read it only while
         * bound.
         */
        val tausMedia: TausMedia
            get() {
                return (frame?.params?.media as TausMedia)
            }

        /**
         * Builds a new description on every read. The episode title becomes the subtitle, and the
         * icon URI is null when there is no thumbnail URL.
         */
        val TausMedia.mediaDescription: MediaDescriptionCompat
            get() = MediaDescriptionCompat.Builder().let {
                it.setMediaUri(contentUrl.toUri())
                it.setMediaId(id)
                it.setTitle(title.text)
                it.setSubtitle(episodeTitle?.text)
                it.setDescription(description?.text)
                it.setIconUri(thumbnail?.url?.toUri())
                it.build()
            }

        /**
         * Needs a connected browser and a controller. The queue is cleared and stopped before the
         * item is added, so it holds only this media. Play starts before any seek, which moves to
         * the saved position.
         */
        fun play() {
            mediaBrowser?.takeIf { it.isConnected() }?.let {
                tausMedia?.let { media ->
                    mediaController?.let { controller ->
                        controller.clearQueue()
                        controller.transportControls.stop()
                        controller.addQueueItem(media.mediaDescription)
                        controller.transportControls.prepare()
                        controller.transportControls.play()
                        // An unset (Long.MIN_VALUE + 1) or zero position starts from the beginning
                        media.lastPlayedPosition.takeUnless { it == -9223372036854775807L || it == 0L }?.let {
                            controller.transportControls.seekTo(media.lastPlayedPosition)
                        }
                    }
                }
            }
        }

        override fun loadBackgroundImage(imageUrl: String, itemView: View) {
            // Posted to the view's queue so loading starts after the current layout pass. A null
            // drawable leaves the existing background in place.
            itemView.post {
                BackgroundImageHelper.loadBackgroundDrawable(
                        itemView.context,
                        imageUrl,
                        25,
                        18,
                        overlayRes = AppDrawableIds.podcast_featured_image_overlay
                ) { drawable ->
                    drawable?.let {
                        itemView.background = it
                    }
                }
            }
        }

        override fun getFrameParams(): TAUSAudioFrameParams {
            return frame?.params as TAUSAudioFrameParams
        }

        override fun loadImage(
                image: Image?,
                imageView: ImageView
        ) {
            // The mini bar thumbnail is hidden on phones
            if (DeviceUtils.DeviceType.DEVICE_TYPE_PHONE == DeviceUtils.getDeviceType(itemView.context) &&
                    imageView.id == AppViewIds.minibarIvThumbnail) {
                imageView.visibility = View.GONE
                return
            }

            // With no image loader nothing happens. With no image, the view is hidden. The request
            // is registered through addImageRequest so the holder tracks it, and a podcast
            // placeholder is shown while loading.
            frame?.imageLoader?.let { imageLoader ->
                image?.let { image ->
                    addImageRequest(
                            imageLoader.loadInto(
                                    image,
                                    imageView,
                                    null,
                                    androidx.core.content.ContextCompat.getDrawable(
                                            imageView.context,
                                            AppDrawableIds.ic_podcast_placeholder
                                    )
                            )
                    )
                } ?: run {
                    imageView.visibility = View.GONE
                }
            }
        }

        /**
         * Only detaches the processor; the media browser stays connected until onDestroyView.
         */
        override fun unbind() {
            super.unbind()
            holderProcessor.onDetach()
        }

        override fun bindText(textView: TextView, textStyle: Text) {
            bindTextView(textView, textStyle)
        }

        override fun onMediaSelected(media: TausMedia) {
            audioPlayerViewHelper.updateMiniBar(media)
        }

        override fun onPlaybackStopped() {
            // Stopping playback collapses the full-screen player by clicking its down arrow
            // programmatically, so that button's own click handler runs.
            audioPlayerViewHelper.getFullScreenArrowDown().performClick()
        }

        override fun onPlayingChanged(playing: Boolean) {
            // The player root is shown only while playing.
            audioPlayerViewHelper.setRootVisible(playing)
        }

        private inner class ControlViewCallback : TAUSAudioControlView.PlayerViewActionsCallback {
            override fun onPlayPause() {
            }

            override fun onRewind() {
            }

            override fun onFastForward() {
            }

            override fun onSeekTo(position: Long) {
            }

            /**
             * Of the control view's actions, only state changes reach the processor, and only when
             * a state is given.
             */
            override fun onPlaybackStateChanged2(state: PlaybackStateCompat?) {
                state?.let { holderProcessor.updatePosition(it) }
            }
        }

        override fun onMiniPlayerClicked() {
            holderProcessor.onPlayerClosed()
        }

        /**
         * The processor is detached before cleanup drops the browser and controller.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            holderProcessor.onDetach()
            cleanup()
        }

        /**
         * These three flags opt the holder into the framework's lifecycle, event and visibility
         * callbacks.
         */
        override fun needsLifeCycle() = true

        override fun needsEvents() = true

        override fun needsVisibleObserver() = true
    }

    /**
     * Matches the view type that PlayerViewHolderFactory declares, so this frame is paired with
     * that factory.
     */
    override val viewType get() = VIEW_TYPE_AUDIO_FRAME

    companion object {
        const val VIEW_TYPE_AUDIO_FRAME = "TausAudioFrame.VIEW_TYPE_AUDIO_FRAME"
    }
}
