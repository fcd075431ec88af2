/*
 * Holds an optional pullquote Text and a mark text style id for a frame; copying duplicates the
 * Text and copies the id.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class PullquoteFrameParams : FrameParams {
    var pullquote: Text? = null
    /**
     * The setter is private, so only this class, such as its copy constructor, can assign the id.
     */
    var markTextStyleID: String? = null
        private set

    constructor()

    constructor(from: PullquoteFrameParams) : super(from) {
        this.pullquote = from.pullquote?.let { Text(it) }
        this.markTextStyleID = from.markTextStyleID
    }

}
