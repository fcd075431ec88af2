/*
 * Models a block of text with its styling, link style, inline styled ranges and additions. Styling
 * can be applied from a FrameTextStyle: setFrameTextStyleFromMap looks up textStyleID in a map
 * and, on a hit, hands it to setFrameTextStyle. The copy constructor makes new TextStyle and
 * Padding objects but only new lists holding the same InlineTextStyle and Addition elements.
 */
package com.news.screens.models.styles

import com.news.screens.models.base.Addition
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Text : Serializable, Verifiable {

    var selectable = true

    lateinit var text: String
    var maxNumberOfLines: Int = 0
    var textStyle: TextStyle? = null

    /**
     * The [linkTextStyle] attribute specifies the visual appearance of any links in the text content.
     */
    var linkTextStyle: TextStyle? = null

    var inlineTextStyles: List<InlineTextStyle>? = null
    var additions: List<Addition>? = null

    var textAlignment: TextAlignment? = null
    var textInset: Padding? = null
    var textStyleID: String? = null

    constructor()

    constructor(text: String) {
        this.text = text
    }

    constructor(from: Text) {
        text = from.text
        maxNumberOfLines = from.maxNumberOfLines
        textStyle = from.textStyle?.let { TextStyle(it) }
        linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
        inlineTextStyles = from.inlineTextStyles?.toList()
        additions = from.additions?.toList()
        textAlignment = from.textAlignment
        textInset = from.textInset?.let { Padding(it) }
        textStyleID = from.textStyleID
        selectable = from.selectable
    }

    /**
     * Assigns the references directly, so this Text shares its style objects with frameTextStyle;
     * textStyleID and selectable are left unchanged.
     */
    fun setFrameTextStyle(frameTextStyle: FrameTextStyle) {
        maxNumberOfLines = frameTextStyle.maxNumberOfLines
        textStyle = frameTextStyle.textStyle
        textAlignment = frameTextStyle.textAlignment
        textInset = frameTextStyle.textInset
        linkTextStyle = frameTextStyle.linkTextStyle
    }

    /**
     * Does nothing when textStyleID is null or not a key in the map.
     */
    fun setFrameTextStyleFromMap(frameTextStyles: Map<String, FrameTextStyle>) {
        textStyleID?.let {
            val frameTextStyle: FrameTextStyle? = frameTextStyles[it]
            frameTextStyle?.let {
                setFrameTextStyle(frameTextStyle = it)
            }
        }
    }
}
