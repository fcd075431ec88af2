package search2

import com.algolia.search.model.response.ResponseMultiSearch
import com.algolia.search.model.response.ResultMultiSearch

/**
 * Extract the hits results from a multi-search response.
 */
fun extractHits(search: ResponseMultiSearch) =
  search.results.map { (it as ResultMultiSearch.Hits).response }
