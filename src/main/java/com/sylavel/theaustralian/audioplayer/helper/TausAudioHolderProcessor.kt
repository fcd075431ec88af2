package com.sylavel.theaustralian.audioplayer.helper

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.news.screens.events.Event
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.audio.event.AudioEvent
import com.sylavel.theaustralian.audioplayer.frames.TAUSAudioFrame
import com.sylavel.theaustralian.audioplayer.frames.params.TAUSAudioFrameParams
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.audioplayer.utils.PlayerUtils
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import com.sylavel.theaustralian.audioplayer.utils.mediaDescription
import com.sylavel.theaustralian.app.StringRes
import com.sylavel.theaustralian.app.AppLayoutIds
import com.sylavel.theaustralian.app.analytics.PlaybackAnalytics
import com.sylavel.theaustralian.app.audio.AudioStateEvent
import com.sylavel.theaustralian.app.audio.PlaybackErrorEvent
import com.sylavel.theaustralian.app.player.PodcastPlayerListener
import com.sylavel.theaustralian.app.player.playback.DownloadEvent
import com.sylavel.theaustralian.app.player.playback.MediaPlaybackCallback
import com.sylavel.theaustralian.app.player.playback.MediaStatusEvent
import com.sylavel.theaustralian.app.player.playback.PlaybackUpdateEvent
import com.sylavel.theaustralian.app.player.playback.PlaybackViewModel
import com.sylavel.theaustralian.app.player.playback.PlayPauseEvent
import com.sylavel.theaustralian.util.screen.ScreenUtils
import timber.log.Timber

