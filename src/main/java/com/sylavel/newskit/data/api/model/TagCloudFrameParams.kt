package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * The tags that a tag cloud frame shows, one button each.
 */
open class TagCloudFrameParams : FrameParams {
    var tags: List<Tag>? = null

    constructor()

    constructor(from: TagCloudFrameParams) : super(from) {
        tags = from.tags?.map { Tag(it) }
    }
}
