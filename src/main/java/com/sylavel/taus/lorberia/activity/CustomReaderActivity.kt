/*
 * Reader screen that hosts embedded players: it installs EmbeddingHandler, keeps the maps of
 * embedded and video views that the handler fills, and moves one embedded player between its page
 * and a full-screen container. showMediaFullScreen records the moved view and its parent. While
 * originalParent is set, onBackPressed reverses the move; otherwise it falls back to normal back
 * handling. The playing flag, set from player events, decides whether the player is restarted
 * after each move.
 */
package com.sylavel.taus.lorberia.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sylavel.taus.common.util.AppUtil
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.`object`.content.MediaObject
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.random.Random
import app.resources4.ViewIds

@AndroidEntryPoint
class CustomReaderActivity : Hilt_CustomReaderActivity() {

    /**
     * Embedded views, keyed by the tracking value of their media object
     */
    var embeddedViews: HashMap<String, View>? = null

    /**
     * Video views, also keyed by the tracking value of their media object
     */
    var videoViews: HashMap<String, BrightcoveExoPlayerVideoView>? = null

    /// The object for which fullscreen is requested
    var fullScreenObject: MediaObject? = null

    private var videoContainer: ViewGroup? = null

    private var originalParent: ViewGroup? = null

    private var movedView: View? = null

    private var activeVideoView: BrightcoveExoPlayerVideoView? = null

    /**
     * Set by EmbeddingHandler on play and pause events; read to restart the active player after it
     * is moved.
     */
    var playing: Boolean = false

    @Inject lateinit var appUtil: AppUtil

    override fun doPostOnCreate(recreated: Boolean) {
        super.doPostOnCreate(recreated)

        // Maps are created before the handler is registered because the handler dereferences them
        // with !!.
        embeddedViews = HashMap<String, View>()
        videoViews = HashMap<String, BrightcoveExoPlayerVideoView>()

        videoContainer = findViewById<ViewGroup>(ViewIds.fragmentBrightcoveTarget)

        ReaderManagerInstance.getInstance().embeddingManager.setExternalHandler(EmbeddingHandler(this))
    }

    private fun openLightbox(mediaObject: MediaObject) {
        try {
            if ("LIGHTBOX".equals(mediaObject.param3, ignoreCase = true)) {
                val intent = Intent(this, BrightcovePlayerActivity::class.java)
                intent.putExtra("arg_content", mediaObject as Serializable)

                startActivity(intent)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showMediaFullScreen(mediaObject: MediaObject, inflated: View, videoView: BrightcoveExoPlayerVideoView) {

        try {

            fullScreenObject = mediaObject

            videoContainer!!.visibility = View.VISIBLE

            movedView = inflated
            originalParent = movedView!!.parent as ViewGroup
            // A view can have only one parent, so it is detached before being added to the
            // container.
            originalParent!!.removeView(movedView)
            videoContainer!!.addView(movedView)

            activeVideoView = videoView

            if (playing)
                videoView.start()


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun handleAction(action: Action): Boolean {

        try {
            if (action.name === Action.ActionName.OPEN_VIDEO) {

                val obj = action.getParam(Action.ActionParam.MEDIA_OBJECT)

                if (obj is MediaObject) {
                    // Only objects whose param3 is LIGHTBOX open a separate player activity;
                    // openLightbox ignores all others.
                    openLightbox(obj)
                }

            }else if (action.name === Action.ActionName.PAGE_CHANGED) {

                //Pause each embedded video individually
                for ((_, value) in videoViews!!) {
                    value.pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs for every action, handled or not, so the reader's own handling is never replaced.
        return super.handleAction(action)
    }

    override fun onBackPressed() {

        if (originalParent != null) {

            try {

                videoContainer!!.removeView(movedView)
                // The id of the view to return to is derived from the object's bounds
                val pos = if(fullScreenObject != null) Math.round(fullScreenObject!!.x + fullScreenObject!!.y + fullScreenObject!!.width + fullScreenObject!!.height).toInt() else Random.nextInt()

                val returnTo: View? = findViewById<View>(pos)
                // If no ViewGroup has that id, the moved view is not reattached, yet the state
                // below is still cleared.
                if (returnTo is ViewGroup) {

                    returnTo.addView(movedView)

                    if (playing)
                        activeVideoView?.start()
                }

                // Clearing originalParent makes the next back press reach the default handling.
                fullScreenObject = null
                originalParent = null
                movedView = null

                videoContainer!!.visibility = View.GONE

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else
            super.onBackPressed()
    }
}
