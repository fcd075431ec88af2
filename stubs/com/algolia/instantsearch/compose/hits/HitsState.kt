// Stand-in for InstantSearch Android's Compose hits state (instantsearch-compose, not served): the
// hits of the last response as Compose state.
package com.algolia.instantsearch.compose.hits

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.core.hits.HitsView

interface HitsState<T> : HitsView<T> {
    val hits: List<T>
}

fun <T> HitsState(hits: List<T> = emptyList()): HitsState<T> = HitsStateImpl(hits)

internal class HitsStateImpl<T>(hits: List<T>) : HitsState<T> {
    private var current: List<T> by mutableStateOf(hits)
    override val hits: List<T> get() = current

    override fun setHits(hits: List<T>) {
        current = hits
    }
}
