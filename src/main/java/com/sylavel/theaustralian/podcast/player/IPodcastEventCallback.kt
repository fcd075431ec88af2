package com.sylavel.theaustralian.podcast.player

import com.sylavel.theaustralian.audioplayer.ui.listener.FrameActionListener
import com.sylavel.theaustralian.podcast.player.callback.PlayerCallback

/**
 * An activity that hosts podcast frames: it hears the player's state (as the frames'
 * [FrameActionListener]) and takes the screen's player.
 */
interface IPodcastEventCallback : FrameActionListener {
    fun onPodcastEvent(callback: PlayerCallback?)
}
