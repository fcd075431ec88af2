/*
 * Holds text colors for a normal and a selected state, each as a color string or an ID, with an
 * optional font name and size; copying takes every field.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class TabTextStyle : Serializable, Verifiable {
    @ColorString
    var color: String? = null
    var colorID: String? = null

    @ColorString
    var selectedColor: String? = null
    var selectedColorID: String? = null

    var fontName: String? = null
    /**
     * Nullable, so a missing size stays distinct from zero.
     */
    var fontSize: Int? = null

    constructor()

    constructor(from: TabTextStyle) {
        color = from.color
        colorID = from.colorID
        selectedColor = from.selectedColor
        selectedColorID = from.selectedColorID
        fontName = from.fontName
        fontSize = from.fontSize
    }
}
