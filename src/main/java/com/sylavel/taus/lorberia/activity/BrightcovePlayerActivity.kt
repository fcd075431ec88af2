/*
 * Full-screen lightbox player: reads a media object from the launching intent, wires an event
 * emitter into the layout's Brightcove view, and looks the video up in an offline catalog, handing
 * the result to AutoplayVideoListener. The emitter is created, given its listeners and enabled
 * before it is attached to the view and passed to the catalog, so the lookup and the player share
 * one emitter. Entering full screen closes the activity, and the first known video size reveals
 * the player.
 */
package com.sylavel.taus.lorberia.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.taus.common.util.AppUtil
import com.sollario.reader_sdk.component.`object`.content.MediaObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.resources4.ViewIds

@AndroidEntryPoint
class BrightcovePlayerActivity : Hilt_BrightcovePlayerActivity() {

    @Inject lateinit var appUtil: AppUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_brightcove_player)

        try {

            supportActionBar?.let {
                it.setTitle(StringIds.brightcove_title)
            }

            // Missing extras throw here; the catch below prints the exception and the activity
            // stays open with no video loaded.
            val args = intent.extras!!
            if (args.containsKey("arg_content")) {
                val obj = args.getParcelable<Parcelable>("arg_content")

                if (obj is MediaObject) {
                    val mediaObject: MediaObject = obj

                    val brightcoveView: BrightcoveExoPlayerVideoView = findViewById<BrightcoveExoPlayerVideoView>(ViewIds.brightcovePlayer)!!
                    val eventEmitter = EventEmitterImpl()

                    val fullScreenListener = EventListener { event -> onFullScreenEvent(this, event) }

                    eventEmitter.run {
                        on(EventType.DID_ENTER_FULL_SCREEN, fullScreenListener)
                        on(EventType.ENTER_FULL_SCREEN, fullScreenListener)
                        // Registered with once, so this handler runs on the first size event only
                        // and is then dropped.
                        once(EventType.VIDEO_SIZE_KNOWN, EventListener { event -> onVideoSizeKnown(brightcoveView, event) })
                        enable()
                    }

                    brightcoveView.eventEmitter = eventEmitter

                    // param1 wins as the video id; target is used only when param1 is null or
                    // empty.
                    var videoId: String = mediaObject.param1
                    if (TextUtils.isEmpty(videoId))
                        videoId = mediaObject.target

                    OfflineCatalog(this, eventEmitter, appUtil.brightCoveAccId, appUtil.brightCovePolicyKey)
                        .findVideoByID(videoId, AutoplayVideoListener(brightcoveView, mediaObject))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Ends the activity for ENTER_FULL_SCREEN only; DID_ENTER_FULL_SCREEN also reaches this
         * listener but is ignored.
         */
        private fun onFullScreenEvent(activity: BrightcovePlayerActivity, event: Event) {
            if (EventType.ENTER_FULL_SCREEN.equals(event.type, ignoreCase = true)) {
                activity.finish()
            }
        }

        private fun onVideoSizeKnown(brightcoveView: BrightcoveExoPlayerVideoView, event: Event) {
            if (event.type.equals(EventType.VIDEO_SIZE_KNOWN, ignoreCase = true)) {
                brightcoveView.visibility = View.VISIBLE
            }
        }
    }
}
