package com.sylavel.theaustralian.app.player.playback

import androidx.lifecycle.LiveData

/**
 * The screen's playback state the player's frame observes: true once playback is stopped.
 */
interface PlaybackViewModel {
    fun isPlaybackStopped(): LiveData<Boolean>
}
