/*
 * Content entry for a gallery: a title, string timestamps, a thumbnail, labels and a list of
 * nested GalleryEntry items, each holding an image, URL, caption and credit. Both classes have
 * copy constructors that build new Image objects, and the outer one also builds new lists.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

import java.io.Serializable

open class GalleryContentEntry : ContentEntry {
    var title: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryEntry>? = null

    constructor()

    constructor(from: GalleryContentEntry) : super(from) {
        this.title = from.title
        this.createdAt = from.createdAt
        this.updatedAt = from.updatedAt
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.labels = from.labels?.toList()
        // toList gives a new list, so adding or removing entries in the copy leaves the source's
        // list unchanged.
        this.entries = from.entries?.toList()
    }

    open class GalleryEntry : Serializable {
        var image: Image? = null
        var url: String? = null
        var caption: String? = null
        var credit: String? = null

        constructor()

        constructor(from: GalleryEntry) {
            this.image = from.image?.let { Image(it) }
            this.url = from.url
            this.caption = from.caption
            this.credit = from.credit
        }
    }
}
