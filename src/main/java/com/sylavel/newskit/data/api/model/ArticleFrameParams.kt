/*
 * Parameters for a frame that shows one article: its id, share URL, style, image, label placement
 * and inset, text styles, divider and bookmark flag. As ScreenOwner it reports the article id as
 * its only screen id, and as ImagesOwner it reports its image URL. Equality and hashing depend
 * only on the concrete class and articleId, so two frames for the same article compare equal even
 * when their styling differs.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text

open class ArticleFrameParams : FrameParams, ScreenOwner, ImagesOwner {

    /**
     * Each constant is serialized under its own name, so "TopRight" in JSON maps to TopRight.
     */
    enum class LabelPlacement {
        @SerializedName("TopLeft")
        TopLeft,

        @SerializedName("TopRight")
        TopRight,

        @SerializedName("BottomLeft")
        BottomLeft,

        @SerializedName("BottomRight")
        BottomRight
    }

    var articleId: String? = null
    var shareUrl: String? = null
    var style: String? = null
    var image: Image? = null
    var labelInset: Padding? = null
    var labelPlacement: LabelPlacement? = null
    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var byline: Text? = null
    var summary: Text? = null
    var dividerConfiguration: DividerConfiguration? = null
    /**
     * Without this annotation Gson would expect the field name isShowBookmark; a missing key
     * leaves false.
     */
    @SerializedName("showBookmark")
    var isShowBookmark: Boolean = false

    constructor()

    constructor(from: ArticleFrameParams) : super(from) {
        articleId = from.articleId
        shareUrl = from.shareUrl
        style = from.style
        image = from.image?.let { Image(it) }
        labelInset = from.labelInset?.let { Padding(it) }
        labelPlacement = from.labelPlacement
        title = from.title?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        byline = from.byline?.let { Text(it) }
        summary = from.summary?.let { Text(it) }
        dividerConfiguration = from.dividerConfiguration?.let { DividerConfiguration(it) }
        isShowBookmark = from.isShowBookmark
    }

    override fun getImageUrls(): List<String> {
        // Yields at most one URL; a null image gives an empty list.
        return image?.let { listOf(it.url) } ?: emptyList()
    }

    override val screenIds: Set<String> get() {
        // A null articleId throws here instead of yielding an empty set, so the id must be set
        // before screen ids are read.
        return articleId?.let { setOf(it) } ?: throw IllegalStateException("screenIds called with a null articleId")
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        // Requiring the same runtime class keeps a subclass instance from equaling a base
        // instance, which keeps equals symmetric.
        if (this.javaClass != other.javaClass) {
            return false
        }
        // Two frames of the same class whose articleId is null also compare equal, since null ==
        // null.
        return articleId == (other as ArticleFrameParams).articleId
    }

    override fun hashCode(): Int {
        // Hashes only articleId, with 0 for null, so frames that are equal always share a hash.
        return articleId?.hashCode() ?: 0
    }
}
