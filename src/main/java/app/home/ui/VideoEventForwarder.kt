/*
 * Sends each player event straight to setEvent on the index video player view model.
 */
package app.home.ui

import app.home.BodyPlayerEvent
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel

internal class VideoEventForwarder(
    private val model: IndexVideoPlayerViewModel,
) : (BodyPlayerEvent) -> Unit {
    override fun invoke(event: BodyPlayerEvent) {
        model.setEvent(event)
    }
}
