/*
 * Per-article metadata holding display fields such as title, author, share URL, thumbnails and
 * timestamps, plus the subscription levels. The copy constructor makes a new instance with new
 * Image objects and a new levels list. It assigns the strings and vendorExtensions as they are.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ArticleMetadata : Serializable, Verifiable {

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @SerializedName("object")
    var obj: String? = null
    var vendorExtensions: VendorExtensions? = null
    var title: String? = null
    var shareUrl: String? = null
    var thumbnail: Image? = null
    var smallThumbnail: Image? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var author: String? = null
    // Reads as an empty list when no levels are set
    var subscriptionLevels: List<Int>? = null
        get() = field ?: emptyList()

    constructor() : super()

    constructor(from: ArticleMetadata) : super() {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        vendorExtensions = from.vendorExtensions
        title = from.title
        shareUrl = from.shareUrl
        // Thumbnails go through Image's copy constructor, so the copy holds its own Image objects.
        // A null thumbnail stays null.
        thumbnail = from.thumbnail?.let { Image(it) }
        smallThumbnail = from.smallThumbnail?.let { Image(it) }
        updatedAt = from.updatedAt
        createdAt = from.createdAt
        author = from.author
        // The getter never returns null, so the copy always gets a new list, which is empty when
        // the source had no levels.
        subscriptionLevels = from.subscriptionLevels?.toList()
    }
}
