package com.sylavel.theaustralian.app.player

import com.sylavel.theaustralian.app.player.playback.MediaPlaybackCallback

/**
 * A screen that hosts the podcast player and reports playback to the player's frame.
 */
interface PodcastPlayerListener {
    fun setPlaybackCallback(callback: MediaPlaybackCallback)
}
