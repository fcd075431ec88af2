/*
 * Shows paged search results for the query held in a shared search box state, and sets an empty or
 * results state from each response. init connects the search box to the paginator and runs a first
 * search; refreshSearch repeats that search when a Refresh event arrives.
 */
package com.sylavel.search

import com.algolia.search.model.response.ResponseSearch
import com.sylavel.taus.common.BaseViewModel
import app.screen.NavigationEffect
import app.screen.RefreshEvent
import app.screen.ScreenState
import app.search.model.ArticleRoute
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator

class StoriesViewModel(
    private val searchBoxConnector: SearchBoxConnector,
    private val connections: ConnectionHandler,
    private val searcher: HitsSearcher,
    private val searchBoxState: SearchBoxState
) : BaseViewModel<RefreshEvent, ScreenState, NavigationEffect>() {

    /**
     * Each hit is deserialized into ArticleRouteParams; the paginator's flow is what the
     * SearchResults state exposes.
     */
    private val hitsPager: Paginator<ArticleRoute.ArticleRouteParams> = Paginator(
        searcher,
        transformer = { hit: ResponseSearch.Hit ->
            hit.deserialize(ArticleRoute.ArticleRouteParams.serializer())
        }
    )


    init {
        connections.add(
            searchBoxConnector.connectPaginator(hitsPager),
        )
        searcher.setQuery(searchBoxState.query)
        searcher.search()
        observeSearchResponses()
    }

    fun refreshSearch() {
        searcher.setQuery(searchBoxState.query)
        searcher.search()
        // Invalidating after the new search makes the paged data reload for the current query.
        hitsPager.invalidate()
    }

    override fun createInitialState(): ScreenState = ScreenState.Loading.INSTANCE

    override fun handleEvent(event: RefreshEvent) {
        when (event) {
            RefreshEvent.Refresh.INSTANCE -> refreshSearch()
        }
    }

    fun observeSearchResponses() {
        // Empty needs both no hits and a hit count of zero; for example, an empty hit list with
        // nbHitsOrNull null still yields SearchResults.
        searcher.response.subscribe { response ->
            if (response == null || (response.hitsOrNull.isNullOrEmpty() && response.nbHitsOrNull == 0)) {
                setState { ScreenState.Empty.INSTANCE }
            } else {
                setState { ScreenState.SearchResults(hitsPager.flow) }
            }
        }
    }

    /**
     * Cancels the searcher and clears the connection handler.
     */
    override fun onCleared() {
        super.onCleared()
        searcher.cancel()
        connections.clear()
    }

}
