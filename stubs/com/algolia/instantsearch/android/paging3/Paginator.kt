// Stand-in for InstantSearch Android's Paging 3 extension (instantsearch-android-paging3, not
// served): pages of the searcher's hits as a Flow of PagingData, loaded page by page through the
// searcher's client.
package com.algolia.instantsearch.android.paging3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class Paginator<T : Any>(
    private val searcher: HitsSearcher,
    pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    private val transformer: (ResponseSearch.Hit) -> T,
) {
    private var source: PagingSource<Int, T>? = null
    val pager = Pager(pagingConfig) { HitsPagingSource().also { source = it } }
    val flow: Flow<PagingData<T>> = pager.flow

    fun invalidate() {
        source?.invalidate()
    }

    private inner class HitsPagingSource : PagingSource<Int, T>() {
        override fun getRefreshKey(state: PagingState<Int, T>): Int = 0

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val page = params.key ?: 0
            val response = withContext(Dispatchers.IO) { searcher.searchSync(page) }
            val next = if (page + 1 < response.nbPages) page + 1 else null
            LoadResult.Page(response.hits.map(transformer), if (page > 0) page - 1 else null, next)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
