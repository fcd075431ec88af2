package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.ExoPlayer
import com.news.screens.events.EventBus
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.api.PlayerManager

/**
 * The audio service's player: one ExoPlayer, built on first use and driven by the media session it
 * is attached to.
 */
open class ExoPlayerManagerImpl(
    protected val context: Context,
    protected val eventBus: EventBus
) : PlayerManager {

    protected open val exoPlayer: ExoPlayer by lazyNotThreadSafe {
        ExoPlayer.Builder(context).build()
    }

    protected open val mediaSessionConnectorHelper: MediaSessionConnectorHelper by lazyNotThreadSafe {
        MediaSessionConnectorHelperImpl(context)
    }

    override fun attachPlayer(mediaSession: MediaSessionCompat) {
        mediaSessionConnectorHelper.connect(exoPlayer, mediaSession)
    }
}
