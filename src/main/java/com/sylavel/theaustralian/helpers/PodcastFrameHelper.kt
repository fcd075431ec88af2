/*
 * Listens on the app event bus for podcast events and turns them into analytics events, saved
 * listening progress and playback events for episode frames. It also forwards show, hide, load and
 * play requests to an optional player callback. The constructor injects its dependencies through
 * the application's components and subscribes to the bus at once, and that subscription lasts
 * until disposeSubscriptions is called. Playback updates that are not playing save a
 * continue-listening bookmark before frame events go out. A mark-as-played request either goes
 * through the data manager's status call or is replayed locally as a completed playback update.
 */
package com.sylavel.theaustralian.helpers

import androidx.appcompat.app.AppCompatActivity
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.ui.misc.PersistedScreenFragment
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import com.sylavel.theaustralian.audioplayer.utils.mediaUrl
import com.sylavel.theaustralian.events.MarkPlayedEvent
import com.sylavel.theaustralian.frames.KuratorPodcastEpisodeFrame
import com.sylavel.theaustralian.frames.TausEpisodeFrame
import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.EpisodeBookmark
import com.sylavel.theaustralian.model.EpisodeStatus
import com.sylavel.theaustralian.model.event.AnalyticsPodcastActionEvent
import com.sylavel.theaustralian.podcast.events.PodcastActionEvent
import com.sylavel.theaustralian.podcast.player.playback.MediaPlaybackCallback
import com.sylavel.theaustralian.podcast.player.playback.PlaybackUpdateEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

class PodcastFrameHelper(private val activity: AppCompatActivity) {
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var continueListeningDataManager: ContinueListeningDataManager

    /**
     * Holds the single bus subscription made in init, so disposing it stops all event handling in
     * this helper.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until setPlayerCallback is called, and each call made through it is skipped while
     * it is null.
     */
    private var playerCallback: MediaPlaybackCallback? = null
    private val preferenceManager: PodcastSharePreferenceManager

    /**
     * Injection must run before the subscribe call below, because eventBus is lateinit and reading
     * it earlier throws.
     */
    init {
        (activity.application as TAUSApp).apply {
            // Inside apply, this is the application, so the qualified this is needed to make the
            // helper the injection target.
            activityComponent().inject(this@PodcastFrameHelper)
            preferenceManager = podcastComponent().podcastSharePreferenceManager()
        }
        disposables.add(eventBus.observable().subscribe(::onAudioPlayerEvent))
    }

    /**
     * Events of any other type are ignored.
     */
    private fun onAudioPlayerEvent(event: Event) {
        when (event) {
            is PodcastActionEvent -> {
                // Copies the action's context data and state into an analytics event on the same
                // bus.
                eventBus.send(
                    AnalyticsPodcastActionEvent.Builder()
                        .setContextData(event.contextData)
                        .setState(event.state)
                        .build()
                )
            }
            is PlaybackUpdateEvent -> {
                updatePlayback(event, event.media)
            }
            is MarkPlayedEvent -> {
                markAsPlayed(event.media, event.listener)
            }
            else -> {
            }
        }
    }

    /**
     * Progress is stored only once playback has stopped or paused, but frames get an update in
     * both cases.
     */
    private fun updatePlayback(playback: PlaybackUpdateEvent, media: TausMedia) {
        if (!playback.playing) {
            saveListeningState(playback, media)
        }
        sendEpisodeFrames(playback, media)
    }

    /**
     * Episodes the data manager already stores are updated remotely and bookmarked on success.
     * Other episodes are fed through updatePlayback as a completed event, which saves
     * continue-play data only when the duration is known and positive.
     */
    private fun markAsPlayed(media: TausMedia, listener: TausEpisodeFrame.MarkPlayedListener) {
        // A blank id is reported to the listener, and nothing is saved or sent.
        if (media.id.isNullOrBlank()) {
            timber.log.Timber.d("TAUS: Episode id should not be null or blank")
            listener.onMarkPlayedError("Episode id should not be null or blank")
        } else {
            if (continueListeningDataManager.isStored(media.id)) {
                continueListeningDataManager.setEpisodeStatus(
                    media.id,
                    EpisodeStatus.COMPLETED,
                    Consumer { result ->
                        timber.log.Timber.d("TAUS: setMarkAsPlayed received response $result")
                        // Success bookmarks and broadcasts the completion; an Error passes its own
                        // message on; any other result gets the generic retry message.
                        when (result) {
                            is ApiResult.Success<*> -> {
                                // position is left unset
                                val playerEvent = PlaybackUpdateEvent(
                                    media, PlayerState.COMPLETED, media.id!!,
                                    TimeUnit.SECONDS.toMillis(media.duration ?: 0),
                                    -9223372036854775807L
                                )

                                // The event's duration is seconds turned into milliseconds, for
                                // example 90 s becomes 90000 ms, and a missing duration becomes 0.
                                // buildBookmark clamps the negative position to 0.
                                saveBookmark(playerEvent, media)
                                sendEpisodeFrames(playerEvent, media)
                                listener.onMarkPlayedAction()
                            }
                            is ApiResult.Error -> {
                                // Falls back to the localized retry message when the error text is
                                // null.
                                val msg = result.error ?: activity.resources.getString(R.string.try_again_error_msg)

                                listener.onMarkPlayedError(msg)
                            }
                            else -> {
                                val msg = activity.resources.getString(R.string.try_again_error_msg)

                                listener.onMarkPlayedError(msg)
                            }
                        }
                    }
                )
            } else {
                // position is left unset
                val playerEvent = PlaybackUpdateEvent(
                    media, PlayerState.COMPLETED, media.id!!,
                    media.duration?.let { TimeUnit.SECONDS.toMillis(it) },
                    -9223372036854775807L
                )

                // Unlike the stored path, a null duration stays null here, so saveListeningState
                // skips saving.
                updatePlayback(playerEvent, media)
                listener.onMarkPlayedAction()
            }
        }
    }

