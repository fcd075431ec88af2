package com.sylavel.newskit.data.api.model

/**
 * An article teaser that also shows the article's tags as buttons.
 */
open class TagArticleFrameParams : ArticleFrameParams {
    var tags: List<Tag>? = null

    constructor() : super()

    constructor(from: TagArticleFrameParams) : super(from) {
        tags = from.tags?.map { Tag(it) }
    }
}
