package com.sylavel.theaustralian.app.player.playback

import com.news.screens.events.Event
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState

/** The player started (true) or stopped playing (false). */
class PlayPauseEvent(val isPlaying: Boolean) : Event()

/** Where the player is in an episode: its state, duration and position, in ms. */
class PlaybackUpdateEvent(
    val media: Media,
    val state: PlayerState,
    val duration: Long?,
    val mediaId: String,
    val currentPosition: Long,
    val isPlaying: Boolean = false
) : Event()

/** An episode's file changed state ([com.sylavel.theaustralian.audioplayer.frames.params.TausMediaFileStatus]). */
class DownloadEvent(val downloadState: Int, private val media: TausMedia?, private val fileUrl: String) : Event() {
    fun media() = media
    fun fileUrl() = fileUrl
}

/** The media's status: 1 releases the player. */
class MediaStatusEvent(val status: Int) : Event()
