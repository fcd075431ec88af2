/*
 * Mirrors an ExoPlayer's callbacks into one StateFlow of PlayerState values and sends playback
 * commands to the same player. The tracker registers itself as listener on construction. A change
 * to playing starts a coroutine that publishes the position every 500 ms, and stopping cancels it.
 * playMediaItem loads a source through the injected cache factory, which must be set before that
 * call.
 */
package com.sylavel.taus.podcast.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.media3.datasource.cache.CacheDataSource
import timber.log.Timber

class PlayerStateTracker(
    private val player: ExoPlayer,
) : Player.Listener {
    private val mutableState = MutableStateFlow<PlayerState>(PlayerState.Idle.INSTANCE)
    val state: StateFlow<PlayerState> = mutableState.asStateFlow()

    init {
        player.addListener(this)
    }

    @Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory
    private var job: Job? = SupervisorJob()

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val playingStatus = if (isPlaying) PlayingStatus.PLAYING else PlayingStatus.NOTPLAY
        val mediaMetadata = player.currentMediaItem?.mediaMetadata
        mutableState.value =
            PlayerState.Playing(
                isPlaying,
                mediaMetadata?.extras,
                player.currentPosition,
                playingStatus
            )
        if (isPlaying) {
            // Runs on Dispatchers.Main, so each player read in trackPosition happens on the main
            // thread; the loop ends only when this job is cancelled.
            job = GlobalScope.launch(Dispatchers.Main) {
                trackPosition()
            }
        } else {
            stopTracking()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> {
                // Buffering status
                mutableState.value = PlayerState.Buffering(player.currentPosition)
            }

            Player.STATE_READY -> {
                // Ready carries the item's duration rather than the position.
                mutableState.value = PlayerState.Ready(player.duration)
            }

            Player.STATE_ENDED -> {
                // End of Media Item
            }

            else -> Timber.d("OTHER STATE")
        }
    }

    /**
     * Replaces whatever the player held with one progressive source read through
     * cacheDataSourceFactory; speed and repeat mode are reset on every call.
     */
    fun playMediaItem(mediaItem: MediaItem, playbackPosition: Long) {
        player.clearMediaItems()
        player.setPlaybackSpeed(1f)
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.setMediaSource(
            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
        )
        // Zero skips the seek; otherwise seconds become milliseconds on window 0, so 90 seeks to
        // 90000 ms.
        if (playbackPosition != 0L) {
            // Position is given in seconds
            player.seekTo(0, playbackPosition * 1000)
        }
        // prepare follows the seek so loading begins at that position, and playWhenReady starts
        // playback once the player is ready.
        player.prepare()
        player.playWhenReady = true
    }

    suspend fun handleAction(action: PlayerEvent) {
        when (action) {
            is PlayerEvent.Play -> {
                player.seekBack()
            }

            is PlayerEvent.Pause -> {
                player.seekForward()
            }

            is PlayerEvent.Stop -> {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }

            is PlayerEvent.Next -> {
                if (player.isPlaying) {
                    player.pause()
                    stopTracking()
                }
            }

            is PlayerEvent.UpdateProgress -> {
                // Treats progress as a fraction of the duration: 0.25 on a 600000 ms item seeks to
                // 150000 ms.
                player.seekTo((player.duration * action.progress).toLong())
            }
        }
    }

    private suspend fun trackPosition() {
        while (true) {
            delay(500)
            mutableState.value =
                PlayerState.Progress(
                    player.currentPosition
                )
        }
    }

    /**
     * Cancels polling and publishes a non-playing Playing state with the current position, so
     * collectors are not left on a Progress value.
     */
    private fun stopTracking() {
        job?.cancel()
        mutableState.value =
            PlayerState.Playing(
                false,
                player.currentMediaItem?.mediaMetadata?.extras,
                player.currentPosition,
                PlayingStatus.NOTPLAY
            )
    }
}
