/*
 * Article metadata that adds an author list, podcast screen, name and category URL to the shared
 * metadata, and the copy constructor fills the inherited author text from the copied list.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.theaustralian.utils.StringUtils

class TausArticleMetadata : ArticleMetadata {

    var authors: List<String> = emptyList()
    var podcastScreen : String? = null

    var name: String? = null
    var relativeCategoryUrl: String? = null

    private fun concatAuthors(): String {
        return StringUtils.join(this.authors)
    }

    constructor() : super()

    constructor(from: TausArticleMetadata) : super(from) {
        authors = from.authors
        // Runs after authors is assigned, so the joined text comes from the copied list and not
        // from the empty default.
        author = this.concatAuthors()
        podcastScreen = from.podcastScreen

        this.name = from.name
        this.relativeCategoryUrl = from.relativeCategoryUrl
    }

}
