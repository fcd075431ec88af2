/*
 * Adds the video returned by a catalog lookup to the given player view and starts it only if the
 * media object is marked autoplay; exceptions are printed and swallowed.
 */
package com.sylavel.taus.lorberia.activity

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sollario.reader_sdk.component.`object`.content.MediaObject

class AutoplayVideoListener(private val view: BrightcoveExoPlayerVideoView, private val mediaObject: MediaObject) : VideoListener() {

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
