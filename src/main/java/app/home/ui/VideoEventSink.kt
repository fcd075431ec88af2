/*
 * Delivers every player event, unaltered, to the index video player view model's setEvent.
 */
package app.home.ui

import app.home.BodyPlayerEvent
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel

internal class VideoEventSink(
    private val model: IndexVideoPlayerViewModel,
) : (BodyPlayerEvent) -> Unit {
    override fun invoke(event: BodyPlayerEvent) {
        model.setEvent(event)
    }
}
