/*
 * Used for inline players: adds the looked-up video to the embedded player view and starts it only
 * when the media object is flagged autoplay; any exception is printed and ignored.
 */
package com.sylavel.taus.lorberia.activity

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sollario.reader_sdk.component.`object`.content.MediaObject

class EmbedVideoListener(private val view: BrightcoveExoPlayerVideoView, private val mediaObject: MediaObject) : VideoListener() {

    override fun onVideo(video: Video) {

        try {
            view.add(video)

            if(mediaObject.isAutoplay)
                view.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
