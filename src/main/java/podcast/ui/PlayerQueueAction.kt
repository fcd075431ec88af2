package podcast.ui

import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.podcast.player.PlayerViewModel

/** Selects the episode at [index] of [list] in the player. */
private class PlayerQueueAction(
    private val model: PlayerViewModel,
    private val list: List<AcastEpisode>,
    private val index: Int,
) : () -> Unit {
    /**
     * Passes the whole list plus index; no bounds check is made here.
     */
    override fun invoke() = model.onEpisodeSelected(list, index)
}
