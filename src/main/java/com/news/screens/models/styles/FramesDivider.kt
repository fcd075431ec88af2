/*
 * Divider settings read from the JSON. Fields missing there keep their defaults: off, a zero
 * stroke and no color.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * The lines drawn between the frames of a container.
 */
open class FramesDivider : Serializable, Verifiable {

    var enable: Boolean = false
    var strokeSize: Int = 0

    @ColorString
    var color: String? = null
    var colorID: String? = null

    var ignoreHorizontalDividerGutter: Boolean = false
    var ignoreVerticalDividerGutter: Boolean = false

    constructor()

    /**
     * Copies field by field, so a field added to the class must also be added here, or copies fall
     * back to its default.
     */
    constructor(from: FramesDivider) {
        enable = from.enable
        strokeSize = from.strokeSize
        color = from.color
        colorID = from.colorID
        ignoreHorizontalDividerGutter = from.ignoreHorizontalDividerGutter
        ignoreVerticalDividerGutter = from.ignoreVerticalDividerGutter
    }
}
