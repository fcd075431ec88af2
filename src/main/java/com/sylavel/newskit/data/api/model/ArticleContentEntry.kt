/*
 * Content entry for an article that adds a title, thumbnail, share link, timestamps and labels to
 * the base ContentEntry. The copy constructor copies the base part through super, then makes a
 * fresh thumbnail and label list.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

open class ArticleContentEntry : ContentEntry {

    var title: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var labels: List<String>? = null

    constructor()

    constructor(from: ArticleContentEntry) : super(from) {
        title = from.title
        thumbnail = from.thumbnail?.let { Image(it) }
        shareUrl = from.shareUrl
        createdAt = from.createdAt
        updatedAt = from.updatedAt
        labels = from.labels?.toList()
    }

    companion object {
        /**
         * Type string for article entries.
         */
        const val ARTICLE_CONTENT_TYPE = "article"
    }
}
