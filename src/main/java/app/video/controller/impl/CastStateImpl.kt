package app.video.controller.impl

import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.BrightcoveVideo
import app.video.brightcove.MediaParams
import app.video.controller.CastState
import app.video.controller.PlaybackState
import app.video.controller.Tracker
import app.video.state.BarState
import app.video.state.ControlsState
import com.brightcove.player.model.Video

/**
 * Builds the media from the params alone: the video's id, name and address, played from the
 * params' account (the default account when it has none) at the params' position.
 */
class CastStateImpl(
    private val tracker: Tracker,
    private val playbackState: PlaybackState,
    private val barState: BarState,
    private val controlsState: ControlsState,
) : CastState {
    override suspend fun fetch(params: MediaParams): BrightcoveMedia? {
        val videoId = params.videoId ?: return null
        val properties = HashMap<String, Any>()
        properties["id"] = videoId
        params.videoTitle?.let { properties["name"] = it }
        params.videoUrl?.let { properties["url"] = it }
        val credentials = playbackState.credentialsFor(params.accountId)
        return BrightcoveVideo(Video(properties), credentials.accountId, credentials.policyKey, params.playPosition, null)
    }
}
