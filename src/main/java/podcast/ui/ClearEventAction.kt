/*
 * Each call posts one OnResetEvent to the player view model, with no arguments or checks.
 */
package podcast.ui

import com.sylavel.taus.podcast.player.PlayerViewModel
import podcast.playback.PodcastPlayerEvent

/** Posts [PodcastPlayerEvent.OnResetEvent] to [model]. */
private class ClearEventAction(
    private val model: PlayerViewModel,
) : () -> Unit {
    override fun invoke() = model.setEvent(PodcastPlayerEvent.OnResetEvent)
}
