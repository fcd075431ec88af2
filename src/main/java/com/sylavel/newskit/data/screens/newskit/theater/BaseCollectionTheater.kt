/*
 * Generic base for collection theaters, bounding screens to CollectionScreen and metadata to
 * CollectionTheaterMetadata; each constructor forwards its arguments unchanged to Theater, and
 * TYPE holds "collection".
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

abstract class BaseCollectionTheater<S : CollectionScreen<*>, M : CollectionTheaterMetadata> : Theater<S, M> {
    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: BaseCollectionTheater<S, M>) : super(from)

    companion object {
        const val TYPE = "collection"
    }
}
