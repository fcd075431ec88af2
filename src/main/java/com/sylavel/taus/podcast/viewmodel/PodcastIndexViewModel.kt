/*
 * Drives the podcast index page: UI events arrive through handleEvent, and network calls are
 * launched in viewModelScope with their flows collected by small collector classes that call back
 * into public methods here. The page load is a chain: loadIndex, then IndexResponseCollector
 * stores the index and calls fetchFollowing, then FollowingCollector calls applyFollowing. Follow
 * and unfollow run through saveFeatured or deleteItem, then a collector, with the followed list
 * kept both in the preferences manager and in state.
 */
package com.sylavel.taus.podcast.viewmodel

import pageevents.PageViewEvent
import androidx.lifecycle.viewModelScope
import auth.AuthSession
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.podcastsapi.model.ContinuousEpisodes
import com.sylavel.podcastsapi.model.Featured
import com.sylavel.podcastsapi.model.FollowSuccessResponse
import com.sylavel.podcastsapi.model.Podcast
import com.sylavel.podcastsapi.model.PodcastIndexResponse
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.podcast.util.PodcastsPreferencesManager
import com.sylavel.taus.podcast.util.followingPodcasts
import selritia.analytics.NewsPodcastSaveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import analytics.ArticleAnalyticsEvent
import analytics.buildPageViewMetadata
import analytics.buildSaveEvent
import app.tracking.PageNameBuilder
import app.podcast.api.PodcastApi
import app.podcast.ui.FollowingPodcastsState
import app.podcast.ui.NavigationEffect
import podcastindex.PodcastIndexEvent as PodcastEvent2
import app.podcast.ui.PodcastsUiState
import app.media.playback.MediaEventSource
import app.media.playback.trackEvent
import app.media.playback.trackView
import app.util.Utility

/**
 * Public so the collectors can read and write followingPodcasts on it.
 */
