package com.sylavel.search

import com.algolia.search.model.response.ResponseSearch
import com.sylavel.taus.common.BaseViewModel
import app.screen.NavigationEffect
import app.screen.RefreshEvent
import app.screen.ScreenState
import app.search.model.ArticleRoute
import searchbox.SearchBoxConnector
import searcher.SuggestionsSearcher
import searchstate.SearchBoxState
import connection.Connections
import paging.HitsPager
import paging.HitsPagerFactory
import binding.SearchBoxBinding

class StoriesViewModel(
    private val searchBoxConnector: SearchBoxConnector,
    private val connections: Connections,
    private val searcher: SuggestionsSearcher,
    private val searchBoxState: SearchBoxState
) : BaseViewModel<RefreshEvent, ScreenState, NavigationEffect>() {

    /**
     * Each hit is decoded into ArticleRouteParams for the paged results.
     */
    private val hitsPager: HitsPager = HitsPagerFactory.create(
        searcher,
        customMapper = { hit: ResponseSearch.Hit ->
            hit.h(ArticleRoute.ArticleRouteParams.serializer())
        }
    )


    init {
        connections.add(
            SearchBoxBinding.create(searchBoxConnector, hitsPager),
        )
        // The query comes from the shared searchBoxState, so results match what the search box
        // last held.
        searcher.setQuery(searchBoxState.currentQuery())
        searcher.search()
        observeSearchResponses()
    }

    fun refreshSearch() {
        searcher.setQuery(searchBoxState.currentQuery())
        searcher.search()
    }

    override fun createInitialState(): ScreenState = ScreenState.Loading

    override fun handleEvent(event: RefreshEvent) {
        when (event) {
            RefreshEvent.Refresh -> refreshSearch()
        }
    }

    fun observeSearchResponses() {
        searcher.getResponse().subscribe { response ->
            if (response == null || (response.g().isNullOrEmpty() && response.i() == 0)) {
                setState { ScreenState.Empty }
            } else {
                // Each non-empty response publishes a fresh flow from the same pager.
                setState { ScreenState.SearchResults(HitsPagerFactory.flow(hitsPager)) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searcher.cancel()
        // Drops the binding added in init along with any others held by connections.
        connections.clear()
    }

}
