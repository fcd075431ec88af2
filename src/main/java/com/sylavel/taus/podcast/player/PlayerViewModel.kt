/*
 * Holds the podcast player's screen state and keeps it in step with a playback tracker, the
 * backend and analytics. An init-time collector maps each PlayerState from the tracker onto
 * saveable Compose fields and the continue-listening list. Buffering and Progress update the
 * played position, Ready stores the duration, and a pause either saves the episode as in progress
 * or marks it completed. UI events arrive through handleEvent, which runs each one in its own
 * viewModelScope coroutine and forwards player commands or emits navigation effects. The
 * continue-listening list is one SnapshotStateList, exposed through a StateFlow, and every method
 * here edits it in place.
 */
package com.sylavel.taus.podcast.player

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.podcast.api.PodcastApi
import analytics.ArticleAnalyticsEvent
import auth.AuthSession
import app.media.playback.MediaEventSource
import com.sylavel.nca.analytics.model.Event
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.ContinueEpisodeItem
import com.sylavel.podcastsapi.model.EpisodeStatus
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.podcast.util.PodcastsPreferencesManager
import podcast.playback.PodcastPlayerEffect
import podcast.playback.PodcastPlayerEvent
import podcast.playback.PodcastPlayerState
import events.AudioEndEvent
import events.AudioPauseEvent
import events.AudioPlayEvent
import events.AudioStartEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import podcast.PodcastEpisode
import result.ApiResult
import app.analytics.AnalyticsSession
import analytics2.OnBoardCallbacks
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * Opting in is required by the saveable delegate used for the player fields below.
 * podcastServiceHandler is both the source of PlayerState values and the target of player
 * commands; podcastApiContract stores continue-listening and completion status on the server;
 * trackingContextV2 receives the analytics events built in trackEvent.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class PlayerViewModel(
    private val podcastServiceHandler: PlayerStateTracker,
    private val podcastApiContract: PodcastApi,
    private val sharedPreferencesManager: PodcastsPreferencesManager,
    private val trackingContext: OnBoardCallbacks,
    private val trackingContextV2: MediaEventSource,
    private val authenticateRepo: AuthSession,
    private val subscriptionManager: SubscriptionManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PodcastPlayerEvent, PodcastPlayerState, PodcastPlayerEffect>() {
    /**
     * Length of the current episode in milliseconds, written on each Ready state. It is divided by
     * 1000 to get seconds for the continue-listening item, and it is the divisor of progress in
     * updateProgress.
     */
    var duration: Long by savedStateHandle.saveable { mutableStateOf(0L) }

    /**
     * Fraction of the episode played, 0 to 1 when written by updateProgress; UpdateProgressEvent
     * writes the event's value here directly.
     */
    var progress: Float by savedStateHandle.saveable { mutableStateOf(0f) }

    /**
     * Text form of the position, as produced by formatTime.
     */
    var progressString: String by savedStateHandle.saveable { mutableStateOf("00:00") }

    var isPlaying: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * Reported status from the tracker; Buffering states always set BUFFERING and Playing states
     * copy theirs in.
     */
    var playingStatus: PlayingStatus by savedStateHandle.saveable { mutableStateOf(PlayingStatus.BUFFERING) }

    /**
     * Id of the episode on the player, from startPlayback or a paused item's extras.
     * updateProgress uses it to find the matching continue-listening row, and it is emptied on
     * every ShowHideEvent.
     */
    var playingEpisodeId: String by savedStateHandle.saveable { mutableStateOf("") }

    var showMiniPlayer: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    var expandedPlayer: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * Episode whose details go into analytics events. It is not in the SavedStateHandle, so after
     * the ViewModel is recreated it is null and every tracking call guarded by it is skipped until
     * a new episode is set.
     */
    private var currentEpisode: PodcastEpisode? = null


    /**
     * Continue-listening rows, in display order. Replaced wholesale by observeFollowing, prepended
     * to by addContinueEpisode, and edited in place by progress updates and row taps.
     */
    private val episodes = mutableStateListOf<ContinueEpisodeItem>()
    /**
     * The flow's value is this same list object from construction, so readers of getStateFlow see
     * every in-place change made to episodes.
     */
    private val stateFlow = MutableStateFlow<List<ContinueEpisodeItem>>(episodes)
    fun getStateFlow(): StateFlow<List<ContinueEpisodeItem>> = stateFlow

    /**
     * Index in episodes of the row last tapped or added, or -1 when none is. It must be reset
     * whenever rows are removed, since removal shifts indices.
     */
    private var currentIndex = -1

    /**
     * Filled once, at construction, with the ids the preferences store as completed.
     */
    private val completedIds: HashSet<String> = HashSet()

    /**
     * observeFollowing and restoreCompletedIds run before the collector starts, so the server list
     * is already requested when the first player state arrives.
     */
    init {
        observeFollowing()
        restoreCompletedIds()
        viewModelScope.launch {
            // Collects for the whole life of viewModelScope; each state is handled in the order
            // the tracker emits it.
            podcastServiceHandler.state.collect { state ->
                when (state) {
                    is PlayerState.Buffering -> {
                        // Buffering still carries a position, so the bar and the matching row keep
                        // moving while loading.
                        updateProgress(state.progress)
                        playingStatus = PlayingStatus.BUFFERING
                    }

                    is PlayerState.Idle -> {
                        // Idle clears playerReady and Ready sets it to true. Any observer of
                        // playerReady depends on this pairing.
                        setState { copy(false, content) }
                    }

                    is PlayerState.Playing -> {
                        playingStatus = state.playingStatus
                        isPlaying = state.isPlaying
                        // Only the non-playing Playing states are handled here: a pause turns into
                        // either a saved continue-listening row or a completion.
                        if (!isPlaying) {
                            // The extras are the Bundle that startPlayback put on the MediaItem,
                            // so every key read below matches a key written there.
                            state.episodeDetails?.let { bundle ->
                                playingEpisodeId = bundle.getString("episodeId", "")
                                val episodeId = bundle.getString("episodeId", "")
                                val omnyRssUrl = bundle.getString("omnyRssurl")
                                val contentUrl = bundle.getString("contentUrl", "")
                                val thumbnail = bundle.getString("thumbnail", "")
                                val title = bundle.getString("title", "")
                                val episodeTitle = bundle.getString("episodeTitle", "")
                                // Both durations are whole seconds as strings. With duration
                                // 1_800_000 and progress 1_800_500, both become "1800", so the
                                // item counts as completed. If duration is still 0, totalDuration
                                // is "0" and any pause takes the completed branch.
                                val totalDuration = (duration / 1000).toString()
                                val playedDuration = (state.progress / 1000).toString()
                                // Screen id is a fixed prefix plus the raw feed value from the
                                // extras; a missing key gives the text "null" after the prefix.
                                val screenId = "podcasts|channel|feature|" + bundle.getString("omnyRssurl")
                                // Arguments are positional, so their order must follow
                                // ContinueEpisodeItem's constructor; the row is created as not
                                // completed and PAUSED.
                                val item = ContinueEpisodeItem(
                                    contentUrl,
                                    episodeId,
                                    "not_completed",
                                    episodeTitle,
                                    playedDuration,
                                    0L,
                                    screenId,
                                    thumbnail,
                                    title,
                                    totalDuration,
                                    omnyRssUrl,
                                    playingStatus = EpisodeStatus.PAUSED
                                )
                                // Paused at or past the end: the episode counts as completed
                                if (item.playedDuration.toInt() >= item.totalDuration.toInt()) {
                                    // The completed flag is stored locally first; the server is
                                    // told through removeContinueItem only if the episode is in
                                    // the list.
                                    val completedId = bundle.getString("episodeId", "")
                                    sharedPreferencesManager.setEpisodeCompleted(completedId, true)
                                    var index = -1
                                    // forEachIndexed does not stop at a match, so if an id appears
                                    // more than once, the last row with it is removed.
                                    episodes.forEachIndexed { i, continueEpisodeItem ->
                                        if (continueEpisodeItem.episodeId == completedId) {
                                            index = i
                                        }
                                    }
                                    if (index != -1) {
                                        removeContinueItem(episodes[index], index)
                                    }
                                    currentEpisode?.let {
                                        trackEvent(
                                            Event.PODCASTS_COMPLETE,
                                            it.slug ?: "",
                                            it.showTitle,
                                            it.itunesCategory,
                                            it.episodeId,
                                            it.episodeTitle,
                                            it.episodeType,
                                            it.episodeDuration,
                                            it.pageName ?: ""
                                        )
                                    }
                                } else {
                                    // Not finished: the row is inserted or kept, and the position
                                    // is uploaded through addContinueEpisode.
                                    addContinueEpisode(item)
                                    currentEpisode?.let {
                                        trackEvent(
                                            Event.PODCASTS_PAUSE,
                                            it.slug ?: "",
                                            it.showTitle,
                                            it.itunesCategory,
                                            it.episodeId,
                                            it.episodeTitle,
                                            it.episodeType,
                                            it.episodeDuration,
                                            it.pageName ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is PlayerState.Progress -> {
                        // Regular position ticks; they update the matching row and the bar text.
                        updateProgress(state.progress)
                    }

                    is PlayerState.Ready -> {
                        // PODCASTS_START is sent on each Ready, once per episode load, using
                        // whatever currentEpisode holds at that moment.
                        currentEpisode?.let {
                            trackEvent(
                                Event.PODCASTS_START,
                                it.slug ?: "",
                                it.showTitle,
                                it.itunesCategory,
                                it.episodeId,
                                it.episodeTitle,
                                it.episodeType,
                                it.episodeDuration,
                                it.pageName ?: ""
                            )
                        }
                        // Later Playing and Progress states divide by this value, so it must
                        // be set before they arrive.
                        duration = state.duration
                        setState { copy(true, content) }
                    }
                }
            }
        }
    }

    /**
     * Loads the user's saved continue-listening state and replaces the local rows with it.
     * Failures are only logged and leave the list as it was.
     */
    private fun observeFollowing() {
        viewModelScope.launch {
            // A missing access token is sent as an empty string, not skipped.
            podcastApiContract.fetchUserData(
                authenticateRepo.getAccessToken() ?: "",
                emptyMap()
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Any null link in the response chain leaves the current rows untouched,
                        // and a non-null empty list clears them.
                        val episodeState = result.value.all?.live?.episodestate
                        if (null != episodeState) {
                            // Cleared and refilled in place instead of reassigned, so the list
                            // instance shared with stateFlow stays the same.
                            episodes.clear()
                            episodes.addAll(episodeState)
                            stateFlow.value = episodes
                        }
                    }

                    is ApiResult.GenericError -> {
                        Logger.instance.log("FollowAPI:: Generic error", result.error)
                    }

                    is ApiResult.NetworkError -> {
                        Logger.instance.log("FollowAPI:: Network error", result.error)
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Turns milliseconds into "HH:MM:SS". 3_723_000 gives "01:02:03". Hours are taken modulo 24,
     * so 90_000_000 (25 hours) gives "01:00:00".
     */
    fun formatTime(duration: Long): String {
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(duration) % 24,
            TimeUnit.MILLISECONDS.toMinutes(duration) % 60,
            TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        )
    }

    /**
     * Player starts not ready, with an empty placeholder episode as content, until a Ready state
     * arrives.
     */
    override fun createInitialState(): PodcastPlayerState {
        return PodcastPlayerState(
            false,
            PodcastEpisode("", "", "", "", "", "", 0L, "", "", null, null, null, null),
        )
    }

    companion object {}

    /**
     * Each event runs in its own coroutine, so a slow subscription check for one event does not
     * hold back later events.
     */
    override fun handleEvent(event: PodcastPlayerEvent) {
        viewModelScope.launch {
            when (event) {
                is PodcastPlayerEvent.CollapsePlayerEvent -> {
                    podcastServiceHandler.handleAction(PlayerEvent.Play.INSTANCE)
                }

                is PodcastPlayerEvent.ClosePlayerEvent -> {
                    podcastServiceHandler.handleAction(PlayerEvent.Pause.INSTANCE)
                }

                is PodcastPlayerEvent.PausePlayerEvent -> {
                    showMiniPlayer = true
                    podcastServiceHandler.handleAction(PlayerEvent.Stop.INSTANCE)
                    currentEpisode?.let {
                        trackEvent(
                            Event.PODCASTS_PLAY,
                            it.slug ?: "",
                            it.showTitle,
                            it.itunesCategory,
                            it.episodeId,
                            it.episodeTitle,
                            it.episodeType,
                            it.episodeDuration,
                            it.pageName ?: ""
                        )
                    }
                }

                is PodcastPlayerEvent.UpdateProgressEvent -> {
                    // The bar moves at once, before the tracker applies the seek.
                    progress = event.newProgress
                    podcastServiceHandler.handleAction(PlayerEvent.UpdateProgress(event.newProgress))
                }

                is PodcastPlayerEvent.ShowHideEvent -> {
                    // Cleared on both show and hide; startPlayback sets it again when a new
                    // episode starts.
                    playingEpisodeId = ""
                    showMiniPlayer = event.value
                    if (showMiniPlayer) {
                        // currentEpisode is replaced after setCurrentEpisode runs, so any
                        // PODCASTS_COMPLETE sent there carries the previous episode's details.
                        setCurrentEpisode(event.playContent)
                        currentEpisode = event.playContent
                        currentEpisode?.let {
                            trackEvent(
                                Event.PODCASTS_PLAY,
                                it.slug ?: "",
                                it.showTitle,
                                it.itunesCategory,
                                it.episodeId,
                                it.episodeTitle,
                                it.episodeType,
                                it.episodeDuration,
                                it.pageName ?: ""
                            )
                        }
                    } else {
                        // On hide, the tapped continue-listening row goes back to START so it no
                        // longer shows as active.
                        podcastServiceHandler.handleAction(PlayerEvent.Next.INSTANCE)
                        // Guards against both "no selection" and an empty list; the index itself
                        // is trusted to be in range.
                        if (currentIndex != -1 && episodes.isNotEmpty()) {
                            episodes[currentIndex] =
                                episodes[currentIndex].copy(playingStatus = EpisodeStatus.START)
                        }
                    }
                }

                is PodcastPlayerEvent.ShowExpandedPlayerEvent -> {
                    expandedPlayer = event.value
                }

                is PodcastPlayerEvent.OnMarkAsCompletedEvent -> {
                    removeContinueItem(event.item, event.index)
                }

                is PodcastPlayerEvent.OnContinuePlayEvent -> {
                    // Tap toggles the row: START or unset goes to PLAYING, PLAYING to PAUSED,
                    // PAUSED to PLAYING. Other statuses keep their status. event.index must be a
                    // valid row.
                    when (episodes[event.index].playingStatus) {
                        EpisodeStatus.START, null -> {
                            episodes[event.index] =
                                episodes[event.index].copy(playingStatus = EpisodeStatus.PLAYING)
                        }

                        EpisodeStatus.PLAYING -> {
                            episodes[event.index] =
                                episodes[event.index].copy(playingStatus = EpisodeStatus.PAUSED)
                        }

                        EpisodeStatus.PAUSED -> {
                            episodes[event.index] =
                                episodes[event.index].copy(playingStatus = EpisodeStatus.PLAYING)
                        }

                        else -> {}
                    }
                    // The previously selected item goes back to its start state
                    if (currentIndex != event.index && currentIndex != -1) {
                        episodes[currentIndex] =
                            episodes[currentIndex].copy(playingStatus = EpisodeStatus.START)
                    }
                    // Example: currentIndex 2, tap row 0 in START; row 0 becomes PLAYING, row 2
                    // becomes START, and currentIndex becomes 0.
                    currentIndex = event.index
                }

                is PodcastPlayerEvent.PlayPodcastEvent -> {
                    // Locked episodes need the subscription check, which runs on the IO
                    // dispatcher; unlocked ones are always treated as allowed.
                    val isSubscribed = if (event.locked) {
                        withContext(Dispatchers.IO) { subscriptionManager.getSubscriptionAccess() }
                    } else {
                        true
                    }
                    // Navigation happens as an effect, carrying the access result, so the screen
                    // decides what to open.
                    setEffect { PodcastPlayerEffect.PlayPodcastEffect(event.episodeDetails, isSubscribed) }
                }

                is PodcastPlayerEvent.PlayPodcastWithEpisodeItemEvent -> {
                    val isSubscribed = if (event.locked) {
                        withContext(Dispatchers.IO) { subscriptionManager.getSubscriptionAccess() }
                    } else {
                        true
                    }
                    setEffect {
                        PodcastPlayerEffect.ContinueEpisodeEffect(event.episodeDetails, event.continueEpisodeItem, isSubscribed)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Packs the episode's fields into the MediaItem extras that a later paused Playing state reads
     * back, records the playing id, and hands the item to the tracker.
     */
    fun startPlayback(getCurrentEpisode: PodcastEpisode) {
        val extraBundle = Bundle()
        extraBundle.putString("omnyRssurl", getCurrentEpisode.omnyRssUrl)
        extraBundle.putString("episodeId", getCurrentEpisode.episodeId)
        extraBundle.putString("title", getCurrentEpisode.showTitle)
        extraBundle.putString("episodeTitle", getCurrentEpisode.episodeTitle)
        // totalDuration here comes from duration as it stands now, which is the value from the
        // last Ready state.
        extraBundle.putString("totalDuration", (duration / 1000).toString())
        extraBundle.putString("thumbnail", getCurrentEpisode.imageUrl)
        extraBundle.putString("contentUrl", getCurrentEpisode.audioUrl)

        // Set before playback starts so that the first Progress states already update the right
        // row.
        playingEpisodeId = getCurrentEpisode.episodeId

        // The second setExtras replaces the empty Bundle, so the item carries extraBundle.
        // Playing later reads these keys back from it.
        val mediaItem = MediaItem.Builder().setUri(getCurrentEpisode.audioUrl)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setMediaType(2)
                    .setExtras(Bundle())
                    .setArtworkUri(Uri.parse(getCurrentEpisode.imageUrl))
                    .setTitle(getCurrentEpisode.showTitle)
                    .setSubtitle(getCurrentEpisode.episodeTitle)
                    .setExtras(
                        extraBundle
                    )
                    .build()
            )
            .build()

        // Call service method to play media item
        podcastServiceHandler.playMediaItem(
            mediaItem,
            getCurrentEpisode.playedDuration
        )
    }

    /**
     * Removes the row at once, then tells the server the episode is COMPLETED. Server errors are
     * only logged, and the row is not put back. index must point at continueItem in episodes.
     */
    fun removeContinueItem(continueItem: ContinueEpisodeItem, index: Int) {
        // Cleared because removal shifts the rows after index, so the old index could point at the
        // wrong row.
        currentIndex = -1
        episodes.removeAt(index)
        viewModelScope.launch {
            podcastApiContract.updateEpisodeStatus(
                continueItem.episodeId,
                "COMPLETED",
                authenticateRepo.getAccessToken() ?: ""
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        Logger.instance.log("Mark As Completed:: Item Removed")
                    }

                    is ApiResult.GenericError -> {
                        Logger.instance.log("Mark As Completed:: Generic error", result.error)
                    }

                    is ApiResult.NetworkError -> {
                        Logger.instance.log("Mark as Completed:: Network error", result.error)
                    }

                    else -> {}
                }
            }
        }
    }

    /** Reads the player's current play state into isPlaying (the episode sheet calls it as it draws). */
    fun syncPlayerState() {
        (podcastServiceHandler.state.value as? PlayerState.Playing)?.let { if (isPlaying != it.isPlaying) isPlaying = it.isPlaying }
    }

    /** Plays an episode of a show page: shows the mini player with it, as the episode sheet does. */
    fun setCurrentEpisode(episode: AcastEpisode, channel: AcastChannel?, slug: String, omnyRssUrl: String) {
        // Goes through setEvent rather than setting fields directly, so ShowHideEvent handling
        // runs: the mini player opens, PODCASTS_PLAY is tracked and playback starts. The category
        // is the first entry of the channel's list, or empty when there is none.
        setEvent(
            PodcastPlayerEvent.ShowHideEvent(
                true,
                PodcastEpisode(
                    episode.acastEnclosure.url, episode.mediaContent?.href.orEmpty(), channel?.title.orEmpty(),
                    episode.subTitle.orEmpty(), episode.title.orEmpty(), episode.episodeId.orEmpty(), 0L, omnyRssUrl, slug,
                    channel?.categoryList?.firstOrNull()?.text.orEmpty(), episode.episodeType, episode.duration, null
                )
            )
        )
    }

    /**
     * Switches the player to a new episode. An episode still in the Progress state is counted as
     * completed before it is replaced.
     */
    fun setCurrentEpisode(it: PodcastEpisode) {
        // Only a Progress state counts; a paused or buffering episode switched away from sends no
        // completion event.
        if (podcastServiceHandler.state.value is PlayerState.Progress) {
            currentEpisode?.let { it1 ->
                trackEvent(
                    Event.PODCASTS_COMPLETE,
                    it1.slug ?: "",
                    it1.showTitle,
                    it1.itunesCategory,
                    it1.episodeId,
                    it1.episodeTitle,
                    it1.episodeType,
                    it1.episodeDuration,
                    it1.pageName ?: ""
                )
            }
        }

        // Keeps the current ready flag and swaps only the content, so the flag changes solely
        // through Idle and Ready.
        setState { copy(isPlayerReady, it) }
        // Playback is started in a coroutine, so this returns before the MediaItem reaches the
        // tracker.
        viewModelScope.launch {
            startPlayback(it)
        }
    }


    /**
     * Adds a paused episode to the front of continue-listening if it is not there yet, and uploads
     * its position and status every time.
     */
    fun addContinueEpisode(continueItem: ContinueEpisodeItem) {
        // The access token is read here, on the caller's thread, before the coroutine starts; a
        // missing token is sent as an empty string.
        val map = mapOf(
            "screenId" to "podcasts|channel|feature|${continueItem.omnyRssUrl}",
            "episodeId" to continueItem.episodeId,
            "title" to continueItem.title,
            "episodeTitle" to continueItem.episodeTitle,
            "totalDuration" to continueItem.totalDuration,
            "playedDuration" to continueItem.playedDuration,
            "thumbnail" to continueItem.thumbnail,
            "contentUrl" to continueItem.contentUrl,
            "episodeStatus" to continueItem.episodeStatus,
            "rampartToken" to (authenticateRepo.getAccessToken() ?: "")
        )
        viewModelScope.launch {
            // An existing row with the same id is neither moved nor replaced here; its played time
            // is kept current by updateProgress.
            if (episodes.firstOrNull { it.episodeId == continueItem.episodeId } == null) {
                episodes.add(0, continueItem)
                currentIndex = 0
            }
            // Upload result is only logged, and the local row stays whatever the outcome.
            podcastApiContract.loadContinueListening(map).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        Logger.instance.log("State Uploaded")
                    }

                    is ApiResult.GenericError -> {
                        Logger.instance.log("State Generic")
                    }

                    is ApiResult.NetworkError -> {
                        Logger.instance.log("Network error")
                    }

                    else -> {}
                }
            }
        }
    }

    private fun restoreCompletedIds() {
        // The !! throws at construction if the preferences return null.
        completedIds.addAll(sharedPreferencesManager.getCompletedPodcasts()!!)
    }

    /**
     * Maps an episode into navigation arguments. Arguments are positional, so their order must
     * match PodcastArgs.
     */
    fun buildPodcastArgs(
        episodeDetails: PodcastEpisode,
        isSubscribed: Boolean,
        target: String,
        continueEpisodeItem: ContinueEpisodeItem? = null
    ): PodcastArgs {
        // episodeId fills two positions, and omnyRssUrl is passed twice: once with null turned
        // into an empty string and once as it is.
        return PodcastArgs(
            episodeDetails.slug,
            episodeDetails.omnyRssUrl ?: "",
            episodeDetails.episodeId,
            isSubscribed,
            episodeDetails.audioUrl,
            episodeDetails.imageUrl,
            episodeDetails.showTitle,
            episodeDetails.displayTitle,
            episodeDetails.episodeTitle,
            episodeDetails.episodeId,
            episodeDetails.playedDuration,
            episodeDetails.omnyRssUrl,
            episodeDetails.itunesCategory,
            episodeDetails.episodeType,
            episodeDetails.episodeDuration,
            episodeDetails.pageName,
            target = target
        )
    }


    /**
     * Maps the four podcast events onto audio analytics events and ignores every other Event. A
     * null episodeDuration becomes the text "null" through toString.
     */
    fun trackEvent(
        event: Event,
        slug: String,
        channelTitle: String,
        itunesCategory: String?,
        episodeId: String,
        episodeName: String,
        episodeType: String?,
        episodeDuration: Long?,
        pageName: String
    ) {
        // Session ids are read on every call but go only into the start event; play, pause and end
        // use the shorter create form without them.
        val thinkId = AnalyticsSession.session.thinkId
        val omcwebbysession = AnalyticsSession.session.omcWebbySession
        val omcdigitalid = AnalyticsSession.session.omcDigitalId
        when (event) {
            Event.PODCASTS_START -> {
                trackingContextV2.onEvent(
                    AudioStartEvent(
                        ArticleAnalyticsEvent.start(
                            "audiostart",
                            episodeType,
                            episodeName,
                            episodeId,
                            itunesCategory,
                            episodeDuration.toString(),
                            "podcast",
                            channelTitle,
                            pageName,
                            thinkId,
                            omcwebbysession,
                            omcdigitalid,
                            true
                        )
                    )
                )
            }

            Event.PODCASTS_PLAY -> {
                trackingContextV2.onEvent(
                    AudioPlayEvent(
                        ArticleAnalyticsEvent.create(
                            "audioplay",
                            episodeType,
                            episodeName,
                            episodeId,
                            itunesCategory,
                            episodeDuration.toString(),
                            "podcast",
                            channelTitle,
                            pageName
                        )
                    )
                )
            }

            Event.PODCASTS_PAUSE -> {
                trackingContextV2.onEvent(
                    AudioPauseEvent(
                        ArticleAnalyticsEvent.create(
                            "audiopause",
                            episodeType,
                            episodeName,
                            episodeId,
                            itunesCategory,
                            episodeDuration.toString(),
                            "podcast",
                            channelTitle,
                            pageName
                        )
                    )
                )
            }

            Event.PODCASTS_COMPLETE -> {
                trackingContextV2.onEvent(
                    AudioEndEvent(
                        ArticleAnalyticsEvent.create(
                            "audioend",
                            episodeType,
                            episodeName,
                            episodeId,
                            itunesCategory,
                            episodeDuration.toString(),
                            "podcast",
                            channelTitle,
                            pageName
                        )
                    )
                )
            }

            else -> {

            }
        }

    }

    /**
     * Takes a position in milliseconds. Example: position 90_000 with duration 360_000 sets the
     * row's playedDuration to "90", progress to 0.25 and progressString to "00:01:30".
     */
    fun updateProgress(position: Long) {
        // Finds the row of the playing episode; if no row has that id, only the bar and text are
        // updated.
        var i = -1
        episodes.forEachIndexed { index, continueEpisodeItem ->
            if (continueEpisodeItem.episodeId == playingEpisodeId) {
                i = index
            }
        }
        if (i != -1) {
            var episodeid = episodes[i]
            episodeid = episodeid.copy(
                playedDuration = (position / 1000).toString()
            )
            episodes[i] = episodeid
        }
        // A position of 0 or less always gives 0, whatever duration holds.
        progress = if (position > 0) position.toFloat() / duration else 0f
        progressString = formatTime(position)
    }

    /**
     * Updates statuses in the caller's episode list in place when a row is tapped, and sends
     * player commands for pause or resume. position must be a valid index.
     */
    fun onEpisodeSelected(
        episodeList: List<AcastEpisode>,
        position: Int
    ) {
        // START or unset becomes PLAYING with a start event; PLAYING and PAUSED swap through
        // PausePlayerEvent; COMPLETED restarts as PLAYING. Any other status is left alone.
        when (episodeList[position].playingStatus) {
            EpisodeStatus.START, null -> {
                currentEpisode?.let {
                    trackEvent(
                        Event.PODCASTS_START,
                        it.slug ?: "",
                        it.showTitle,
                        it.itunesCategory,
                        it.episodeId,
                        it.episodeTitle,
                        it.episodeType,
                        it.episodeDuration,
                        it.pageName ?: ""
                    )
                }
                episodeList[position].playingStatus = EpisodeStatus.PLAYING
            }

            EpisodeStatus.PLAYING -> {
                // PausePlayerEvent toggles the player, so PLAYING becomes PAUSED and PAUSED
                // becomes PLAYING both go through it.
                setEvent(PodcastPlayerEvent.PausePlayerEvent.INSTANCE)
                episodeList[position].playingStatus = EpisodeStatus.PAUSED
            }

            EpisodeStatus.PAUSED -> {
                setEvent(PodcastPlayerEvent.PausePlayerEvent.INSTANCE)
                episodeList[position].playingStatus = EpisodeStatus.PLAYING
            }

            EpisodeStatus.COMPLETED -> {
                // Replaying a completed episode clears its completed flag
                episodeList[position].playingStatus = EpisodeStatus.PLAYING
                val episodeId = episodeList[position].episodeId
                // !! throws if the tapped episode has no id, and the stored completed flag is then
                // not cleared.
                sharedPreferencesManager.setEpisodeCompleted(episodeId!!, false)

            }

            else -> {
            }
        }
        // Update other items
        for ((index, _) in episodeList.withIndex()) {
            // Example: statuses [PLAYING, PAUSED, COMPLETED], tap row 1; row 1 becomes PLAYING,
            // row 0 goes to START and row 2 stays COMPLETED.
            if (position != index && episodeList[index].playingStatus != EpisodeStatus.COMPLETED) {
                episodeList[index].playingStatus = EpisodeStatus.START
            }
        }
    }
}
