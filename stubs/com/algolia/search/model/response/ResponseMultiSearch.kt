// Stand-in for the Algolia Kotlin API client's multi-index search response (not served): one
// result per index queried.
package com.algolia.search.model.response

data class ResponseMultiSearch(val results: List<ResultMultiSearch<*>>)

sealed class ResultMultiSearch<T> {
    abstract val response: T

    data class Hits(override val response: ResponseSearch) : ResultMultiSearch<ResponseSearch>()
}
