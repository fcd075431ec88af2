/*
 * Holds a frame's caption text; a copy gets a new Text, or null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class CaptionFrameParams : FrameParams {
    var caption: Text? = null

    constructor() : super()

    constructor(from: CaptionFrameParams) : super(from) {
        caption = from.caption?.let { Text(it) }
    }
}
