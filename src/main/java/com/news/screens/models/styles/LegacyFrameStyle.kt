package com.news.screens.models.styles

open class LegacyFrameStyle : FrameStyle.Layout() {
    lateinit var identifier: String

    /**
     * Converts this LegacyFrameStyle to a FrameStyle that uses it as its default layout
     */
    open fun toFrameStyle(): FrameStyle {
        val frameStyle = FrameStyle()
        frameStyle.identifier = identifier
        // The returned style holds this instance itself, not a copy, so later changes here show
        // through it.
        frameStyle.default = this
        return frameStyle
    }
}
