/*
 * Defines an audio frame type and the view holders that show it with a thumbnail, a play button
 * and playback controls tied to a media session. The Factory builds the frame from its params, and
 * one of the two view-holder factories inflates the matching layout. On bind, a view holder
 * connects a media browser. The connection callback creates a controller, and the controller's
 * callbacks decide whether this frame's media is the one playing. That check hides the play button
 * and shows the controls, or the reverse. Unbinding or destroying the view disconnects and drops
 * the browser and controller.
 */
package com.sylavel.newskit.audio.frame

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media2.widget.MediaControlView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.AudioFrameParams
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.frame.DebouncedOnClickListener

open class AudioFrame(context: Context, params: AudioFrameParams) :
    Frame<AudioFrameParams>(context, params) {

    companion object {
        /**
         * Both view-holder factories report this same view type, so either can serve frames built
         * by Factory.
         */
        protected const val VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME"
    }

    override val viewType: String get() {
        return AudioFrame.VIEW_TYPE_AUDIO_FRAME
    }

    /**
     * Intentionally empty: this frame applies no text styling.
     */
    override fun setFrameTextStyle() {}

    open class Factory : FrameFactory<AudioFrameParams> {
        override fun paramClass(): Class<AudioFrameParams> {
            return AudioFrameParams::class.java
        }

        override fun make(context: Context, params: AudioFrameParams): AudioFrame {
            return AudioFrame(context, params)
        }

        override fun typeKey(): String {
            // The params type AudioFrameParams is paired with this key through paramClass.
            return "audio"
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(AudioFrame.VIEW_TYPE_AUDIO_FRAME)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            val itemView = inflater.inflate(R.layout.frame_audio, parent, false)
            return ViewHolder(itemView)
        }
    }


    /**
     * Serves the same view type as ViewHolderFactory but inflates a layout whose controls are a
     * media2 MediaControlView.
     */
    open class Media2ViewHolderFactory : FrameViewHolderFactory<AudioFrame.Media2ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(AudioFrame.VIEW_TYPE_AUDIO_FRAME)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): AudioFrame.Media2ViewHolder {
            val itemView = inflater.inflate(R.layout.frame_audio_media2, parent, false)
            return AudioFrame.Media2ViewHolder(itemView)
        }
    }

    open class Media2ViewHolder(itemView: View) : AudioFrame.BaseViewHolder(itemView) {
        protected val controls: MediaControlView
        private var media2Controller: androidx.media2.session.MediaController? = null

        init {
            // Throws ClassCastException if the layout's controls view is not a MediaControlView.
            controls = itemView.findViewById<View>(R.id.controls) as MediaControlView
        }

        override fun cleanup() {
            super.cleanup()
            // Closes the media2 controller built in updateControls so it does not outlive the
            // compat session it wraps.
            media2Controller?.close()
            media2Controller = null
        }

        override fun updateControls(currentMediaInSession: Boolean) {
            super.updateControls(currentMediaInSession)

            val mediaController = mediaController
            if (mediaController != null) {
                val controls: MediaControlView = controls
                var visibility: Int
                if (currentMediaInSession) {
                    // Closes any earlier controller before building a new one, so at most one
                    // media2 controller stays open per holder.
                    media2Controller?.close()
                    // Wraps the compat session token in a media2 controller so MediaControlView
                    // can drive the same session.
                    val mc = androidx.media2.session.MediaController.Builder(itemView.context)
                        .setSessionCompatToken(mediaController.sessionToken)
                        .build()
                    media2Controller = mc
                    controls.setMediaController(mc)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                controls.setVisibility(visibility)
            }
        }

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            val controls = controls
            controls.setDelayedAnimationInterval(-1L)
            // Controls stay hidden until the session reports that this frame's media is current.
            controls.setVisibility(View.GONE)
        }
    }

    open class ViewHolder(itemView: View) : AudioFrame.BaseViewHolder(itemView) {
        protected val controls: AudioControlView

        init {
            controls = itemView.findViewById<View>(R.id.controls) as AudioControlView
        }

        override fun cleanup() {
            super.cleanup()
            controls.setMediaController(null)
        }

        override fun updateControls(currentMediaInSession: Boolean) {
            super.updateControls(currentMediaInSession)

            val mediaController = mediaController
            if (mediaController != null) {
                val controls = controls
                // Rechecks the session directly instead of reading the parameter; callers in this
                // file pass that same check's result.
                if (isCurrentMediaInSession()) {
                    controls.setVisibility(View.VISIBLE)
                    controls.setMediaController(mediaController)
                } else {
                    controls.setVisibility(View.GONE)
                    // Detaches the controller so hidden controls do not keep acting on another
                    // item's playback.
                    controls.setMediaController(null)
                }
            }
        }
    }

    abstract class BaseViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<AudioFrame>(itemView) {

        /**
         * Debounced so that fast repeated taps do not each rebuild the queue through play().
         */
        protected open val playClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                play()
            }
        }
        protected val imgPlay: ImageView?

        protected val thumbnail: NCImageView?
        protected var mediaBrowser: MediaBrowserCompat? = null
        protected var mediaController: MediaControllerCompat? = null

        private val injected = Injected()

        /**
         * Connecting is asynchronous: the controller exists only after
         * ConnectionCallback.onConnected, and the controls update only after the session reports
         * ready or new metadata.
         */
        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            val params = frame.params

            thumbnail?.let { thumbnailView ->
                params.thumbnail?.apply {
                    // The request is registered with the holder, and the thumbnail is hidden when
                    // params carry none.
                    addImageRequest(frame.imageLoader.loadInto(this, thumbnailView))
                    thumbnailView.visibility = View.VISIBLE
                } ?: run {
                    thumbnailView.visibility = View.GONE
                }
            }

            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply {
                connect()
            }

        }

        /**
         * Releases the browser and controller even when the view is destroyed without an unbind.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            cleanup()
        }

        override fun unbind() {
            super.unbind()
            cleanup()
            // Removes the play listener so a recycled view cannot start this frame's media.
            imgPlay?.setOnClickListener(null)

        }

        protected val media: Media?
            get() {
                // Yields null when the holder has no frame or the frame has no params.
                return frame?.params?.let {
                    return it.media
                }
            }

        /**
         * The play button and the session controls are mutually exclusive: if the current media is
         * this frame's, the button is hidden and unclickable, otherwise it is shown and wired to
         * play().
         */
        protected open fun updateControls(currentMediaInSession: Boolean) {
            imgPlay?.apply {
                if (currentMediaInSession) {
                    setOnClickListener(null)
                    visibility = View.GONE
                } else {
                    setOnClickListener(playClickListener)
                    visibility = View.VISIBLE
                }
            }
        }

        /**
         * Does nothing unless the browser is connected, the frame has media and a controller
         * exists, so a tap before onConnected is silently ignored.
         */
        open fun play() {
            mediaBrowser?.apply {
                if (isConnected) {
                    val media = media ?: return
                    mediaController?.apply {

                        // Clears the queue first, so that the queue afterwards holds only this
                        // frame's item when playback starts.
                        clearQueue()

                        addQueueItem(media.mediaDescription())
                        transportControls.apply {
                            play()
                        }
                    }
                }
            }
        }

        /**
         * For example, if the session metadata's media URI is "a.mp3" and this frame's contentUrl
         * is "a.mp3", this returns true; it returns false with no controller or no URI in the
         * metadata.
         */
        protected open fun isCurrentMediaInSession(): Boolean {
            return mediaController?.run {
                val mediaId = metadata?.getString(METADATA_KEY_MEDIA_URI) ?: return false
                mediaId == media?.contentUrl
            } ?: false
        }

        /**
         * contentUrl becomes both the media URI and the media ID, so it can later be matched
         * against the session's metadata.
         */
        protected open fun Media.mediaDescription(): MediaDescriptionCompat {
            val builder = MediaDescriptionCompat.Builder()
            builder.setMediaUri(Uri.parse(contentUrl))
            builder.setMediaId(contentUrl)
            builder.setTitle(title.text)
            builder.setDescription(description?.text)
            builder.setIconUri(thumbnail?.url?.let { Uri.parse(it) })
            return builder.build()
        }

        /**
         * Stops playback before removing each queued item by its description; a null queue leaves
         * the session untouched.
         */
        protected open fun MediaControllerCompat.clearQueue() {
            val queueItems = queue
            if (queueItems != null) {
                transportControls.stop()
                queueItems.forEach { removeQueueItem(it.description) }
            }
        }

        protected val mediaBrowserHelper: MediaBrowserHelper
            get() = injected.mediaBrowserHelper

        /**
         * Returns null if there is no browser or it is not connected; otherwise the new controller
         * is registered with controllerCallback right away.
         */
        open fun createMediaController(): MediaControllerCompat? {
            return mediaBrowser?.let {
                if (it.isConnected) MediaControllerCompat(itemView.context, it.sessionToken).apply {
                    registerCallback(controllerCallback)
                } else null
            }
        }

        /**
         * Called through MediaControllerCallback once the session is ready to report its metadata.
         */
        protected open fun onSessionReady() {
            updateControls(isCurrentMediaInSession())
        }

        open fun cleanup() {
            // Unregisters before dropping the reference, so callbacks stop reaching this holder
            // after cleanup.
            mediaController?.unregisterCallback(controllerCallback)
            mediaBrowser?.disconnect()
            // Nulling both references makes later play() and updateControls calls no-ops until the
            // next bind connects again.
            mediaBrowser = null
            mediaController = null
        }

        /**
         * Inner class, so onConnected writes the holder's own mediaController.
         */
        protected open inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                mediaController = createMediaController()
            }
        }

        protected open val connectionCallback: MediaBrowserCompat.ConnectionCallback = ConnectionCallback()

        protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
            override fun onSessionReady() {
                super.onSessionReady()
                this@BaseViewHolder.onSessionReady()
            }

            // Each metadata change re-runs the current-media check, so a track change elsewhere
            // hides these controls and shows the play button again.
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                super.onMetadataChanged(metadata)
                updateControls(isCurrentMediaInSession())
            }
        }

        protected open val controllerCallback: MediaControllerCompat.Callback = MediaControllerCallback()

        /**
         * Runs after the property initializers above, so injected already exists, and it must
         * inject before mediaBrowserHelper is read in bind, or the lateinit field throws.
         */
        init {
            imgPlay = itemView.findViewById(R.id.play)
            thumbnail = itemView.findViewById(R.id.thumbnail)
            (itemView.context.applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)
        }
    }

    /**
     * A target that the audio subcomponent fills in, holding the helper that creates media
     * browsers.
     */
    class Injected {
        lateinit var mediaBrowserHelper: MediaBrowserHelper
    }
}
