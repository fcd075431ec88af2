package com.sylavel.theaustralian.frames.params

import com.sylavel.newskit.data.api.model.ArticleFrameParams

/**
 * The app's article frame params: NewsKit's article params under the app's own type, which the
 * section and article screens pick out of a screen's frames by their article id.
 */
open class TAUSArticleFrameParam : ArticleFrameParams {

    constructor() : super()

    constructor(from: TAUSArticleFrameParam) : super(from)
}
