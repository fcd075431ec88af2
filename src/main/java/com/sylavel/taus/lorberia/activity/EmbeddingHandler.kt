/*
 * Supplies the reader with views for embedded Brightcove media, caching each under the media
 * object's tracking value in CustomReaderActivity's maps. A lightbox object becomes an image
 * thumbnail; any other object becomes an inflated player whose emitter forwards full-screen, play
 * and pause events to onLightboxEvent. Those events move the player in and out of the activity's
 * full-screen container and update its playing flag. Whether the player is in that container
 * decides if the cached view or a placeholder is returned on the next request.
 */
package com.sylavel.taus.lorberia.activity

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sollario.reader_sdk.R
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.embedding.IExternalEmbeddingHandler
import com.sollario.reader_sdk.component.`object`.content.MediaObject
import app.resources4.LayoutIds
import app.resources4.ViewIds

/**
 * A class to handle embedded custom content eg. a brightcove player.
 * The key "tracking" field in the media object is treated as a unique identifier
 * Embedded views should be stored and subsequently checked against when the same tag is encountered
 */
class EmbeddingHandler(private val activity: CustomReaderActivity) : IExternalEmbeddingHandler {

    override fun getBrightcoveEmbed(context: Context, mediaObject: MediaObject): View? {

        try {

            val tracking: String = mediaObject.tracking

            // A repeated request for the same tracking value reuses the stored view instead of
            // creating a second player.
            if(activity.embeddedViews!!.containsKey(tracking)) {
                // While this object's view sits in the full-screen container it cannot also be
                // placed on the page, so an empty full-size view stands in for it.
                if (activity.fullScreenObject != null && activity.fullScreenObject?.tracking.equals(tracking, ignoreCase = true)) {
                    val view = View(context)
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    return view
                }
                return activity.embeddedViews!![tracking]!!
            }

            if ("LIGHTBOX".equals(mediaObject.param3, ignoreCase = true)) {
                // param5 serves as the image URL; when it is empty, the first media file endpoint
                // is used instead.
                var imageUrl: String = mediaObject.param5

                if(TextUtils.isEmpty(imageUrl))
                    imageUrl = ReaderManagerInstance.getInstance().endpointManager.getMediaFileEndpoint(mediaObject, 0).toString()

                // With no usable URL nothing is cached, and the method falls through to return
                // null.
                if(!TextUtils.isEmpty(imageUrl)) {

                    val imageView = ImageView(context)
                    imageView.setBackgroundColor(Color.TRANSPARENT)
                    imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    imageView.setTag(R.id.tag_imageUrl, imageUrl)
                    ReaderManagerInstance.getInstance().imageManager.loadImage(imageView, imageUrl)
                    activity.embeddedViews!![tracking] = imageView
                    return imageView
                }

            }else {

                val inflated: View = LayoutInflater.from(context).inflate(LayoutIds.ps_view_brightcoveplayer, null)
                val brightcoveView: BrightcoveExoPlayerVideoView = inflated.findViewById<BrightcoveExoPlayerVideoView>(ViewIds.brightcovePlayer)!!
                val fullScreenListener = EventListener { event -> onLightboxEvent(mediaObject, activity, inflated, brightcoveView, event) }

                val eventEmitter = EventEmitterImpl()
                // DID_ENTER_FULL_SCREEN is registered, but onLightboxEvent has no branch for it,
                // so it has no effect.
                eventEmitter.run {
                    on(EventType.DID_ENTER_FULL_SCREEN, fullScreenListener)
                    on(EventType.DID_PLAY, fullScreenListener)
                    on(EventType.DID_PAUSE, fullScreenListener)
                    on(EventType.ENTER_FULL_SCREEN, fullScreenListener)

                    enable()
                }

                brightcoveView.eventEmitter = eventEmitter

                var videoId: String = mediaObject.param1
                if(TextUtils.isEmpty(videoId))
                    videoId = mediaObject.target

                // As in the lightbox activity, param1 is the video id with target as the fallback;
                // the found video goes to EmbedVideoListener.
                OfflineCatalog(context, eventEmitter, activity.appUtil.brightCoveAccId, activity.appUtil.brightCovePolicyKey).findVideoByID(videoId, EmbedVideoListener(brightcoveView, mediaObject))

                // Both maps use the same key, so a page change can pause this player through
                // videoViews.
                activity.embeddedViews!![tracking] = inflated
                activity.videoViews!![tracking] = brightcoveView

                return inflated
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns null for every lightbox video request; only getBrightcoveEmbed builds views.
     */
    override fun getLightboxVideoEmbed(context: Context, mediaObject: MediaObject): View? {
        return null
    }


    override fun getVideoEmbed(context: Context, mediaObject: MediaObject): View? {
        return null
    }

    /**
     * ENTER_FULL_SCREEN toggles the player. It moves the player to full screen unless this exact
     * object, compared by reference, is already there; in that case it calls onBackPressed to put
     * the player back.
     */
    private fun onLightboxEvent(mediaObject: MediaObject, owner: CustomReaderActivity, inflated: View, videoView: BrightcoveExoPlayerVideoView, event: Event) {

        Log.w("Alex", "Event: " + event)

        if(EventType.ENTER_FULL_SCREEN.equals(event.type, ignoreCase = true)) {

            if(mediaObject !== owner.fullScreenObject)
                owner.showMediaFullScreen(mediaObject, inflated, videoView)
            else
                owner.onBackPressed()

        }else if(EventType.DID_PLAY.equals(event.type, ignoreCase = true)) {
            owner.playing = true
        }else if(EventType.DID_PAUSE.equals(event.type, ignoreCase = true)) {
            owner.playing = false
        }
    }
}
