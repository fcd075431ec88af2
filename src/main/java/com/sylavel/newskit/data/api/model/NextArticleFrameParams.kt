/*
 * Describes a teaser for the next article: its required id, plus optional texts, image and
 * divider. Through ScreenOwner it reports that id as the one screen it owns. The copy constructor
 * copies the id and builds new Text, Image and Divider objects for each nested value that is set.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class NextArticleFrameParams : FrameParams, ScreenOwner {
    /**
     * Rebuilt on every read as a one-element set; it throws if articleId has not been set yet,
     * because articleId is lateinit.
     */
    override val screenIds: Set<String>
        get() = setOf(articleId)

    lateinit var articleId: String
    var buttonText: Text? = null
    var label: Text? = null
    var title: Text? = null
    var headline: Text? = null
    var byline: Text? = null
    var image: Image? = null
    var divider: Divider? = null

    constructor()

    /**
     * Sets only articleId; every other field stays null, and FrameParams is built with its
     * no-argument constructor.
     */
    constructor(articleId: String) {
        this.articleId = articleId
    }

    constructor(from: NextArticleFrameParams) : super(from) {
        this.articleId = from.articleId
        this.buttonText = from.buttonText?.let { Text(it) }
        this.label = from.label?.let { Text(it) }
        this.title = from.title?.let { Text(it) }
        this.headline = from.headline?.let { Text(it) }
        this.byline = from.byline?.let { Text(it) }
        this.image = from.image?.let { Image(it) }
        this.divider = from.divider?.let { Divider(it)}
    }

}
