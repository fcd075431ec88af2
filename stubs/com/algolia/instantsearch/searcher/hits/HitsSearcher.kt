// Stand-in for InstantSearch Android's hits searcher (instantsearch-android, not served): holds the
// query of one index, runs the search through ClientSearch off the main thread and publishes each
// response on the main thread.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Which queries start a search; [lengthAtLeast] skips shorter ones. */
class SearchForQuery private constructor(private val minLength: Int) {
    fun accepts(query: String?): Boolean = (query?.length ?: 0) >= minLength

    companion object {
        val All = SearchForQuery(0)
        fun lengthAtLeast(length: Int) = SearchForQuery(length)
    }
}

/** The parameters of the next search. */
class Query(var query: String? = null, var page: Int? = null, var hitsPerPage: Int? = null)

class HitsSearcher @JvmOverloads constructor(
    val client: ClientSearch,
    val indexName: IndexName,
    val query: Query = Query(),
    val triggerSearchFor: SearchForQuery = SearchForQuery.All,
) {
    val response = SubscriptionValue<ResponseSearch?>(null)
    val isLoading = SubscriptionValue(false)
    val error = SubscriptionValue<Throwable?>(null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null

    fun setQuery(text: String?) {
        query.query = text
    }

    /** Runs one search now (the caller's thread must allow network access). */
    fun searchSync(page: Int? = query.page): ResponseSearch =
        client.search(indexName, query.query, page ?: 0, query.hitsPerPage)

    suspend fun searchAsync(): ResponseSearch? =
        if (!triggerSearchFor.accepts(query.query)) null
        else withContext(Dispatchers.IO) { searchSync() }

    fun search() {
        if (!triggerSearchFor.accepts(query.query)) return
        job?.cancel()
        job = scope.launch {
            withContext(Dispatchers.Main) { isLoading.value = true }
            val result = runCatching { withContext(Dispatchers.IO) { searchSync() } }
            withContext(Dispatchers.Main) {
                result.onSuccess { response.value = it }.onFailure { error.value = it }
                isLoading.value = false
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
