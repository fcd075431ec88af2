package app.video.controller

import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.MediaParams

/**
 * Shared by every player of one factory: turns what a screen knows of a video into the media the
 * player loads.
 */
interface CastState {
    suspend fun fetch(params: MediaParams): BrightcoveMedia?
}
