/*
 * Owns one MediaSessionCompat, which is created lazily on the first read of mediaSession. At that
 * moment the controller callback is registered and the player manager attaches the session. From
 * then on, the callback sets the session active while playing and inactive when paused or stopped,
 * and cleanup releases it.
 */
package com.sylavel.newskit.audio.api

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.news.screens.util.extensions.lazyNotThreadSafe

open class MediaSessionManagerImpl(
        protected val context: Context,
        protected val playerManager: PlayerManager
) : MediaSessionManager {
    protected open val mediaSessionTag = "com.sylavel.newskit.audio"

    /**
     * cleanup also reads this property, so calling cleanup before any other access creates and
     * attaches a session and then releases it.
     */
    override val mediaSession by lazyNotThreadSafe {
        createMediaSession().also {
            it.controller.registerCallback(callback)
            playerManager.attachPlayer(it)
        }
    }

    /**
     * This is read only inside the lazy initializer, which runs after construction, so declaring
     * it below mediaSession still leaves it set when it is used.
     */
    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()

    override fun cleanup() {
        mediaSession.release()
    }

    protected open fun createMediaSession(): MediaSessionCompat {
        return MediaSessionCompat(context, mediaSessionTag)
    }

    protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // Other states, such as BUFFERING or NONE, leave isActive unchanged.
            when (state.state) {
                PlaybackStateCompat.STATE_STOPPED -> mediaSession.isActive = false
                PlaybackStateCompat.STATE_PLAYING -> mediaSession.isActive = true
                PlaybackStateCompat.STATE_PAUSED -> mediaSession.isActive = false
            }
        }
    }
}
