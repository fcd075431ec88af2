/*
 * Adds an article type key and a deleted flag, read from the JSON key "deleted", to article frame
 * parameters; the copy constructor copies both after the parent's fields.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName

open class BookmarkedArticleFrameParams : ArticleFrameParams {
    var articleTypeKey: String? = null

    @SerializedName("deleted")
    var isDeleted: Boolean = false

    constructor(): super()

    constructor(from: BookmarkedArticleFrameParams) : super(from) {
        articleTypeKey = from.articleTypeKey
        isDeleted = from.isDeleted
    }
}
