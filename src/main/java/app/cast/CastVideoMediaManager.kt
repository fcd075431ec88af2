package app.cast

import android.view.View
import android.widget.Toast
import app.ads.api.AdListenerHolder
import app.resources2.Id
import app.resources2.Layout2
import app.resources2.Strings
import app.video.brightcove.BrightcoveEventListener
import app.video.controller.MediaControllerLookup
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.MediaControllerConfig
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.sylavel.videos.ui.dialog.CustomToast

open class CastVideoMediaManager(
    private val videoView: BaseVideoView,
    private val eventListener: AdListenerHolder,
    private val castContext: CastContext?
) : BrightcoveCastMediaManager(videoView.context, videoView.eventEmitter) {

    private var callbackRegistered = false
    private var wasPlaying = false
    private var savedPosition = 0L
    private var controller: CastControllerBinding? = null
    protected var video: Video? = null

    override fun G(mediaInfo: MediaInfo) {
        // continue with the saved local playback position
        H(mediaInfo, savedPosition)

        // if the local video wasn't playing beforehand, make sure the receiver
        // doesn't keep playing on its own.
        if (!wasPlaying and !callbackRegistered) {
            callbackRegistered = true
            getRemoteMediaClient()?.registerCallback(statusCallback)
            videoView.pause()
        }
    }

    override fun J(event: Event) {
        // swallow the next play event
        eventEmitter.once("play") { event ->
            event.stopPropagation()
            event.preventDefault()
        }

        // clear the saved position and destroy the current cast media controller.
        savedPosition = 0
        callbackRegistered = false
        releaseController()
        super.J(event)
    }

    override fun L() {
        // destroy the current controller
        releaseController()
        // This listener is registered before super.L(), so it is already in place if that call
        // emits controlBarCreated.
        eventEmitter.once("controlBarCreated") { event ->
            MediaControllerLookup.fromEvent(event)?.run {
                show()
                setHideControllerEnable(true)
                // pause the normal video player
                eventEmitter.emit("pause")
            }
        }
        super.L()
    }

    override fun R(controlBar: BrightcoveControlBar) {
        super.R(controlBar)
        controlBar.run {
            // route the cast play button and the stop button to this manager
            findViewById<View>(app.resources2.R.id.cast_play)?.setOnClickListener { F() }
            findViewById<View>(Id.stop_casting)?.setOnClickListener { stopCasting() }
            F()
        }
    }

    override fun T() {
        // bind to the control bar once it's created, then switch to the cast controller layout
        eventEmitter.once("controlBarCreated") { event ->
            if (!z()) return@once
            MediaControllerLookup.fromEvent(event)?.run {
                setHideControllerEnable(false)
                controller = createController(this)
                R(brightcoveControlBar)
            }
        }
        // The controlBarCreated listener above is registered before this emit, so a control bar
        // created in response is still caught.
        eventEmitter.emit("setMediaControllerConfig", createMediaControllerConfig())
    }

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            val remoteMediaClient = getRemoteMediaClient() ?: return
            // if remoteMediaClient has started playing media on the receiver device and the local
            // video wasn't playing before casting, pause it and remove the callback.
            if (remoteMediaClient.playerState == MediaStatus.PLAYER_STATE_PLAYING && !getWasPlaying()) {
                remoteMediaClient.pause()
                remoteMediaClient.unregisterCallback(this)
            }
        }
    }

    private fun createMediaControllerConfig() = mapOf(
        "mediaControllerConfig" to MediaControllerConfig.Builder()
            .setLayoutId(Layout2.view_brightcove_cast_controller).build()
    )

    open fun releaseController() {
        controller?.release()
        controller = null
        // This also removes every listener held by eventListener, including the play listener
        // added in init.
        eventListener.removeListeners()
    }

    open fun createController(mediaController: BrightcoveMediaController): CastControllerBinding =
        CastControllerBinding(mediaController, video, castContext)

    private fun getRemoteMediaClient() =
        castContext?.sessionManager?.currentCastSession?.remoteMediaClient

    private fun getWasPlaying() = wasPlaying

    fun stopCasting() {
        // The controller is released even when there is no active session.
        L()

        // The toast is shown only when a session actually existed to end.
        if (castContext?.sessionManager?.currentCastSession != null){
            castContext.sessionManager.endCurrentSession(true)
            CustomToast.show(
                videoView.context,
                videoView.context.getString(Strings.casting_stop),
                Toast.LENGTH_LONG
            )
        }
    }

    override fun I(event: Event) {
        // save local playback state in case it needs to be restored later
        wasPlaying = videoView.isPlaying
        // State is captured before super.I(), while it still reflects local playback. G() later
        // resumes from savedPosition.
        savedPosition = videoView.currentPositionLong
        super.I(event)
    }

    init {
        M(false)

        // register a no-op play listener
        eventListener.addListeners(listOf(BrightcoveEventListener("play") {
        }))

        eventEmitter.on("setVideo") { event ->
            video = event.properties["video"] as Video
        }
    }
}
