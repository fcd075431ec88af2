/*
 * Records which collection was queried, with which cursors and what limit.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class SearchResultRequest : Serializable, Verifiable {
    lateinit var collectionId: String
    lateinit var cursors: SearchResultCursors
    var limit: Int = 0

    constructor()

    constructor(collectionId: String, cursors: SearchResultCursors, limit: Int) {
        this.collectionId = collectionId
        this.cursors = cursors
        this.limit = limit
    }

    /**
     * Both lateinit fields must be set before copying; the cursors get a fresh object, so changing
     * the copy's cursors leaves the source untouched.
     */
    constructor(from: SearchResultRequest) {
        this.collectionId = from.collectionId
        this.cursors = SearchResultCursors(from.cursors)
        this.limit = from.limit
    }
}
