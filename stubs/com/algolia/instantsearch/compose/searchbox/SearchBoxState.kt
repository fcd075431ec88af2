// Stand-in for InstantSearch Android's Compose search box state (instantsearch-compose, not
// served): the text of a search field as Compose state, linked to a SearchBoxConnector.
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.core.searchbox.SearchBoxView

interface SearchBoxState : SearchBoxView {
    val query: String
    fun setText(text: String?, submitQuery: Boolean)
}

fun SearchBoxState(query: String = ""): SearchBoxState = SearchBoxStateImpl(query)

internal class SearchBoxStateImpl(query: String) : SearchBoxState {
    override var query: String by mutableStateOf(query)
    override var onQueryChanged: ((String?) -> Unit)? = null
    override var onQuerySubmitted: ((String?) -> Unit)? = null

    override fun setText(text: String?) {
        query = text ?: ""
    }

    override fun setText(text: String?, submitQuery: Boolean) {
        setText(text)
        onQueryChanged?.invoke(text)
        if (submitQuery) onQuerySubmitted?.invoke(text)
    }
}
