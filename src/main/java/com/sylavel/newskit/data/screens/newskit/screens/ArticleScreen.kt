/*
 * Screen model whose metadata is bounded to ArticleMetadata. Each constructor, including the copy
 * constructor, forwards to Screen.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

open class ArticleScreen<T : ArticleMetadata> : Screen<T>  {

    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    constructor(from: ArticleScreen<T>) : super(from)
}
