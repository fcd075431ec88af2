/*
 * Metadata for a collection screen: background colour and colour id, key, name and vendor
 * extensions. The copy constructor assigns each field from the source, so the copy shares the same
 * vendorExtensions object.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class CollectionScreenMetadata : Serializable, Verifiable {

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @SerializedName("object")
    var obj: String? = null
    var key: String? = null
    var name: String? = null
    var vendorExtensions: VendorExtensions? = null

    constructor() : super()

    constructor(from: CollectionScreenMetadata) : super() {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        key = from.key
        name = from.name
        // This is assigned by reference, so changes made through one instance's vendorExtensions
        // show through the other.
        vendorExtensions = from.vendorExtensions
    }
}
