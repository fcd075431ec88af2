/*
 * Relays player events unchanged to the index video player view model through setEvent.
 */
package app.home.ui

import app.home.BodyPlayerEvent
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel

internal class VideoEventNotifier(
    private val model: IndexVideoPlayerViewModel,
) : (BodyPlayerEvent) -> Unit {
    override fun invoke(event: BodyPlayerEvent) {
        model.setEvent(event)
    }
}
