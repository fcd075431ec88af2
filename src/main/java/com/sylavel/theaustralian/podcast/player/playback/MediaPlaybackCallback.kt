package com.sylavel.theaustralian.podcast.player.playback

import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState

/** The screen's podcast player, as the podcast frame helper drives it. */
interface MediaPlaybackCallback {
    fun setPlayerVisible(visible: Boolean)

    fun playMedia(media: TausMedia)

    fun loadMedia(media: TausMedia)

    fun onPlayerStateChanged(media: TausMedia, playerState: PlayerState)
}
