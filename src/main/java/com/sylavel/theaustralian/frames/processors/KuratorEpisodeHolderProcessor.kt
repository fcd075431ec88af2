/*
 * Keeps one podcast episode frame's play, pause, stop and progress display in step with saved
 * bookmarks and with playback events from the frame's event bus. subscribeToEvents first rebuilds
 * the state from the bookmark and from the last-played media in shared preferences, then listens
 * for PlaybackEvent objects. Restored and live states both end in applyPlayerState, which picks
 * listener callbacks by player state. A paused or stopped episode with no stored bookmark falls
 * through to handleMissingBookmark, which resets the view to stopped.
 */
package com.sylavel.theaustralian.frames.processors

import android.content.Context
import com.news.screens.events.Event
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.frames.KuratorPodcastEpisodeFrame
import com.sylavel.theaustralian.frames.params.KuratorPodcastEpisodeFrameParams
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Handle displaying episode screen state and making UI updates
 */
class KuratorEpisodeHolderProcessor(private val episodeFrame: KuratorPodcastEpisodeFrame,
                                    private val episodeFrameViewListener: KuratorPodcastEpisodeFrame.PlaybackListener,
                                    private val continueListeningDataManager: ContinueListeningDataManager,
                                    context: Context) {

    /**
     * Set by subscribeToEvents and disposed by unsubscribe; null until the first subscription.
     */
    private var subscription: Disposable? = null

    /**
     * Shows the stopped, not-completed state only when the episode has a media id and the bookmark
     * store holds nothing for it; a stored bookmark leaves the view as applyPlayerState left it.
     */
    private fun handleMissingBookmark(params: KuratorPodcastEpisodeFrameParams?) {
        val id = params?.media?.id
        if (id != null) {
            if (!continueListeningDataManager.isStored(id)) {
                episodeFrameViewListener.onStop(false, params)
            }
        }
    }

    /**
     * Restores the saved bookmark state of the episode on the holder's playback state
     */
    private fun restoreBookmarkState() {
        // Without a media id there is no bookmark key, so the view is left untouched.
        val id = episodeFrame.params.media?.id ?: return
        val bookmark = continueListeningDataManager.getBookmark(id)
        if (bookmark != null) {
            // The saved state is overridden when this episode is the last played media and
            // playback is still running, so a live episode shows as playing even if its bookmark
            // says paused.
            if (episodeFrame.params.media?.id == episodeFrame.dependencies.sharedPreferencesManager.getLastPlayedMedia()?.id
                    && episodeFrame.dependencies.sharedPreferencesManager.isPlayingMedia()) {
                episodeFrameViewListener.onPlay()
                bookmark.playerState = PlayerState.PLAY
            } else {
                // A completed bookmark keeps its state; any other state that is not live is shown
                // as paused.
                if (bookmark.playerState == PlayerState.COMPLETED) {
                    bookmark.playerState = PlayerState.COMPLETED
                } else {
                    episodeFrameViewListener.onPause()
                    bookmark.playerState = PlayerState.PAUSE
                }
            }

            // Replays the adjusted bookmark through the same path as live events, so restored and
            // live states render alike.
            val playbackEvent = KuratorPodcastEpisodeFrame.PlaybackEvent(
                    bookmark.episodeId,
                    bookmark.playerState,
                    bookmark.duraton,
                    bookmark.currentPosition
            )

            applyPlayerState(episodeFrame.params, playbackEvent)
        } else if (episodeFrame.params.media?.id == episodeFrame.dependencies.sharedPreferencesManager.getLastPlayedMedia()?.id
                && episodeFrame.dependencies.sharedPreferencesManager.isPlayingMedia()) {

            // No bookmark, but this episode is currently playing, so only the play state is shown,
            // without progress.
            episodeFrameViewListener.onPlay()
        } else {
            // Neither a bookmark nor live playback, so the episode is shown stopped and not
            // completed.
            episodeFrameViewListener.onStop(false, episodeFrame.params)
        }
    }

    private fun onEvent(event: Event) {
        if (event is KuratorPodcastEpisodeFrame.PlaybackEvent) {
            // Only events whose episodeId matches this frame's params id are handled; events for
            // other episodes are ignored.
            if (event.episodeId == episodeFrame.params.id) {
                Timber.d("TAUS: UpdateEpisodeUiEvent processed " + event.playerState + " total duration:" + event.duration + " currentPosition:" + event.progress + " episode title: " + episodeFrame.params.media?.episodeTitle?.text)
                processUpdateEvent(event)
            }
        }
    }

    private fun processUpdateEvent(playbackEvent: KuratorPodcastEpisodeFrame.PlaybackEvent) {
        applyPlayerState(episodeFrame.params, playbackEvent)
        // Clears the loading indicator after each matched event, whatever state it carried.
        episodeFrameViewListener.setLoading(false)
    }

    private fun notifyViewUpdate(params: KuratorPodcastEpisodeFrameParams, playbackEvent: KuratorPodcastEpisodeFrame.PlaybackEvent) {
        episodeFrameViewListener.onProgress(playbackEvent.playerState, playbackEvent.duration, playbackEvent.progress, params)
    }

    private fun applyPlayerState(params: KuratorPodcastEpisodeFrameParams, playbackEvent: KuratorPodcastEpisodeFrame.PlaybackEvent) {
        when (playbackEvent.playerState) {
            PlayerState.PLAY -> {
                // Duration and progress must both be positive: an event with duration 1800000 and
                // progress 0 triggers nothing, so a PLAY at position zero leaves the current view
                // as it is.
                if (playbackEvent.duration != null && playbackEvent.duration > 0 && playbackEvent.progress > 0) {
                    episodeFrameViewListener.onPlay()
                    // onPlay runs for every qualifying event, but progress is pushed only while
                    // the event's playing flag is set.
                    if (playbackEvent.playing) {
                        notifyViewUpdate(params, playbackEvent)
                    }
                }
            }
            PlayerState.COMPLETED -> {
                if (playbackEvent.duration != null && playbackEvent.duration > 0 && playbackEvent.progress > 0) {
                    // Same guard as PLAY; passing true to the stop callback marks the episode
                    // completed.
                    episodeFrameViewListener.onStop(true, params)
                    params?.media?.lastPlayedPosition = playbackEvent.progress // save the progress, not the total duration, on completion
                    notifyViewUpdate(params, playbackEvent)
                }
            }
            else -> {
                // Any other state, such as PAUSE, pauses the view; progress is drawn only for
                // events flagged as playing.
                if (playbackEvent.playing) {
                    notifyViewUpdate(params, playbackEvent)
                }
                episodeFrameViewListener.onPause()
                // Resets the view to stopped when nothing is stored for this episode.
                handleMissingBookmark(params)
            }
        }
    }

    fun subscribeToEvents() {
        // Restores before subscribing, so bus events that arrive afterwards override the restored
        // state.
        restoreBookmarkState()

        val observable = episodeFrame.eventBus.observable()
        subscription = observable.subscribe(::onEvent)
    }

    fun unsubscribe() {
        if (subscription != null) {
            subscription!!.dispose()
        }
    }

    fun isEpisodeCompleted(id: String?): Boolean {
        // Null or empty ids and episodes without a bookmark count as not completed.
        if (id.isNullOrEmpty()) return false
        val bookmark = continueListeningDataManager.getBookmark(id)
        return (bookmark?.playerState == PlayerState.COMPLETED)
    }
}
