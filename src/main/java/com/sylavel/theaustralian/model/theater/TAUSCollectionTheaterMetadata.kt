/*
 * Adds update time and ETag strings, non-null and defaulting to empty, to collection theater
 * metadata. The copy constructor copies them after the base fields.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

class TAUSCollectionTheaterMetadata : CollectionTheaterMetadata {
    var updatedAt: String = ""
    var collectionEtag: String = ""

    constructor() : super()

    constructor(from: TAUSCollectionTheaterMetadata) : super(from) {
        this.updatedAt = from.updatedAt
        this.collectionEtag = from.collectionEtag
    }
}
