package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

/**
 * The audio player behind the service: attached to the media session that drives it.
 */
interface PlayerManager {
    fun attachPlayer(mediaSession: MediaSessionCompat)
}
