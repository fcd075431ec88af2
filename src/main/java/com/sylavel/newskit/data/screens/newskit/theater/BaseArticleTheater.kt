/*
 * Generic base for article theaters: the type bounds tie screens to ArticleScreen and metadata to
 * ArticleMetadata, and TYPE holds the "article" type string.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

abstract class BaseArticleTheater<S : ArticleScreen<*>, M : ArticleMetadata> : Theater<S, M> {
    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: BaseArticleTheater<S, M>) : super(from)

    companion object {
        const val TYPE = "article"
    }
}
