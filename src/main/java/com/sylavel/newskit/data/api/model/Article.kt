/*
 * Serializable article record mapped from API JSON, holding identity, text, tags, thumbnail,
 * timestamps, a ScreenKit container, cache fields and metadata. The copy constructor copies lists
 * with toList and copies the image, container and metadata through their own copy constructors.
 * vendorExtensions and tileContainer are assigned by reference instead, so the copy and the source
 * share those two objects.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

import java.io.Serializable

open class Article : Serializable {

    /**
     * object is a hard keyword in Kotlin, so the JSON key "object" is mapped onto a property named
     * obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var title: String? = null
    var tags: List<String>? = null
    var authors: List<String>? = null
    var label: String? = null
    var labels: List<String>? = null
    var thumbnailUrl: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var container: ContainerParams? = null
    var vendorExtensions: VendorExtensions? = null
    var offlineMedia: List<String>? = null
    var etag: String? = null
    var expirationTime: Long? = null
    var articleMetadata: ArticleMetadata? = null

    /**
     * The older tile model's container of tiles (margin, gutter, columns and tiles), which the app's
     * article screen reads as a field; `container` holds ScreenKit frames in this version.
     */
    @JvmField
    var tileContainer: Container? = null

    constructor()

    constructor(from: Article) {
        obj = from.obj
        id = from.id
        title = from.title
        // toList gives the copy its own list, so adding or removing tags on one article leaves the
        // other unchanged.
        tags = from.tags?.toList()
        authors = from.authors?.toList()
        label = from.label
        labels = from.labels?.toList()
        thumbnailUrl = from.thumbnailUrl
        thumbnail = from.thumbnail?.let { Image(it) }
        shareUrl = from.shareUrl
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        container = from.container?.let { ContainerParams(it) }
        // Assigned by reference, so changes made through one article are visible through the
        // other.
        vendorExtensions = from.vendorExtensions
        offlineMedia = from.offlineMedia?.toList()
        etag = from.etag
        expirationTime = from.expirationTime
        articleMetadata = from.articleMetadata?.let { ArticleMetadata(it) }
        // Also shared rather than copied, unlike container above.
        tileContainer = from.tileContainer
    }
}
