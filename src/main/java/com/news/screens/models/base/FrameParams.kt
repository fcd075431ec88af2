/*
 * Serializable settings for one frame: ids, layout references, column placement, height, margins,
 * effect, background, triggers and an optional filter. The margin and triggers getters never
 * return null. The copy constructor copies margin, effect and filter through their own copy
 * constructors, while height and the trigger elements stay shared.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Effect
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class FrameParams() : Serializable, Verifiable {

    var id: String? = null
    var type: String? = null
    var styleID: String? = null
    var portraitLayoutID: String? = null
    var landscapeLayoutID: String? = null
    var version: String? = null
    /**
     * Column start and span both default to 0.
     */
    var columnStart = 0
    var columnSpan = 0
    var height: Height? = null
    var ignoreContainerMargin = false
    var ignoreContainerGutter = false
    /**
     * Starts as a default Margin; if set to null, each read builds a fresh default Margin.
     */
    var margin: Margin? = Margin()
        get() = field ?: Margin()
    var effect: Effect? = null
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    /**
     * Null is read back as an empty list.
     */
    var triggers: List<Trigger>? = null
        get() = field ?: emptyList()
    var filter: Filter? = null

    constructor(from: FrameParams) : this() {
        id = from.id
        type = from.type
        styleID = from.styleID
        portraitLayoutID = from.portraitLayoutID
        landscapeLayoutID = from.landscapeLayoutID
        version = from.version
        columnStart = from.columnStart
        columnSpan = from.columnSpan
        // Copied by reference, so both objects share the same Height.
        height = from.height
        ignoreContainerMargin = from.ignoreContainerMargin
        ignoreContainerGutter = from.ignoreContainerGutter
        margin = from.margin?.let { Margin(it) }
        effect = from.effect?.let { Effect(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        // A new list holding the same Trigger objects as the source.
        triggers = from.triggers?.toList()
        filter = from.filter?.let { Filter(it) }
    }
}
