package com.sylavel.newskit.audio.api.exoPlayer

import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Connects an ExoPlayer to a media session, so that the session's controls drive the player.
 */
interface MediaSessionConnectorHelper {
    fun connect(exoPlayer: ExoPlayer, mediaSession: MediaSessionCompat): MediaSessionConnector
}
