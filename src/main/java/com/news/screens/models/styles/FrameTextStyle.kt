/*
 * Text styling for a frame: a required identifier and TextStyle, plus an optional line limit,
 * alignment, inset and link style.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class FrameTextStyle : Serializable, Verifiable {

    lateinit var identifier: String
    lateinit var textStyle: TextStyle
    /**
     * 0 unless set.
     */
    var maxNumberOfLines: Int = 0
    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null
    var linkTextStyle: TextStyle? = null

    constructor()

    constructor(identifier: String, textStyle: TextStyle) {
        this.identifier = identifier
        this.textStyle = textStyle
    }

    /**
     * Both lateinit fields must be set on the source, or reading them throws. The TextStyle and
     * Padding objects are rebuilt, while textAlignment is assigned as is.
     */
    constructor(from: FrameTextStyle) {
        this.identifier = from.identifier
        this.textStyle = TextStyle(from.textStyle)
        this.maxNumberOfLines = from.maxNumberOfLines
        this.textAlignment = from.textAlignment
        this.textInset = from.textInset?.let { Padding(it) }
        this.linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
    }
}
