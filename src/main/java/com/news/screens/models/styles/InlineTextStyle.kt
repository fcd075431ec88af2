/*
 * Attaches a TextStyle to a range given by a start and a length; copying also duplicates the
 * nested style.
 */
package com.news.screens.models.styles

import java.io.Serializable

open class InlineTextStyle : Serializable {
    var rangeStart: Int = 0
    var rangeLength: Int = 0
    var textStyle: TextStyle? = null

    constructor()

    constructor(from: InlineTextStyle) {
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
        textStyle = from.textStyle?.let { TextStyle(it) }
    }
}
