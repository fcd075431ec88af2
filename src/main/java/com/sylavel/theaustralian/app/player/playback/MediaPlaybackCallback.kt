package com.sylavel.theaustralian.app.player.playback

import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState

/**
 * What the screen that hosts the podcast player tells the player's frame.
 */
interface MediaPlaybackCallback {
    fun onStateChanged(media: TausMedia, playerState: PlayerState)
    fun onMediaPrepared(media: TausMedia)
    fun onMediaUpdated(media: TausMedia)
    fun onPlayingChanged(isPlaying: Boolean)
}
