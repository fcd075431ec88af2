package com.sylavel.theaustralian.audioplayer.ui.listener

import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.model.TausKuratorActions

/**
 * The screen that holds the podcast frames, as the frames name it: a tap on an episode's play
 * button, or a seek of its bar, is handed on to the screen's player callback.
 */
interface FrameActionListener {
    fun <T : Any?> onPlayerStateChanged(t: T, playerState: PlayerState)

    fun playMedia(media: TausMedia?, playerState: PlayerState) = onPlayerStateChanged(media, playerState)

    fun onMediaAction(media: TausMedia?, playerState: PlayerState) = onPlayerStateChanged(media, playerState)

    /** A seek: the screen reloads the media at its new position. */
    fun dispatchAction(action: TausKuratorActions) = onPlayerStateChanged(action, PlayerState.PLAY)
}
