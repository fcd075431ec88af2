/*
 * Drives a search screen that switches between recent searches, live suggestion hits and an idle
 * state, and checks paywall access before an article opens. Search box query changes, submits and
 * suggestion responses are turned into screen events, and handleEvent maps those events to states.
 * A blocked article is held across onboarding so it can still open once a subscription is
 * confirmed. The Algolia connections made in init are torn down in onCleared.
 */
package com.sylavel.search

import androidx.lifecycle.viewModelScope
import events.TrackingEvent
import analytics.ArticleAnalyticsEvent
import com.algolia.search.model.response.ResponseSearch
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.util.model.OnboardingTarget
import app.media.playback.MediaEventSource
import app.screen.ScreenEffect
import app.screen.ScreenEvent
import screen.SearchState
import app.search.model.ArticleRoute
import app.tracking.PageNameBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import selritia.navigation.ArticleArgsMapper
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.compose.hits.HitsState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import logging.Logger
import com.algolia.instantsearch.core.hits.connectHitsView
import com.algolia.search.helper.deserialize

class SearchViewModel(
    private val searchBoxConnector: SearchBoxConnector,
    private val connections: ConnectionHandler,
    private val suggestionsSearcher: HitsSearcher,
    private val searchBoxState: SearchBoxState,
    private val preferenceManager: SharedPreferencesManager,
    private val trackingContext: MediaEventSource,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel<ScreenEvent, SearchState, ScreenEffect>() {
    /**
     * Last known paywall access, refreshed at startup, on each article click and after each
     * onboarding result.
     */
    private val _subscriptionStatus = MutableStateFlow(false)
    val subscriptionStatusFlow = _subscriptionStatus.asStateFlow()
    /**
     * Article the user tried to open without access; it is cleared after every onboarding result.
     */
    private val _pendingArticle = MutableStateFlow<ArticleRoute.ArticleRouteParams?>(null)
    /**
     * Screen names already reported by this instance, so trackLandingPageOnce fires once per name
     * until onCleared empties the set.
     */
    private var trackedScreens = mutableSetOf<String>()

    /**
     * Compose hits holder fed by suggestionsSearcher; it is the value carried by the Results
     * state.
     */
    private val debouncer = HitsState<ArticleRoute.Suggestion>()

    // Switches to the suggestions list once a non-empty response arrives
    private val responseListener: (ResponseSearch?) -> Unit = {
        if (it != null && it.hits.isNotEmpty()) {
            setEvent(ScreenEvent.Close.INSTANCE)
        }
    }

    /**
     * Connects the search box view and the suggestion hits view, then issues a first suggestions
     * search.
     */
    init {
        connections.add(
            searchBoxConnector.connectView(searchBoxState)
        )

        connections.add(
            suggestionsSearcher.connectHitsView(
                debouncer,
                { response: ResponseSearch ->
                    response.hits.deserialize(
                        ArticleRoute.Suggestion.serializer()
                    )
                }
            )
        )

        suggestionsSearcher.search()

        bindSearchBoxEvents()
        // Starts on the recent-searches path, which also subscribes responseListener so a first
        // non-empty response moves the screen to Results.
        setEvent(ScreenEvent.Dismiss.INSTANCE)
        // The first access check runs off the main thread; article clicks check again rather than
        // relying on this value.
        viewModelScope.launch(Dispatchers.Default) {
            val hasAccess = subscriptionManager.hasPaywallAccess()
            _subscriptionStatus.value = hasAccess
        }
    }

    override fun createInitialState(): SearchState {
        return SearchState.Initial
    }

    /**
     * Example: typing "news" yields Close and the Results state, clearing the box yields Dismiss
     * and recent searches, and submitting yields Skip and Idle.
     */
    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            ScreenEvent.Dismiss.INSTANCE -> publishRecentSearches()
            ScreenEvent.Close.INSTANCE -> setState { SearchState.Results(debouncer) }
            ScreenEvent.Skip.INSTANCE -> setState { SearchState.Idle }
            is ScreenEvent.SubmitSearch -> onSearchSubmitted(event.query)

            is ScreenEvent.CheckSubscriptionAndHandleClick -> {
                // Without access the story is parked in _pendingArticle and onboarding is launched
                // with args built from it; OnboardingResult then decides whether it opens.
                viewModelScope.launch(Dispatchers.Default) {
                    val hasAccess = subscriptionManager.hasPaywallAccess()
                    _subscriptionStatus.value = hasAccess

                    if (hasAccess) {
                        setEffect { ScreenEffect.LaunchContent(event.story) }
                    } else {
                        _pendingArticle.value = event.story
                        val dummyArgs = ArticleArgsMapper.toArticleArgs(event.story)
                        setEffect { ScreenEffect.LaunchOnboarding(OnboardingTarget.Article(dummyArgs)) }
                    }
                }
            }

            is ScreenEvent.OnboardingResult -> {
                viewModelScope.launch(Dispatchers.Default) {
                    val hasAccess = event.isSubscribed
                    _subscriptionStatus.value = hasAccess

                    if (hasAccess) {
                        _pendingArticle.value?.let { story ->
                            setEffect { ScreenEffect.LaunchContent(story) }
                        }
                    }
                    // Cleared on both outcomes so a later onboarding cannot open a stale story.
                    _pendingArticle.value = null
                }
            }
        }
    }

    private fun publishRecentSearches() {
        // Listens for suggestion responses only while recent searches are shown; onSearchSubmitted
        // removes this listener.
        suggestionsSearcher.response.subscribe(responseListener)
        setState { SearchState.RecentSearches(preferenceManager.getRecentSearchedItems()) }
    }

    private fun onSearchSubmitted(query: String) {
        // Stops reacting to suggestion responses so the submitted search is not switched back to
        // Results.
        suggestionsSearcher.response.unsubscribe(responseListener)
        searchBoxState.setText(query, true)
        saveRecentSearch(query)
        setState { SearchState.Idle }
    }

    private fun saveRecentSearch(query: String?) {
        // Null or empty queries are never stored; the write runs on the IO dispatcher.
        if (!query.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                preferenceManager.saveRecentSearchedItem(query)
            }
        }
    }

    /**
     * Any submit gives Skip, and every query change gives Close when the query is non-empty or
     * Dismiss when it is null or empty.
     */
    private fun bindSearchBoxEvents() {
        searchBoxConnector.viewModel.eventSubmit
            .subscribe { setEvent(ScreenEvent.Skip.INSTANCE) }

        searchBoxConnector.viewModel.query
            .subscribe { query ->
                if (!query.isNullOrEmpty()) setEvent(ScreenEvent.Close.INSTANCE)
                else setEvent(ScreenEvent.Dismiss.INSTANCE)
            }
    }

    fun trackLandingPageOnce() {
        val screenName = "search_landing_page"

        // add returns false for a name already in the set, which is how repeat page views are
        // suppressed.
        if (trackedScreens.add(screenName)) {

            Logger.instance.debug("Screen: $screenName tracked first time")

            val event = "search"
            val cta = "index"
            val rawName = PageNameBuilder.INSTANCE.searchPageName("taus")

            val event2 = ArticleAnalyticsEvent.builder.pageView(
                rawName,
                rawName,
                cta,
                event
            )

            trackingContext.onEvent(TrackingEvent(event2))
        } else {
            Logger.instance.debug("Screen: $screenName already tracked")
        }
    }

    fun getSearchBoxState() = searchBoxState

    /**
     * Disconnects the Algolia connections, cancels any in-flight suggestion search and clears both
     * the box text and the tracked screen names.
     */
    override fun onCleared() {
        super.onCleared()
        connections.disconnect()
        suggestionsSearcher.cancel()
        searchBoxState.setText(null)
        trackedScreens.clear()
    }
}