class PodcastIndexViewModel(
    private val podcastApiContract: PodcastApi,
    val sharedPreferencesManager: PodcastsPreferencesManager,
    private val trackingContext: MediaEventSource,
    private val authenticateRepo: AuthSession,
    private val subscriptionManager: SubscriptionManager,
) : BaseViewModel<PodcastEvent2, PodcastsUiState, NavigationEffect>() {

    /**
     * An empty page state with no featured podcast and no followed items; refresh resets to this
     * as well.
     */
    override fun createInitialState(): PodcastsUiState {
        return PodcastsUiState(
            podcastIndexResponse = PodcastIndexResponse(null, emptyList()),
            followingList = emptyList()
        )
    }

    // Lets the response collectors reach the protected state setter
    internal fun updateState(reduce: PodcastsUiState.() -> PodcastsUiState) {
        setState(reduce)
    }

    // Lets the response collectors reach the protected effect setter
    internal fun sendEffect(builder: () -> NavigationEffect) {
        setEffect(builder)
    }

    override fun handleEvent(event: PodcastEvent2) {
        when (event) {
            is PodcastEvent2.OnRefreshClicked -> {
                // Resetting first drops the old index, followed list and flags before the reload
                // fills them again.
                setState {
                    createInitialState()
                }
                loadIndex()
            }

            is PodcastEvent2.OnPodcastLoaded -> {
                viewModelScope.launch {

                    // When the event is enabled the paywall check runs on the IO dispatcher and
                    // its answer becomes isLocked; otherwise isLocked is simply true.
                    val isLocked = if (event.enabled) {
                        withContext(Dispatchers.IO) {
                            subscriptionManager.hasPaywallAccess()
                        }
                    } else {
                        true
                    }

                    val encodedUrl = Utility.instance.urlEncode(event.omnyRssUrl)

                    val args = PodcastArgs(event.podcastName, encodedUrl, event.podcastId, isLocked)

                    setEffect {
                        NavigationEffect.NavigateToPodcast(args)
                    }
                }
            }

            is PodcastEvent2.OnBackClicked -> {
                setState {
                    copy(isFollowPodcastsSuccessful = false)
                }
            }

            is PodcastEvent2.OnRetryClicked -> {
                setState {
                    copy(showGenericError = false)
                }
            }

            is PodcastEvent2.OnFollowingClicked -> {
                // Both ids are the same here, so removeFollowing also clears isFollowing once the
                // delete succeeds.
                deleteItem(event.podcastId, event.podcastId)
            }

            is PodcastEvent2.OnUnFollowBtnClicked -> {
                // Passing the featured id lets removeFollowing clear isFollowing only when the
                // removed podcast id equals it.
                deleteItem(event.podcastId, event.featuredPodcastsId)
            }

            is PodcastEvent2.OnFollowClicked -> {
                saveFeatured(event.featuredPodcasts)
            }

            is PodcastEvent2.OnDismissClicked,
            PodcastEvent2.OnCloseClicked -> {
                loadIndex()
            }

        }
    }

    // Get podcast index response which contain podcast series information
    fun loadIndex() {
        // Set on the current state object directly; IndexResponseCollector clears it the same way
        // on every outcome.
        uiState.value.setIsLoading(true)
        viewModelScope.launch {
            setState { copy(isRefreshing = true) }
            // On success the collector stores the index and calls fetchFollowing, which runs in
            // its own coroutine.
            podcastApiContract.fetchAppConfig("taus")
                .collect(collector = IndexResponseCollector(this@PodcastIndexViewModel))
        }
    }

    // Get following podcasts
    fun fetchFollowing(response: PodcastIndexResponse) {
        viewModelScope.launch {
            // A missing session token becomes an empty string, and the request is still sent with
            // it.
            val userToken = authenticateRepo.getSessionToken() ?: ""
            podcastApiContract.fetchUserData(userToken, emptyMap()).collect(
                collector = FollowingCollector(
                    this@PodcastIndexViewModel,
                    response
                )
            )
        }
    }

    // Save triggered podcast
    fun saveFeatured(featured: Featured) {

        // Set synchronously before the coroutine starts; the blank-token branch and every
        // SaveFeaturedCollector outcome set it back to false.
        setState { copy(isFollowLoading = true) }

        viewModelScope.launch {
            val userToken = authenticateRepo.getSessionToken()

            // A null or blank token stops the save with no request, shows the generic error and
            // navigates back.
            if (userToken.isNullOrBlank()) {
                setState {
                    copy(isFollowing = false, isFollowLoading = false, showGenericError = true)
                }
                setEffect {
                    NavigationEffect.NavigateBack
                }
                Logger.instance.log(
                    "SaveItem:: Auth error",
                    "Auth token is null"
                )
            } else {

                val itemType = mapOf("itemType" to "podcasts")
                // The screen value is "podcasts|channel|feature|" followed by omnyRssUrl, the same
                // form whose last "|" segment mapToFollowItems reads from each followed podcast's
                // screen; a missing playlist id or image becomes "".
                podcastApiContract.fetchScreenContent(
                    featured.omnyPlaylistId.orEmpty(),
                    "${"podcasts|channel|feature|"}${featured.omnyRssUrl}",
                    featured.imageUrl.orEmpty(),
                    itemType,
                    userToken
                ).collect(
                    collector =
                        SaveFeaturedCollector(
                            this@PodcastIndexViewModel,
                            featured
                        )
                )
            }
        }

        // Sent outside the launched coroutine, so it fires on each follow attempt whatever the
        // save outcome, including a missing token.
        trackingContext.trackEvent(
            analyticsEvent = NewsPodcastSaveEvent(
                ArticleAnalyticsEvent.buildSaveEvent(
                    "audiosave",
                    PageNameBuilder.INSTANCE.audioIndexName("taus"),
                    "audio",
                    "podcast",
                    featured.title.orEmpty(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        )
    }

    // Store the followed podcasts and show them
    fun applyFollowing(
        response: PodcastIndexResponse,
        followingResponse: List<Podcast>,
        continuousEpisodes: List<ContinuousEpisodes>,
    ) {
        val followingList = mapToFollowItems(followingResponse)

        // The featured podcast counts as followed when any mapped id equals its omnyPlaylistId;
        // with no featured item the comparison is against null, and since mapped ids are never
        // null the result is false.
        val isFollowedResponse = followingList.any { it.id == response.featured?.omnyPlaylistId }

        // The saved list is replaced wholesale by the server's list, and state then reads it back
        // from the preferences manager.
        sharedPreferencesManager.followingPodcasts.clear()
        sharedPreferencesManager.followingPodcasts = followingList

        setState {
            copy(
                isFollowing = isFollowedResponse,
                followingList = sharedPreferencesManager.followingPodcasts,
                continuousEpisodes = continuousEpisodes
            )
        }
    }

    // Track only index page view
    fun trackIndexView() {
        val referrerViewLabel = PageNameBuilder.INSTANCE.audioIndexName("taus")
        trackingContext.trackView(
            analyticsEvent = PageViewEvent(
                ArticleAnalyticsEvent.buildPageViewMetadata(
                    pageId = referrerViewLabel,
                    position = referrerViewLabel,
                    contentType = "index",
                    path = PageNameBuilder.INSTANCE.buildAudioPath(null)
                )
            )
        )
    }

    // Delete the following/followed podcasts
    fun deleteItem(itemId: String, featuredPodcastsId: String) {
        setState { copy(isFollowLoading = true) }
        viewModelScope.launch {
            val userToken = authenticateRepo.getSessionToken()
            // A null or blank token ends the delete with the generic error and no request; unlike
            // saveFeatured, no back navigation is sent.
            if (userToken.isNullOrBlank()) {
                setState { copy(isFollowLoading = false, showGenericError = true) }
                Logger.instance.log(
                    "DeleteItem:: Auth error",
                    "Auth Token is null"
                )
            } else {
                val type = mapOf("itemType" to "podcasts")
                // The merged params hold itemType "podcasts" and rampartToken set to the session
                // token.
                val params = type + mapOf("rampartToken" to userToken)

                podcastApiContract.fetchItem(itemId, params).collect(
                    collector =
                        DeleteItemCollector(
                            this@PodcastIndexViewModel,
                            itemId,
                            featuredPodcastsId
                        )
                )
            }
        }
    }

    // Show Load error for index response
    fun showLoadError() {
        setState {
            copy(isRefreshing = false, isError = true)
        }
    }

    // Save podcast index response which contain podcast series information
    fun setIndexResponse(value: PodcastIndexResponse) {
        // Storing the index also ends refreshing; the followed list arrives separately through
        // applyFollowing.
        setState { copy(podcastIndexResponse = value, isRefreshing = false) }
    }

    // Map the following response to bookmarks
    fun mapToFollowItems(followingResponse: List<Podcast>): MutableList<FollowingPodcastsState> {

        val followingPodcasts = mutableListOf<FollowingPodcastsState>()

        // Each podcast becomes a state holding its data, a false flag, its id or "", and the last
        // "|" segment of its screen; a screen of "podcasts|channel|feature|abc" gives "abc", and a
        // null screen gives "".
        followingResponse.forEach {
            followingPodcasts.add(
                FollowingPodcastsState(
                    it.data.orEmpty(),
                    false,
                    it.id.orEmpty(),
                    it.screen?.split("|")?.lastOrNull().orEmpty()
                )
            )
        }

        return followingPodcasts
    }

    // Remove the deleted podcast from the saved following list
    fun removeFollowing(
        response: FollowSuccessResponse,
        itemId: String,
        featuredPodcastsId: String,
    ) {

        val followingList = sharedPreferencesManager.followingPodcasts

        // Every entry whose id equals itemId is removed, so duplicates all go; with no match the
        // list stays the same but the flags below are still reset.
        val removeList = followingList.filter { followingItem ->
            followingItem.id == itemId
        }
        followingList.removeAll(removeList)
        // The pruned list is written back to the preferences manager and passed to state below.
        sharedPreferencesManager.followingPodcasts = followingList

        // isFollowing is cleared only when both ids are equal, which OnFollowingClicked always
        // passes; for OnUnFollowBtnClicked it is cleared only if the podcast id matches
        // featuredPodcastsId.
        if (itemId == featuredPodcastsId) {
            setState {
                copy(
                    followingList = followingList,
                    isFollowing = false,
                    isError = false,
                    isFollowLoading = false,
                    showGenericError = false
                )
            }
        } else {
            setState {
                copy(
                    followingList = followingList,
                    isError = false,
                    isFollowLoading = false,
                    showGenericError = false
                )
            }
        }
    }

    companion object {
        const val PAGE_LIMIT = 8
    }
}
