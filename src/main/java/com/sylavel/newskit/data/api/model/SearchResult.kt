/*
 * Wraps one page of collection results with the cursors and request that produced it, plus an
 * optional list of content entries. The copy constructor reads all three lateinit fields, so they
 * must be set first or Kotlin throws; it copies both lists and rebuilds the cursors and request,
 * while the frames and entries inside the lists are shared.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class SearchResult : Serializable, Verifiable {
    lateinit var results: List<FrameParams>
    lateinit var cursors: SearchResultCursors
    lateinit var request: SearchResultRequest

    /**
     * The older tile model's results: the content entries a collection's further pages add.
     */
    @JvmField
    var contents: MutableList<ContentEntry>? = null

    constructor()

    constructor(results: List<FrameParams>, cursors: SearchResultCursors, request: SearchResultRequest) {
        this.results = results
        this.cursors = cursors
        this.request = request
    }

    constructor(from: SearchResult) {
        this.results = from.results.toList()
        this.cursors = SearchResultCursors(from.cursors)
        this.request = SearchResultRequest(from.request)
        this.contents = from.contents?.toMutableList()
    }
}
