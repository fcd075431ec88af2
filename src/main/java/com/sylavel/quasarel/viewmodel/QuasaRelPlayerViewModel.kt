/*
 * Caches players by article id for the ViewModel's lifetime. getOrCreatePlayer either refreshes
 * and reuses a cached player or builds, loads and stores a new one, and onCleared empties the
 * cache.
 */
package com.sylavel.quasarel.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import playercache.PlayerCache
import player.BeyondWordsPlayer
import io.quasarel.player.PlayerSettings

class QuasaRelPlayerViewModel : ViewModel() {

    /**
     * Keys are nullable, so every call with a null articleId looks up the same entry.
     */
    val players = PlayerCache<String?, BeyondWordsPlayer?>(10)

    private fun clear() {
        // Snapshot the keys first so removal does not disturb the iteration
        val keys = players.keys.toSet()
        synchronized(players) {
            keys.forEach {
                players.remove(it)
            }
        }
    }

    fun getOrCreatePlayer(
        activity: Context,
        articleId: String?,
        projectId: Int?,
        contentId: String?,
        contentDuration: Float
    ): BeyondWordsPlayer {
        var player = players[articleId]
        if (player != null) {
            player.refresh()
        } else {
            player = BeyondWordsPlayer(activity, contentDuration)
            // The new player is stored only after load returns, so a load that throws leaves
            // nothing cached.
            player.load(
                PlayerSettings(
                    null,
                    projectId,
                    contentId,
                    null,
                    contentId,
                )
            )
            players[articleId] = player
        }
        return player
    }

    override fun onCleared() {
        clear()
        super.onCleared()
    }
}
