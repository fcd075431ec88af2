/*
 * Theater metadata holding the collection menu items that BaseNewskitApp reads. The copy
 * constructor puts the same items into a new list and shares vendorExtensions.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.VendorExtensions
import java.io.Serializable

open class CollectionTheaterMetadata(
        val collections: List<MenuItem>?,
        val vendorExtensions: VendorExtensions?) : Serializable {

    constructor() : this(null, null)

    constructor(from: CollectionTheaterMetadata) : this(from.collections?.toList(), from.vendorExtensions)
}
