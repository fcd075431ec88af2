package app.cast

import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.google.android.gms.cast.framework.CastContext

/**
 * The cast controller shown on the player while a video plays on a receiver: its media
 * controller, the video and the cast context, held until [release].
 */
class CastControllerBinding(
    private var mediaController: BrightcoveMediaController?,
    private var video: Video?,
    private val castContext: CastContext?,
) {
    fun release() {
        mediaController = null
        video = null
    }
}
