/*
 * Owns the ExoPlayer instances for article video: one shared player for the main item, and a map
 * of players keyed by a caller-given key for videos in the body. Each is exposed as a StateFlow
 * for the UI to observe. handleEvent routes UI events to the methods that prepare, pause and
 * release players, and every prepared item plays muted and loops. Players are built on first use
 * and stay alive until releasePlayer, releaseSinglePlayer or onCleared releases them.
 */
package com.sylavel.article.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.player.ui.PlayerEvent
import app.player.ui.PlayerUiState
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.UiEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoPlayerViewModel(private val preferenceManager: SharedPreferencesManager) :
  BaseViewModel<PlayerEvent, PlayerUiState, UiEffect>() {

  private val singlePlayerState = MutableStateFlow<ExoPlayer?>(null)
  /**
   * Holds the uri last given to playItem. It is compared with the requested uri so that a player
   * already playing that uri is not prepared again.
   */
  private var currentItemId: String? = null

  val singlePlayerFlow: StateFlow<ExoPlayer?> = singlePlayerState

  private val playersState = MutableStateFlow<Map<String, ExoPlayer>>(mapOf())
  val playersFlow: StateFlow<Map<String, ExoPlayer>> = playersState

  public override fun createInitialState(): PlayerUiState {
    return PlayerUiState(false)
  }

  override fun handleEvent(event: PlayerEvent) {
    when (event) {
      is PlayerEvent.PrepareOrChangeMediaItem -> playItem(event.context, event.videoUri)
      is PlayerEvent.PrepareOrChangeBodyMediaItem -> playUri(
        event.context,
        event.videoUri,
        event.key
      )
      is PlayerEvent.ReleasePlayer -> releaseSinglePlayer()
      is PlayerEvent.ReleaseBodyPlayer -> releasePlayer(event.key)
      is PlayerEvent.PauseBodyPlayer -> pausePlayer(event.key)
      is PlayerEvent.PausePlayer -> pauseSinglePlayer()
    }
  }

  fun getOrCreatePlayer(context: Context, videoUri: String): ExoPlayer {
    // The map is copied and then assigned, so StateFlow receives a new instance and emits it;
    // changing the current map in place would not notify collectors.
    val cachedPlayers = playersState.value.toMutableMap()
    var player = cachedPlayers[videoUri]
    if (player == null) {
      player = ExoPlayer.Builder(context).build()
      cachedPlayers[videoUri] = player
      playersState.value = cachedPlayers
    }
    return player!!
  }

  fun getOrCreateSinglePlayer(context: Context): ExoPlayer {
    return singlePlayerState.value ?: ExoPlayer.Builder(context).build().also {
      singlePlayerState.value = it
    }
  }

  private fun pausePlayer(videoUri: String) {
    // A key with no player is ignored.
    val cachedPlayers = playersState.value.toMutableMap()
    cachedPlayers[videoUri]?.pause()
  }

  private fun pauseSinglePlayer() {
    singlePlayerState.value?.pause()
  }

  /**
   * videoUri is the media to load and videoUriSecond is the map key. Calling this again with the
   * same key swaps the media on the existing player, while a new key creates another player.
   */
  fun playUri(context: Context, videoUri: String, videoUriSecond: String) {
    val audioAttributes = AudioAttributes.Builder()
      .setUsage(C.USAGE_MEDIA)
      .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
      .build()
    viewModelScope.launch {
      getOrCreatePlayer(context, videoUriSecond).apply {
        val mediaItem = MediaItem.fromUri(videoUri)

        // Passing false means this player does not handle audio focus.
        setAudioAttributes(audioAttributes, false)
        setMediaItem(mediaItem)
        prepare()
        volume = 0f
        playWhenReady = true
        repeatMode = Player.REPEAT_MODE_ALL
      }
    }
  }

  fun playItem(context: Context, videoUri: String) {
    // Preparation is skipped only when the same uri is actually playing. A paused or ended player
    // holding that uri is prepared again.
    if (currentItemId == videoUri && singlePlayerState.value?.isPlaying == true) {
      // Already playing this item, skip re-preparation
      return
    }

    currentItemId = videoUri
    val singlePlayer = getOrCreateSinglePlayer(context)
    val audioAttributes = AudioAttributes.Builder()
      .setUsage(C.USAGE_MEDIA)
      .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
      .build()

    viewModelScope.launch {
      singlePlayer.apply {
        val mediaItem = MediaItem.fromUri(videoUri)
        setMediaItem(mediaItem)
        setAudioAttributes(audioAttributes, false)
        prepare()
        volume = 0f
        playWhenReady = true
        repeatMode = Player.REPEAT_MODE_ALL
      }
    }
  }

  fun releasePlayer(videoUri: String) {
    val cachedPlayers = playersState.value.toMutableMap()
    cachedPlayers[videoUri]?.let {
      it.release()
      cachedPlayers.remove(videoUri)
      playersState.value = cachedPlayers
    }
  }

  fun releaseSinglePlayer() {
    // currentItemId is reset here, so the next playItem with the same uri prepares a fresh player
    // instead of skipping.
    singlePlayerState.value?.let {
      it.release()
      singlePlayerState.value = null
      currentItemId = null
    }
  }

  override fun onCleared() {
    super.onCleared()
    releaseSinglePlayer()
    // Each body player is released, and then the map is replaced so collectors of playersFlow no
    // longer receive released players.
    playersState.value.forEach { (_, player) ->
      player?.release()
    }
    playersState.value = emptyMap()
  }
}