internal class TausAudioHolderProcessor(
    private val context: Context,
    private val tausAudioFrame: TAUSAudioFrame,
    private val viewModel: PlaybackViewModel?,
    private val theaterActivity: TheaterActivity?,
    private val playerViewActionListener: PlayerActionListener
) : MediaPlaybackCallback {

    private var playerView: TAUSAudioFrame.ViewHolderPlayerView.PlayerActionListener? = null

    /**
     * Player event listeners
     */
    interface PlayerActionListener {
        fun onQueueChanged()
        fun onPlayingChanged(isPlaying: Boolean)
        fun onMediaSelected(media: TausMedia)
        fun onPlaybackStopped()
    }

    fun setPlayerView(tausPlayerAction: TAUSAudioFrame.ViewHolderPlayerView.PlayerActionListener) {
        playerView = tausPlayerAction
    }

    private var lastPosition: Long = 0

    private val emptyString = ""

    private fun seekIfChanged(updatedPosition: Long?, updatedDuration: Long?) {
        // Both null and C.TIME_UNSET mean there is no saved position to restore.
        if (updatedPosition == null || updatedPosition == C.TIME_UNSET) return

        // A position equal to the duration means the episode was heard to the end, so there is no
        // seek to its last instant.
        if (updatedPosition != updatedDuration) {
            playerView?.seekTo(updatedPosition)
        }
    }

    private fun sendPlaybackUpdate(
        state: PlayerState,
        duration: Long?,
        position: Long?,
        isPlaying: Boolean
    ) {
        // Updates go out only when the session's now-playing media id equals the view's current
        // media id, so callbacks for another episode are dropped. If both ids are null the check
        // passes, but the let blocks below still send nothing.
        if (playerView?.getNowPlayingMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == playerView?.getCurrentMedia()?.id) {
            playerView?.getCurrentMedia()?.let { media ->
                media.id?.let { mediaId ->
                    tausAudioFrame.eventBus.send(
                        PlaybackUpdateEvent(
                            media = media,
                            state = state,
                            duration = duration,
                            mediaId = mediaId,
                            currentPosition = position ?: C.TIME_UNSET,
                            isPlaying = isPlaying
                        )
                    )
                }
            }
        }
    }

    private fun releasePlayback() {
        tausAudioFrame.factory.podcastSharePreferenceManager().removeLastPlayedMedia()
        onPlayingChanged(false)
        tausAudioFrame.factory.podcastSharePreferenceManager().setIsPlayingMedia(false)
        playerView?.disconnectMedia()
    }

    private fun updateParams(media: TausMedia?) {
        media ?: return
        // Both params views get the media's title, episode title and thumbnail. A missing episode
        // title becomes an empty string.
        tausAudioFrame.params.apply {
            podcastTitle?.text = media.title.text
            episodeTitle?.text = media.episodeTitle?.text ?: emptyString
            thumbnail = media.thumbnail
        }
        updateFrameParams(media)
        tausAudioFrame.params.media = media
    }

    private fun updateFrameParams(media: TausMedia?) {
        media ?: return
        // This requires params to be TAUSAudioFrameParams; any other type throws a
        // ClassCastException.
        val param = tausAudioFrame.params as TAUSAudioFrameParams
        param.apply {
            this.title = media.title.text
            this.description = media.episodeTitle?.text ?: emptyString
            this.thumbnail = media.thumbnail
            this.media = media
        }
    }

    init {
        // This subscribes as soon as the processor is built. Adding it to the frame's disposable
        // ties its disposal to the frame.
        val parsedCacheConsumer = tausAudioFrame.eventBus.observable().subscribe(::onEvent)
        tausAudioFrame.disposable.add(parsedCacheConsumer)
    }


    /**
     * Only a true value stops the player; false and null are ignored.
     */
    private val playingObserver = androidx.lifecycle.Observer<Boolean> { t ->
        if (t == true) {
            playerViewActionListener.onPlaybackStopped()
        }
    }

    private fun observeViewModel() {
        // Both are required, because the activity is the lifecycle owner the observation is bound
        // to.
        if (viewModel != null && theaterActivity != null) {
            viewModel.isPlaybackStopped().observe(theaterActivity, playingObserver)
        }
    }

    /**
     * This is the same teardown as releasePlayback, but it also tells listeners playback is
     * paused, using the last known duration and position.
     */
    private fun stopPlayback() {
        val sharePreferenceManager : PodcastSharePreferenceManager = tausAudioFrame.factory.podcastSharePreferenceManager()
        sharePreferenceManager.removeLastPlayedMedia()
        onPlayingChanged(false)
        sharePreferenceManager.setIsPlayingMedia(false)
        playerView?.disconnectMedia()
        tausAudioFrame.eventBus.send(PlayPauseEvent(false))
        // This runs after disconnectMedia, so the duration and position reflect whatever the view
        // reports after disconnecting.
        sendPlaybackUpdate(PlayerState.PAUSE, playerView?.getDuration, playerView?.getContentPosition, false)
    }

    private fun onEvent(event: Event) {
        when (event) {
            is DownloadEvent -> handleDownloadEvent(event)
            is AudioEvent -> handleAudioEvent(event)
            is PlaybackErrorEvent -> handlePlaybackError(event)
            is MediaStatusEvent -> handleMediaStatus(event)
        }
    }

    private fun resetPlaybackState() {
        PlaybackAnalytics.trackPlaybackError(tausAudioFrame.eventBus, tausAudioFrame.params.media)
        tausAudioFrame.factory.podcastSharePreferenceManager().setIsPlayingMedia(false)
        tausAudioFrame.eventBus.send(PlayPauseEvent(false))
        sendPlaybackUpdate(PlayerState.PAUSE, playerView?.getDuration, 0, false)
        (tausAudioFrame.params as TAUSAudioFrameParams).media?.let {
            if (it is TausMedia) {
                // The position is reported as 0 above, while the stored media keeps -1.
                it.lastPlayedPosition = -1
            }
        }
    }

    private fun handlePlaybackError(event: PlaybackErrorEvent) {
        // Only HTTP data source failures show the no-internet message; every other cause gets the
        // generic retry message.
        if (event.error.sourceException is HttpDataSource.HttpDataSourceException) {
            ScreenUtils.showToast(
                StringRes.no_internet,
                context,
                AppLayoutIds.mini_player_close_toast_container
            )
        } else {
            ScreenUtils.showToast(
                StringRes.try_again_error_msg,
                context,
                AppLayoutIds.mini_player_close_toast_container
            )
        }
        resetPlaybackState()
    }

    private fun handlePlaybackCompleted() {
        val duration = playerView?.getNowPlayingMetadata()?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        val position = playerView?.getContentPosition ?: 0L
        val podcastId = playerView?.getNowPlayingMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

        // STATE_ENDED is acted on only when the media id and duration are known and the position
        // has reached the duration. For example, with a duration of 60000 and a position of 59000,
        // the event is ignored.
        if (podcastId == null || duration == null || position < duration) return

        tausAudioFrame.eventBus.send(PlayPauseEvent(false))
        sendPlaybackUpdate(PlayerState.COMPLETED, playerView?.getDuration, playerView?.getContentPosition, false)
        (tausAudioFrame.params.media as? TausMedia)?.let { mediaObj ->
            mediaObj.lastPlayedPosition = 0
        }
    }

    private fun handlePausedState(state: PlaybackStateCompat) {
        tausAudioFrame.eventBus.send(PlayPauseEvent(false))
        sendPlaybackUpdate(PlayerState.PAUSE, playerView?.getDuration, state.position, false)
    }

    private fun handlePlayingState() {
        tausAudioFrame.eventBus.send(PlayPauseEvent(true))
        // With null duration and position, the event carries C.TIME_UNSET as its position.
        sendPlaybackUpdate(PlayerState.PLAY, null, null, false)
    }

    private fun handleAudioEvent(event: AudioEvent) {
        when {
            event is AudioStateEvent && event.playbackState == Player.STATE_ENDED -> {
                handlePlaybackCompleted()
            }

        }
    }

    private fun handleDownloadEvent(event: DownloadEvent) {
        when (event.downloadState) {
            2 -> Timber.i("TAUS file DOWNLOADED")
            4 -> {
                // For state 4 this only acts when it concerns the URL now playing and that media
                // is playing. The saved media is pointed at the new file URL and playback is
                // reported as paused.
                if (playerView?.getCurrentMediaUrl() == event.media()?.localStorageFile?.second) {
                    if (playerView?.isCurrentMediaPlaying() == true) {
                        val sharePreferenceManager = tausAudioFrame.factory.podcastSharePreferenceManager()
                        val lastPlayedMedia = sharePreferenceManager.lastPlayedMedia
                        lastPlayedMedia?.contentUrl = event.fileUrl()
                        lastPlayedMedia?.let {
                            sharePreferenceManager.lastPlayedMedia = it
                        }
                        sendPauseUpdate()
                    }
                }
            }
            else -> Timber.i("TAUS file Not available")
        }

    }

    private fun handleMediaStatus(event: MediaStatusEvent) {
        // Only status 1 releases playback; every other status is ignored.
        if (event.status == 1) {
            releasePlayback()
        }
    }

    private fun unobserveViewModel() {
        if (viewModel != null && theaterActivity != null) {
            viewModel.isPlaybackStopped().removeObserver(playingObserver)
        }
    }

    private fun sendPauseUpdate() {
        tausAudioFrame.eventBus.send(PlayPauseEvent(false))
        tausAudioFrame.factory.podcastSharePreferenceManager().setIsPlayingMedia(false)
        playerView?.getCurrentMedia()?.let { media ->
            media.id?.let { mediaId ->
                tausAudioFrame.eventBus.send(
                    PlaybackUpdateEvent(
                        media = media,
                        state = PlayerState.PAUSE,
                        duration = playerView?.getDuration,
                        mediaId = mediaId,
                        currentPosition = playerView?.getContentPosition ?: C.TIME_UNSET
                    )
                )
            }
        }
    }

    fun playMedia(media: TausMedia) {


        // When nothing has been played before, the media is saved and played without a follow-up
        // pause update.
        if (tausAudioFrame.factory.podcastSharePreferenceManager().lastPlayedMedia == null) {
            tausAudioFrame.factory.podcastSharePreferenceManager().lastPlayedMedia = media
            updateParams(media)
            playerViewActionListener.onMediaSelected(media)
            playerView?.playEpisode(media)
        } else {
            val currentLastPlayedPodcast = tausAudioFrame.factory.podcastSharePreferenceManager().lastPlayedMedia
            // The saved media is replaced before the comparison, so the earlier value captured
            // above is what gets compared.
            tausAudioFrame.factory.podcastSharePreferenceManager().lastPlayedMedia = media

           currentLastPlayedPodcast?.let { currentLastPlayedPodcast ->
               // Check if the last user played podcast and current player requested podcast is same
               if (currentLastPlayedPodcast.id == media.id) {
                   // Tapping the episode that is already playing pauses it and returns early,
                   // leaving params untouched. The same episode while paused falls through and
                   // plays again.
                   if (playerView?.isCurrentMediaPlaying() == true) {
                       // Same media, currently in playing state, pause it
                       playerView?.pauseEpisode(currentLastPlayedPodcast)
                       return
                   }
               }
               updateParams(media)
               playerViewActionListener.onMediaSelected(media)
               playerView?.playEpisode(media)
               // The PAUSE update follows playEpisode, using whatever duration and position the
               // view holds at that moment.
               sendPlaybackUpdate(
                   PlayerState.PAUSE,
                   playerView?.getDuration,
                   playerView?.getContentPosition,
                   false
               )
           }
        }
    }

    override fun onStateChanged(media: TausMedia, playerState: PlayerState) {
        if (playerState == PlayerState.PLAY) {
            playMedia(media)
        } else {
            playerView?.pauseEpisode(media)
        }
    }

    override fun onMediaPrepared(media: TausMedia) {
        val updateDuration = media.duration
        val updatePosition = media.lastPlayedPosition

        val lastPlayedMedia = tausAudioFrame.factory.podcastSharePreferenceManager().lastPlayedMedia
        // The saved position is restored only when the prepared media is the saved one, or when
        // nothing is saved.
        lastPlayedMedia?.let {
            if (it.id == media.id) {
                seekIfChanged(updatePosition, updateDuration)
            }
        } ?: seekIfChanged(updatePosition, updateDuration)

    }

    override fun onMediaUpdated(media: TausMedia) {
        tausAudioFrame.params.media = media
        playerViewActionListener.onMediaSelected(media)
        playerViewActionListener.onQueueChanged()
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        playerViewActionListener.onPlayingChanged(isPlaying)
    }

    fun onAttach() {
        if (theaterActivity is PodcastPlayerListener) {
            theaterActivity.setPlaybackCallback(this)
        }
        observeViewModel()
        // Saved last-played media is restored into params and listeners when the frame attaches.
        // Without it, the UI is marked as not playing.
        tausAudioFrame.factory.podcastSharePreferenceManager().lastPlayedMedia?.let { mediaObj ->
            mediaObj.mediaDescription()
            updateParams(mediaObj)
            onMediaUpdated(mediaObj)
        } ?: run {
            onPlayingChanged(false)
        }
    }

    fun onDetach() {
        unobserveViewModel()
    }

    fun onPlayerClosed() {
        ScreenUtils.showToast(
            StringRes.player_close_msg,
            context,
            AppLayoutIds.mini_player_close_toast_container
        )
        stopPlayback()
    }

    fun syncPlayingState() {
        // A missing player view counts as not playing.
        val isAlive = playerView?.isCurrentMediaPlaying() ?: false
        tausAudioFrame.factory.podcastSharePreferenceManager().setIsPlayingMedia(isAlive)
       if (isAlive) {
            tausAudioFrame.eventBus.send(PlayPauseEvent(true))
            sendPlaybackUpdate(
                PlayerState.PLAY,
                null,
                null,
                false
            )
        } else {
            tausAudioFrame.eventBus.send(PlayPauseEvent(false))
            sendPlaybackUpdate(
                PlayerState.PAUSE,
                null,
                null,
                false
            )
        }
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        timber.log.Timber.d(
            "TAUS: onPlaybackStateChanged() metadata_mediaId:" + playerView?.getNowPlayingMetadata()?.getString(
                MediaMetadataCompat.METADATA_KEY_MEDIA_ID
            ) + " metadata_episode:" + playerView?.getNowPlayingMetadata()?.getString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
            )
        )
        timber.log.Timber.d(
            "TAUS: onPlaybackStateChanged() state:" + state.state + " state_position:" + state.position + " state_currentPlayBackPosition:" +
                    if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                        // This extrapolates the live position for the log. For example, position
                        // 10000, 2000 ms since the last update and speed 1.0 give 12000.
                        val timeDiff =
                            SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                        (state.position + timeDiff * state.playbackSpeed).toLong()
                    } else {
                        state.position
                    } + "  metadata_duration:" + playerView?.getDuration
        )

        timber.log.Timber.d(
            "TAUS: onPlaybackStateChanged() current media object duration:" + playerView?.getCurrentMedia()?.duration + " title:" + playerView?.getCurrentMedia()?.episodeTitle?.text
        )

        when (state.state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                handlePlayingState()
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                handlePausedState(state)
            }
            PlaybackStateCompat.STATE_CONNECTING, PlaybackStateCompat.STATE_BUFFERING -> timber.log.Timber.d(
                "TAUS: STATE_CONNECTING"
            )
            PlaybackStateCompat.STATE_STOPPED -> timber.log.Timber.d("TAUS: STATE_STOPPED")
        }

        // The persisted playing flag is refreshed after every state, including ones the when above
        // does not handle.
        tausAudioFrame.factory.podcastSharePreferenceManager().setIsPlayingMedia(
            PlayerUtils.isPlaying(state))
        PlaybackAnalytics.trackPlaybackState(tausAudioFrame.eventBus, state, tausAudioFrame.params.media)
    }

    fun updatePosition(state: PlaybackStateCompat) {
        val currentPosition = state.position
        // With no player view, the state defaults to PAUSE.
        val currentPlayerState = playerView?.let {
            if (playerView?.isCurrentMediaPlaying() == true) PlayerState.PLAY else PlayerState.PAUSE
        }
            ?: PlayerState.PAUSE // Default to PAUSE if playerView is null

        val duration = playerView?.getDuration ?: C.TIME_UNSET


        // A tick is sent only when the position moved since the last tick and both values are
        // positive. An unknown duration of C.TIME_UNSET is negative, so it is filtered out here.
        if (lastPosition != currentPosition && currentPosition > 0 && duration > 0) {
            lastPosition = state.position
            sendPlaybackUpdate(
                currentPlayerState,
                duration,
                state.position,
                true
            )
        }
    }


}
