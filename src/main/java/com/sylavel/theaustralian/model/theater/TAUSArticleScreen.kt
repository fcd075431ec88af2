/*
 * Article screen type that binds the shared article screen to TausArticleMetadata and can be built
 * by copying another.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import java.io.Serializable

class TAUSArticleScreen : ArticleScreen<TausArticleMetadata>, Serializable {

    constructor() : super()

    constructor(from: TAUSArticleScreen) : super(from)

}
