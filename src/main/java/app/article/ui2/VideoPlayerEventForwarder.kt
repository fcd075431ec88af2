/*
 * Passes every player event unchanged to the video player view model through setEvent.
 */
package app.article.ui2

import app.player.ui.PlayerEvent
import com.sylavel.article.viewmodels.VideoPlayerViewModel

private class VideoPlayerEventForwarder(
    private val viewModel: VideoPlayerViewModel,
) : (PlayerEvent) -> Unit {
    override operator fun invoke(p1: PlayerEvent) {
        viewModel.setEvent(p1)
    }
}
