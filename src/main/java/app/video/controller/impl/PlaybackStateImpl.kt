/*
 * Looks up playback credentials by handing the account id, null included, straight to the player
 * config.
 */
package app.video.controller.impl

import app.video.brightcove.BrightcoveCredentials
import app.video.controller.PlaybackState
import app.video.player.VideoPlayerConfig

class PlaybackStateImpl(private val config: VideoPlayerConfig) : PlaybackState {
    override fun credentialsFor(accountId: String?): BrightcoveCredentials = config.getCredentials(accountId)
}
