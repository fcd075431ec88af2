/*
 * Holds the scrolling settings for a gallery, read by Gson, whose names on the enum constants map
 * lowercase JSON values such as "paging" or "center" onto the constants. The copy constructor
 * carries over all seven fields, and since they are enums, strings and an Int, the copy shares no
 * mutable state with its source.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName as c
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ScrollingGalleryBehavior : Serializable, Verifiable {
    enum class Type {
        @c("paging")
        PAGING,
        @c("smooth")
        SMOOTH
    }

    enum class Alignment {
        @c("left")
        LEFT,
        @c("center")
        CENTER
    }

    var type: Type? = null
    /**
     * Starts as CENTER, so an object made through the no-arg constructor keeps center alignment
     * unless another value is assigned.
     */
    var alignment: Alignment = Alignment.CENTER
    @ColorString
    var currentPageIndicatorColor: String? = null
    var currentPageIndicatorColorID: String? = null
    @ColorString
    var otherPageIndicatorColor: String? = null
    var otherPageIndicatorColorID: String? = null

    var autoScrollInterval: Int = 0

    constructor()

    constructor(from: ScrollingGalleryBehavior) {
        type = from.type
        alignment = from.alignment
        currentPageIndicatorColor = from.currentPageIndicatorColor
        currentPageIndicatorColorID = from.currentPageIndicatorColorID
        otherPageIndicatorColor = from.otherPageIndicatorColor
        otherPageIndicatorColorID = from.otherPageIndicatorColorID
        autoScrollInterval = from.autoScrollInterval
    }
}
