/*
 * Carries a block quote's text and optional divider; the copy constructor builds new Text and
 * Divider objects, leaving absent ones null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class BlockQuoteFrameParams : FrameParams {
    var blockquote: Text? = null
    var divider: Divider? = null

    constructor() : super()

    constructor(from: BlockQuoteFrameParams) : super(from) {
        blockquote = from.blockquote?.let { Text(it) }
        divider = from.divider?.let { Divider(it) }
    }
}
