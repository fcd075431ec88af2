package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import java.io.Serializable

open class Collection : Serializable {
    var offlineMedia: List<String>? = null

    /**
     * "object" is a Kotlin keyword, so the JSON key maps onto obj.
     */
    @SerializedName("object")
    var obj: String? = null

    var id: String? = null
    var name: String? = null
    var updatedAt: String? = null
    var collectionEtag: String? = null
    var container: ContainerParams? = null
    var metadata: CollectionScreenMetadata? = null
    var theaterMetadata: CollectionTheaterMetadata? = null
    var vendorExtensions: VendorExtensions? = null
    var cursors: SearchResultCursors? = null

    /**
     * The JSON key uses snake case and differs from the property name.
     */
    @SerializedName("screen_ids")
    var screenIds: List<String>? = null

    /**
     * The older tile model's members, which the tile framework and the collection layout strategies
     * read and write as fields: the collection's key, its content entries, its layout (type and
     * configuration), the blueprint of its multi-column layout and its container of tiles (the
     * flat layout; `container` holds ScreenKit frames in this version).
     */
    @JvmField
    var key: String? = null
    @JvmField
    var contents: MutableList<ContentEntry>? = null
    @JvmField
    var layout: LayoutConfiguration? = null
    @JvmField
    var blueprint: Array<com.sylavel.newskit.tile.Blueprint>? = null
    @JvmField
    var tileContainer: Container? = null

    companion object {
        const val ARTICLE_TYPE = "article"
    }

    constructor()

    constructor(from: Collection) {
        // toList gives the copy its own list, so later changes to the source list don't show here.
        offlineMedia = from.offlineMedia?.toList()
        obj = from.obj
        id = from.id
        name = from.name
        updatedAt = from.updatedAt
        collectionEtag = from.collectionEtag
        container = from.container?.let { ContainerParams(it) }
        metadata = from.metadata?.let { CollectionScreenMetadata(it) }
        theaterMetadata = from.theaterMetadata?.let { CollectionTheaterMetadata(it) }
        // Assigned by reference, as are layout and tileContainer below; the other nested objects
        // are rebuilt.
        vendorExtensions = from.vendorExtensions
        cursors = from.cursors?.let { SearchResultCursors(it) }
        screenIds = from.screenIds?.toList()
        key = from.key
        contents = from.contents?.toMutableList()
        layout = from.layout
        blueprint = from.blueprint?.copyOf()
        tileContainer = from.tileContainer
    }
}
