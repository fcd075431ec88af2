@file:JvmName("CreatorsKt")

package com.sylavel.newskit.frame

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.api.model.SearchResult

/**
 * The frames of one page of search results, in the order the search returned them.
 */
fun createFrameParamsFromResults(searchResult: SearchResult): List<FrameParams> = searchResult.results
