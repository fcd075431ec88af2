/*
 * Defines the concrete article theater. Its screens are ArticleScreenMetadata and its metadata is
 * ArticleMetadata, and a nested TheaterEntry maps the "article" type key to this class.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class ArticleTheater : BaseArticleTheater<ArticleTheater.ArticleScreenMetadata, ArticleMetadata> {
    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: ArticleTheater) : super(from)

    @Suppress("unused")
    open class ArticleTheaterEntry: TheaterEntry<ArticleTheater> {
        // Equals BaseArticleTheater.TYPE, but it is written as a separate literal, so both strings
        // must change together.
        override fun typeKey(): String {
            return "article"
        }

        override fun paramClass(): Class<ArticleTheater> {
            return ArticleTheater::class.java
        }
    }

    open class ArticleScreenMetadata: ArticleScreen<ArticleMetadata>()
}
