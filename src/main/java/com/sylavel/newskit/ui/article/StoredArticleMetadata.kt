/*
 * Holds locally stored metadata about an article, filled from one of three sources: an API
 * article, an article screen's metadata, or frame parameters. Each source constructor sets id and
 * the fields that source carries and leaves the rest null; none of them sets authors, excerpt or
 * theater. Gson maps obj to the JSON key object.
 */
package com.sylavel.newskit.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class StoredArticleMetadata : StoredMetadata {

    var authors: List<String>? = null
    var excerpt: String? = null
    var theater: String? = null
    @SerializedName("object")
    var obj: String? = null
    var title: String? = null
    var label: String? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var articleTypeKey: String? = null

    constructor() : super()

    constructor(id: String?) : super(id)

    constructor(article: Article) : super() {
        id = article.id
        obj = article.obj
        title = article.title
        // The first entry of labels wins; a null or empty list falls back to the single label
        // field.
        label = article.labels?.firstOrNull() ?: article.label
        // The thumbnail object's URL is preferred over the plain thumbnailUrl string.
        thumbnailUrl = article.thumbnail?.url ?: article.thumbnailUrl
        shareUrl = article.shareUrl
        createdAt = article.createdAt
        updatedAt = article.updatedAt
    }

    constructor(screen: ArticleScreen<*>) : super() {
        id = screen.id
        obj = "article"
        // Null metadata leaves these fields null; metadata of another type makes the cast throw
        // ClassCastException.
        title = (screen.metadata as ArticleMetadata?)?.title
        thumbnailUrl = (screen.metadata as ArticleMetadata?)?.thumbnail?.url
        shareUrl = (screen.metadata as ArticleMetadata?)?.shareUrl
        createdAt = (screen.metadata as ArticleMetadata?)?.createdAt
        updatedAt = (screen.metadata as ArticleMetadata?)?.updatedAt
    }

    constructor(params: ArticleFrameParams) : super() {
        id = params.articleId
        obj = "article"
        title = params.title?.text
        articleTypeKey = params.type
        label = params.label?.text
        thumbnailUrl = params.image?.url
        shareUrl = params.shareUrl
        // The frame's date text is stored as updatedAt; createdAt stays null on this path.
        updatedAt = params.date?.text
    }
}
