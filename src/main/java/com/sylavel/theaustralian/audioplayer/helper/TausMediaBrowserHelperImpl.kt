package com.sylavel.theaustralian.audioplayer.helper

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import com.sylavel.newskit.audio.api.MediaBrowserHelperImpl
import com.sylavel.theaustralian.audioplayer.service.TAUSAudioPlayerService

/**
 * The app's media browser helper: one browser of the podcast player service, shared by the player
 * frames until it is disconnected.
 */
class TausMediaBrowserHelperImpl(context: Context) :
    MediaBrowserHelperImpl(context, TAUSAudioPlayerService::class.java) {

    private var mediaBrowser: MediaBrowserCompat? = null

    /** The shared browser; the first call makes it with this connection callback. */
    override fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat =
        mediaBrowser ?: super.getMediaBrowser(connectionCallback).also { mediaBrowser = it }

    /** Disconnects the shared browser; the next frame makes a new one. */
    fun disconnect() {
        mediaBrowser?.disconnect()
        mediaBrowser = null
    }
}
