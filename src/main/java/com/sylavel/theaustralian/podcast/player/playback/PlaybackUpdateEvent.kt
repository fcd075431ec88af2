package com.sylavel.theaustralian.podcast.player.playback

import com.news.screens.events.Event
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState

/**
 * Where an episode's playback stands, sent on the event bus: its state, duration and position
 * (milliseconds), and whether it is still playing (then only the episode frames follow it; the
 * listening position is saved on the other updates).
 */
class PlaybackUpdateEvent(
    val media: TausMedia,
    val playerState: PlayerState,
    val mediaId: String,
    val duration: Long?,
    val position: Long,
    val playing: Boolean = false
) : Event()