    /**
     * Only media with a frameType send anything.
     */
    private fun sendEpisodeFrames(playback: PlaybackUpdateEvent, media: TausMedia) {
        media.frameType?.let {
            // The Kurator frame event is sent on every update, playing or not, and it is the only
            // one that carries the playing flag.
            val playbackEvent = KuratorPodcastEpisodeFrame.PlaybackEvent(
                playback.media.id, playback.playerState,
                playback.duration, playback.position,
                playback.playing
            )
            eventBus.send(playbackEvent)

            //if playback is still going on then don't send episodeFrame
            if (playback.playing) {
                // Since let is inline, this returns from sendEpisodeFrames itself, so the episode
                // frame event is sent only once playback is not playing.
                return
            } else {
                val playbackEvent2 = TausEpisodeFrame.PlaybackEvent(
                    playback.media.id, playback.playerState,
                    playback.duration, playback.position
                )
                eventBus.send(playbackEvent2)
            }
        }
    }


    private fun saveListeningState(playback: PlaybackUpdateEvent, media: TausMedia) {
        val duration = playback.duration
        // For example, pausing at a duration of 300000 ms saves, while a duration of 0 or null
        // saves nothing.
        if (PlayerState.PLAY != playback.playerState && duration != null && duration > 0) {
            // The bookmark is keyed by both values, so a blank episode id or screen id skips
            // saving.
            if (playback.mediaId.isNullOrBlank() or media.screenId.isNullOrBlank()) {
                timber.log.Timber.i("TAUS: ‼️Skipping!! Episode state saving because episode id or screenId is null/blank")
                return
            }
            val bookmark = buildBookmark(playback, media)

            // Continue-listening state goes through saveContinuePlayData, while mark-as-played
            // completions use addBookmarks.
            continueListeningDataManager.saveContinuePlayData(bookmark)
        }
    }

    private fun saveBookmark(playback: PlaybackUpdateEvent, media: TausMedia) {
        val bookmark = buildBookmark(playback, media)

        continueListeningDataManager.addBookmarks(listOf(bookmark))
    }

    /**
     * The position is clamped at zero, so -5 becomes 0 and 12000 stays 12000.
     */
    private fun buildBookmark(playback: PlaybackUpdateEvent, media: TausMedia): EpisodeBookmark {
        val bookmark = EpisodeBookmark(
            playback.playerState,
            media.mediaUrl,
            playback.mediaId,
            playback.duration,
            max(0L, playback.position)
        )

        // Optional display fields are filled after construction, and a missing episode title or
        // thumbnail leaves its field null.
        bookmark.screenId = media.screenId
        bookmark.title = media.title.text
        bookmark.episodeTitle = media.episodeTitle?.text
        bookmark.thumbnail = media.thumbnail?.url

        return bookmark
    }

    fun notifyPlayerState(
        media: TausMedia,
        playerState: PlayerState
    ) {
        // The callback hears about state changes only while a PersistedScreenFragment is attached
        // under its tag. Otherwise the change is dropped.
        val fragment = activity.supportFragmentManager.findFragmentByTag(PersistedScreenFragment.TAG)

        if (fragment is PersistedScreenFragment) {
            playerCallback?.onPlayerStateChanged(media, playerState)
        }
    }

    fun setPlayerCallback(callback: MediaPlaybackCallback?) {
        playerCallback = callback
    }

    fun getActivity() = activity

    fun hidePlayer() {
        playerCallback?.setPlayerVisible(false)
    }

    fun showPlayer() {
        playerCallback?.setPlayerVisible(true)
    }

    /**
     * The player is made visible before playback starts, and it is hidden when no last-played
     * media is stored.
     */
    fun playLastPlayed() {
        val lastMedia = preferenceManager.getLastPlayedMedia()
        if (lastMedia != null) {
            showPlayer()
            playerCallback?.playMedia(lastMedia)
        } else {
            hidePlayer()
        }
    }

    fun loadMedia(media: TausMedia) {
        playerCallback?.loadMedia(media)
    }

    /**
     * Follows the same visibility rule as playLastPlayed, but does not start playback.
     */
    fun restorePlayer() {
        if (preferenceManager.getLastPlayedMedia() == null) {
            hidePlayer()
        } else {
            showPlayer()
        }
    }

    fun disposeSubscriptions() {
        // A disposed CompositeDisposable also disposes anything added later, so this helper cannot
        // listen again after this call.
        disposables.dispose()
    }
}
