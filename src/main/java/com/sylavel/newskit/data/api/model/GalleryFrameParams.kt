/*
 * Frame parameters for a gallery frame: Text items, a thumbnail, labels,
 * GalleryContentEntry.GalleryEntry items, a GalleryFrame.GalleryStyle and a divider configuration.
 * As an ImagesOwner it reports the thumbnail's URL and the URLs of the entries' images.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.GalleryFrame

open class GalleryFrameParams : FrameParams, ImagesOwner {

    var date: Text? = null
    var title: Text? = null
    var photosBadge: Text? = null
    var label: Text? = null
    var thumbnail: Image? = null
    var labels: List<String>? = null
    var entries: List<GalleryContentEntry.GalleryEntry>? = null
    var style: GalleryFrame.GalleryStyle? = null
    var dividerConfiguration: DividerConfiguration? = null

    constructor()

    constructor(from: GalleryFrameParams) : super(from) {
        this.date = from.date?.let { Text(it) }
        this.title = from.title?.let { Text(it) }
        this.photosBadge = from.photosBadge?.let { Text(it) }
        this.label = from.label?.let { Text(it) }
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.labels = from.labels?.toList()
        this.entries = from.entries?.toList()
        // style is assigned, not rebuilt, so the copy and the source refer to the same
        // GalleryStyle object.
        this.style = from.style
        this.dividerConfiguration = from.dividerConfiguration?.let { DividerConfiguration(it) }
    }

    /**
     * Puts the thumbnail URL first, then the entries' image URLs in list order, and mapNotNull
     * skips entries without an image. For example, a thumbnail and three entries, one of them with
     * no image, give three URLs.
     */
    override fun getImageUrls(): List<String> =
        thumbnail?.let { listOf(it.url) }.orEmpty() +
                entries?.mapNotNull { it.image?.url }.orEmpty()

}
