package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

/**
 * Holds the audio service's media session and releases it.
 */
interface MediaSessionManager {
    val mediaSession: MediaSessionCompat

    fun cleanup()
}
