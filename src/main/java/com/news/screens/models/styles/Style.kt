package com.news.screens.models.styles

import java.io.Serializable

/**
 * Simple class that stores a collection of frame, text and color styles
 */
open class Style : Serializable {
    var frameStyles: List<FrameStyle>? = null
    var textStyles: List<FrameTextStyle>? = null
    var colorStyles: List<ColorStyle>? = null

    constructor()

    constructor(from: Style) {
        // The lists are new, but the style items inside them are shared with the source.
        frameStyles = from.frameStyles?.toList()
        textStyles = from.textStyles?.toList()
        colorStyles = from.colorStyles?.toList()
    }
}
