package com.sylavel.taus.home.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.UiEffect
import app.home.BodyPlayerEvent
import app.home.LoadingUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel managing ExoPlayer instances for index section items.
 * Supports both a single player and multiple players keyed by a caller-supplied key.
 */
class IndexVideoPlayerViewModel(
    private val preferenceManager: SharedPreferencesManager
) : BaseViewModel<BodyPlayerEvent, LoadingUiState, UiEffect>() {

    private val _singlePlayer = MutableStateFlow<ExoPlayer?>(null)
    val singlePlayer: StateFlow<ExoPlayer?> = _singlePlayer

    // Map of player key -> ExoPlayer instance
    private val _players = MutableStateFlow<Map<String, ExoPlayer>>(emptyMap())
    val players: StateFlow<Map<String, ExoPlayer>> = _players

    // Track which player is currently playing
    private var currentPlayerKey: String? = null

    override fun createInitialState(): LoadingUiState {
        return LoadingUiState(false)
    }

    /**
     * Get or create an ExoPlayer for the given key.
     */
    private fun getOrCreatePlayer(context: Context, key: String): ExoPlayer {
        // Works on a copy and publishes a new map, so collectors of players see the added entry.
        val currentPlayers = _players.value.toMutableMap()
        val existingPlayer = currentPlayers[key]
        // There is one player per key. A repeated prepare for the same key reuses the player and
        // replaces its media item.
        if (existingPlayer != null) return existingPlayer

        val newPlayer = ExoPlayer.Builder(context).build()
        currentPlayers[key] = newPlayer
        _players.value = currentPlayers
        return newPlayer
    }

    /**
     * Auto-start video in background for the given key.
     */
    private fun autoStartVideo(context: Context, videoUri: String, key: String) {
        viewModelScope.launch {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()

            val player = getOrCreatePlayer(context, key)
            val mediaItem = MediaItem.fromUri(videoUri)
            player.setMediaItem(mediaItem)
            // Passing false means the player does not manage audio focus.
            player.setAudioAttributes(audioAttributes, false)
            player.prepare()
            // Playback is muted and loops, starting as soon as the player is ready.
            player.volume = 0f
            player.playWhenReady = true  // Auto-start background playback
            player.repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    /**
     * Pause video for the given key.
     */
    private fun pauseVideo(key: String) {
        // Pausing an unknown key does nothing.
        _players.value[key]?.pause()
    }

    /**
     * Release player for the given key.
     */
    private fun releasePlayer(key: String) {
        val currentPlayers = _players.value.toMutableMap()
        val player = currentPlayers[key]
        // Releasing an unknown key does nothing. A released player is removed from the map, so a
        // later prepare for that key builds a fresh player.
        if (player != null) {
            player.release()
            currentPlayers.remove(key)
            _players.value = currentPlayers
        }
    }

    /**
     * Releases the current player and resets the state.
     */
    private fun releaseCurrentPlayer() {
        // Does nothing when no single player is set; otherwise clears both the player and the
        // current key.
        _singlePlayer.value?.let { player ->
            player.release()
            _singlePlayer.value = null
            currentPlayerKey = null
        }
    }

    /**
     * Handle player events.
     */
    override fun handleEvent(event: BodyPlayerEvent) {
        when (event) {
            is BodyPlayerEvent.PrepareBodyMediaItem -> autoStartVideo(event.context, event.videoUri, event.key)
            is BodyPlayerEvent.ReleaseBodyPlayer -> releasePlayer(event.key)
            is BodyPlayerEvent.PauseBodyPlayer -> pauseVideo(event.key)
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseCurrentPlayer()
        // Release all players
        _players.value.values.forEach { player ->
            player.release()
        }
        // The map is cleared after every player is released, so no released player stays
        // published.
        _players.value = emptyMap()
    }
}
