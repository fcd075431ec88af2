/*
 * Declares the playback controls and state queries a player offers audio frames: play or pause an
 * episode, resume, seek, disconnect, and read the position, duration, metadata and current media.
 */
package com.sylavel.theaustralian.audioplayer.frames

import android.support.v4.media.MediaMetadataCompat
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

interface AudioPlayerActionListener {
    fun playEpisode(episode: TausMedia)

    fun pauseEpisode(episode: TausMedia)

    fun playMedia()

    val getContentPosition: Long

    val getDuration: Long

    fun getNowPlayingMetadata(): MediaMetadataCompat?

    fun isCurrentMediaPlaying(): Boolean

    fun disconnectMedia()

    fun getCurrentMedia(): Media?

    fun seekTo(position: Long)

    fun getCurrentMediaUrl(): String?
}
