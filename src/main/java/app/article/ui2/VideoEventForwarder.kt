/*
 * Passes every player event straight to the video player view model through setEvent.
 */
package app.article.ui2

import app.player.ui.PlayerEvent
import com.sylavel.article.viewmodels.VideoPlayerViewModel

private class VideoEventForwarder(
    private val viewModel: VideoPlayerViewModel,
) : (PlayerEvent) -> Unit {
    override operator fun invoke(p1: PlayerEvent) {
        viewModel.setEvent(p1)
    }
}
