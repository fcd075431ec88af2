/*
 * Keeps one episode frame's playback display in step with saved bookmarks and with playback events
 * from the frame's event bus, showing time left for paused episodes. subscribeToEvents first
 * rebuilds state from the bookmark and from the last-played media recorded in shared preferences,
 * then listens for PlaybackEvent objects whose mediaId matches the frame. Both paths meet in
 * applyPlayerState, which maps PLAY, COMPLETED and other states to listener callbacks and writes
 * the last played position into the frame's media. When a paused event has no usable duration,
 * handleMissingBookmark fills in the time left from the stored bookmark or marks the episode
 * unplayed.
 */
package com.sylavel.theaustralian.frames.processors

import android.content.Context
import com.news.screens.events.Event
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.frames.TausEpisodeFrame
import com.sylavel.theaustralian.frames.params.TausEpisodeFrameParams
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import com.sylavel.theaustralian.utils.DateUtils2
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Handle displaying episode screen state and making UI updates
 */
class TausEpisodeHolderProcessor(private val episodeFrame: TausEpisodeFrame,
                                    private val episodeFrameViewListener: TausEpisodeFrame.PlaybackListener,
                                    private val continueListeningDataManager: ContinueListeningDataManager,
                                    context: Context) {

    private var subscription: Disposable? = null

    /**
     * Used when an event carries no positive duration: with no stored bookmark the episode is
     * shown as not played; with one, the bookmark's duration and position supply the time left.
     */
    private fun handleMissingBookmark(params: TausEpisodeFrameParams?) {
        val id = params?.media?.id
        if (id != null) {
            if (!continueListeningDataManager.isStored(id)) {
                episodeFrameViewListener.setPlayedState(false, params)
            } else {
                val bookmark = continueListeningDataManager.getBookmark(id)
                // Only bookmarks with a duration and a positive position qualify; otherwise the
                // view is not changed.
                if (bookmark != null && bookmark.duraton != null && bookmark.currentPosition > 0) {
                    // Time left in milliseconds: a 600000 duration at position 240000 gives
                    // 360000, which DateUtils2 formats for display.
                    val duration = bookmark.duraton!! - bookmark.currentPosition
                    // The cast exposes lastPlayedPosition, so the resumed position is kept on the
                    // media.
                    val params1 = params?.media as TausMedia
                    params1.lastPlayedPosition = bookmark.currentPosition
                    val timeLeft = DateUtils2.getTimeStampFromMs(duration)
                    episodeFrameViewListener.onPlayerStateChanged(PlayerState.PAUSE, timeLeft, params)
                }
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
            val playbackEvent = TausEpisodeFrame.PlaybackEvent(
                    bookmark.episodeId,
                    bookmark.playerState,
                    bookmark.duraton,
                    bookmark.currentPosition
            )

            applyPlayerState(episodeFrame.params, playbackEvent)
        } else if (episodeFrame.params.media?.id == episodeFrame.dependencies.sharedPreferencesManager.getLastPlayedMedia()?.id
                && episodeFrame.dependencies.sharedPreferencesManager.isPlayingMedia()) {

            episodeFrameViewListener.onPlay()
            // With no bookmark, the live episode gets the fixed PLAYING label instead of a time
            // left.
            episodeFrameViewListener.onPlayerStateChanged(PlayerState.PLAY, "PLAYING", episodeFrame.params)

        } else {
            // Neither a bookmark nor live playback, so the episode is shown as not played.
            episodeFrameViewListener.setPlayedState(false, episodeFrame.params)
        }
    }

    private fun onEvent(event: Event) {
        if (event is TausEpisodeFrame.PlaybackEvent) {
            // Matched on mediaId against the frame's params id; events for other episodes are
            // ignored.
            if (event.mediaId == episodeFrame.params.id) {
                Timber.d("TAUS: UpdateEpisodeUiEvent processed " + event.playerState + " total duration:" + event.duration + " currentPosition:" + event.position + " episode title: " + episodeFrame.params.media?.episodeTitle?.text)
                processUpdateEvent(event)
            }
        }
    }

    private fun processUpdateEvent(playbackEvent: TausEpisodeFrame.PlaybackEvent) {
        applyPlayerState(episodeFrame.params, playbackEvent)
        // Hides the progress indicator after each matched event, whatever state it carried.
        episodeFrameViewListener.setProgressVisible(false)
    }

    private fun applyPlayerState(params: TausEpisodeFrameParams?, playbackEvent: TausEpisodeFrame.PlaybackEvent) {
        when (playbackEvent.playerState) {
            PlayerState.PLAY -> {
                episodeFrameViewListener.onPlay()
                // PLAY shows the fixed PLAYING label, and no position is saved.
                episodeFrameViewListener.onPlayerStateChanged(playbackEvent.playerState, "PLAYING", params)
            }
            PlayerState.COMPLETED -> {
                // Marks the episode as played and keeps the final position on the media.
                episodeFrameViewListener.setPlayedState(true, params)
                params?.media?.lastPlayedPosition = playbackEvent.position
            }
            else -> {
                episodeFrameViewListener.onPause()
                // With a positive duration the time left is shown: duration 300000 and position
                // 120000 give 180000 ms. The position is also saved so a later render resumes from
                // it.
                if (playbackEvent.duration != null && playbackEvent.duration > 0) {

                    val duration = playbackEvent.duration - playbackEvent.position

                    params?.media?.lastPlayedPosition = playbackEvent.position

                    val timeLeft = DateUtils2.getTimeStampFromMs(duration)
                    episodeFrameViewListener.onPlayerStateChanged(playbackEvent.playerState, timeLeft, params)
                } else {
                    // The event has no usable duration, for example when a restored bookmark lacks
                    // one, so the bookmark store is consulted instead.
                    handleMissingBookmark(params)
                }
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
        // Disposes the current subscription; the field keeps the disposed object.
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
