// Stand-in for InstantSearch Android's Paging 3 search box link (not served): a new query
// invalidates the paginator, so its pages load again for that query.
package com.algolia.instantsearch.android.paging3.searchbox

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searchbox.SearchBoxConnector

fun <T : Any> SearchBoxConnector.connectPaginator(paginator: Paginator<T>): Connection =
    object : AbstractConnection() {
        private val onQuery: (String?) -> Unit = { paginator.invalidate() }

        override fun connect() {
            super.connect()
            viewModel.query.subscribe(onQuery)
            viewModel.eventSubmit.subscribe(onQuery)
        }

        override fun disconnect() {
            super.disconnect()
            viewModel.query.unsubscribe(onQuery)
            viewModel.eventSubmit.unsubscribe(onQuery)
        }
    }
