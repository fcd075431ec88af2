/*
 * Holds a divider frame's color, color id, width and stroke style, and the copy constructor copies
 * each of them after the base frame fields. StrokeStyle maps the JSON strings SOLID, DASHED and
 * DOTTED to its constants.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString

open class DividerFrameParams : FrameParams {
    @ColorString
    var color: String? = null
    var colorID: String? = null
    var width: Int = 0
    var style: StrokeStyle? = null

    constructor(): super()

    constructor(from: DividerFrameParams): super(from) {
        color = from.color
        colorID = from.colorID
        width = from.width
        style = from.style
    }

    enum class StrokeStyle {

        @SerializedName("SOLID")
        SOLID,

        @SerializedName("DASHED")
        DASHED,

        @SerializedName("DOTTED")
        DOTTED
    }
}
