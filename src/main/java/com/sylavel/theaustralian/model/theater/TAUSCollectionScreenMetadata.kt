/*
 * Extends collection screen metadata with update time, ETag and a relative category URL. The copy
 * constructor copies base fields via super, then these three.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

class TAUSCollectionScreenMetadata : CollectionScreenMetadata {
    var updatedAt: String? = ""
    var collectionEtag: String? = ""
    var relativeCategoryUrl: String? = null

    constructor() : super()

    constructor(from: TAUSCollectionScreenMetadata) : super(from) {
        this.updatedAt = from.updatedAt
        this.collectionEtag = from.collectionEtag
        this.relativeCategoryUrl = from.relativeCategoryUrl
    }
}
