/*
 * Concrete collection theater whose screens are CollectionTheaterScreenMetadata, a
 * CollectionScreen carrying CollectionScreenMetadata, with theater-level
 * CollectionTheaterMetadata. Its nested TheaterEntry pairs the "collection" type key with this
 * class.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

open class CollectionTheater : BaseCollectionTheater<CollectionTheater.CollectionTheaterScreenMetadata, CollectionTheaterMetadata> {
    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: CollectionTheater) : super(from)

    @Suppress("unused")
    open class CollectionTheaterEntry: TheaterEntry<CollectionTheater> {
        // Must stay equal to BaseCollectionTheater.TYPE; the two strings are written separately,
        // so changing one does not change the other.
        override fun typeKey(): String {
            return "collection"
        }

        override fun paramClass(): Class<CollectionTheater> {
            return CollectionTheater::class.java
        }
    }

    open class CollectionTheaterScreenMetadata: CollectionScreen<CollectionScreenMetadata>()
}
