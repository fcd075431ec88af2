/*
 * Passes each PlayerEvent, unchanged, to the VideoPlayerViewModel given at construction, acting as
 * an event callback.
 */
package app.article.ui2

import app.player.ui.PlayerEvent
import com.sylavel.article.viewmodels.VideoPlayerViewModel

internal class EventForwarder(
        private val model: VideoPlayerViewModel,
) : Function1<PlayerEvent, Unit> {
  override fun invoke(event: PlayerEvent): Unit = model.setEvent(event)
}
