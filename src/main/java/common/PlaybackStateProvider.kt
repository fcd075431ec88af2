package common

import com.sylavel.videos.models.VideoPlaybackState

/**
 * A video row that can report where its playback stands, so the full-screen list can hand the
 * state back to the screen that opened it.
 */
interface PlaybackStateProvider {
    fun getPlaybackState(): VideoPlaybackState
}
