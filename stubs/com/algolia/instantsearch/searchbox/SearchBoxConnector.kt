// Stand-in for InstantSearch Android's search box connector (instantsearch-android, not served):
// sends the box's query to the searcher and searches as the user types or on submit.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searchbox.SearchBoxView
import com.algolia.instantsearch.core.searchbox.SearchBoxViewModel
import com.algolia.instantsearch.searcher.hits.HitsSearcher

enum class SearchMode { AsYouType, OnSubmit }

class SearchBoxConnector @JvmOverloads constructor(
    val searcher: HitsSearcher,
    val viewModel: SearchBoxViewModel = SearchBoxViewModel(),
    val searchMode: SearchMode = SearchMode.AsYouType,
) : AbstractConnection() {
    private val onQuery: (String?) -> Unit = {
        searcher.setQuery(it)
        if (searchMode == SearchMode.AsYouType) searcher.search()
    }
    private val onSubmit: (String?) -> Unit = {
        searcher.setQuery(it)
        searcher.search()
    }

    override fun connect() {
        super.connect()
        viewModel.query.subscribe(onQuery)
        viewModel.eventSubmit.subscribe(onSubmit)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.query.unsubscribe(onQuery)
        viewModel.eventSubmit.unsubscribe(onSubmit)
    }
}

/** Links [view] both ways: its edits reach the view model, the view model's query reaches it. */
fun SearchBoxConnector.connectView(view: SearchBoxView): Connection = object : AbstractConnection() {
    private val toView: (String?) -> Unit = { view.setText(it) }

    override fun connect() {
        super.connect()
        view.onQueryChanged = { viewModel.query.value = it }
        view.onQuerySubmitted = { viewModel.eventSubmit.send(it) }
        viewModel.query.subscribe(toView)
    }

    override fun disconnect() {
        super.disconnect()
        view.onQueryChanged = null
        view.onQuerySubmitted = null
        viewModel.query.unsubscribe(toView)
    }
}
