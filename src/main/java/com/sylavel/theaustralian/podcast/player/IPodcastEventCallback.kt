package com.sylavel.theaustralian.podcast.player

import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.podcast.player.callback.PlayerCallback

/** An activity that hosts podcast frames: it hears the player's state and takes the screen's player. */
interface IPodcastEventCallback {
    fun <T : Any?> onPlayerStateChanged(t: T, playerState: PlayerState)

    fun onPodcastEvent(callback: PlayerCallback?)
}
