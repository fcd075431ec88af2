/*
 * Models a tag button as a serializable, Verifiable bean whose fields all start empty: texts and
 * colours are null, highlighting is off and the corner radius is 0. The second constructor builds
 * a Tag from another Tag. The tag lists of TagArticleFrameParams and TagCloudFrameParams use it
 * when they are built from another instance.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * A tag button of a tag cloud or tagged article: its text, the theater and screen it opens, and
 * its colours, plain and highlighted.
 */
open class Tag : Serializable, Verifiable {
    var text: Text? = null
    var theaterId: String? = null
    var screenId: String? = null
    var isHighlighted: Boolean = false
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @ColorString
    var borderColor: String? = null
    var borderColorID: String? = null
    var highlightedText: Text? = null
    @ColorString
    var highlightedBackgroundColor: String? = null
    var highlightedBackgroundColorID: String? = null
    @ColorString
    var highlightedBorderColor: String? = null
    var highlightedBorderColorID: String? = null
    var cornerRadius: Float = 0f

    constructor()

    constructor(from: Tag) {
        // A null text stays null. Otherwise a new Text is constructed from the source's, so the
        // two tags never hold the same Text object.
        text = from.text?.let { Text(it) }
        // The strings and primitives from here on are assigned as they stand; the strings are
        // immutable, so sharing them has no effect on either tag.
        theaterId = from.theaterId
        screenId = from.screenId
        isHighlighted = from.isHighlighted
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        borderColor = from.borderColor
        borderColorID = from.borderColorID
        highlightedText = from.highlightedText?.let { Text(it) }
        highlightedBackgroundColor = from.highlightedBackgroundColor
        highlightedBackgroundColorID = from.highlightedBackgroundColorID
        highlightedBorderColor = from.highlightedBorderColor
        highlightedBorderColorID = from.highlightedBorderColorID
        cornerRadius = from.cornerRadius
    }
}
