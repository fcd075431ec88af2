package podcast.ui

import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.podcast.player.PlayerViewModel

/**
 * Selects the episode at [index] of [list] in the player, like [PlayerQueueAction].
 *
 * [startSource] is held but not used here.
 */
private class PlayerListStartAction(
    @Suppress("UNUSED_PARAMETER") private val startSource: androidx.compose.foundation.lazy.LazyItemScope,
    private val model: PlayerViewModel,
    private val list: List<AcastEpisode>,
    private val index: Int,
) : () -> Unit {
    /**
     * Same selection as PlayerQueueAction; startSource never affects which episode is selected.
     */
    override fun invoke() = model.onEpisodeSelected(list, index)
}
