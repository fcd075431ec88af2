/*
 * Frame parameters that carry an optional FBPost, which the copy constructor duplicates through
 * FBPost's own copy constructor, leaving null as null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class FacebookFrameParam : FrameParams {
    var post: FBPost? = null

    constructor()

    constructor(from: FacebookFrameParam) : super(from) {
        this.post = from.post?.let { FBPost(it) }
    }
}
