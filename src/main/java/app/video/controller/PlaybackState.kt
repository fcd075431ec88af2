package app.video.controller

import app.video.brightcove.BrightcoveCredentials

/**
 * Per-factory playback settings: the Brightcove account a video is played from.
 */
interface PlaybackState {
    fun credentialsFor(accountId: String?): BrightcoveCredentials
}
