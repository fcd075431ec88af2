// Stand-in for InstantSearch Android's hits core (instantsearch-core, not served): a view of hits
// and the connection that fills it from each searcher response.
package com.algolia.instantsearch.core.hits

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch

interface HitsView<T> {
    fun setHits(hits: List<T>)
}

fun <T> HitsSearcher.connectHitsView(view: HitsView<T>, presenter: (ResponseSearch) -> List<T>): Connection =
    object : AbstractConnection() {
        private val onResponse: (ResponseSearch?) -> Unit = { if (it != null) view.setHits(presenter(it)) }

        override fun connect() {
            super.connect()
            response.subscribePast(onResponse)
        }

        override fun disconnect() {
            super.disconnect()
            response.unsubscribe(onResponse)
        }
    }
