/*
 * Serializable image description: a URL plus optional fill mode, alignment, size and background
 * colour. It can be built empty, from a URL, or as a field-by-field copy of another Image.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.NCImageView

import java.io.Serializable

open class Image() : Serializable, Verifiable {

    /**
     * Left unset by the no-arg constructor; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    var fillMode: NCImageView.FillMode? = null
    var verticalAlignment: NCImageView.VerticalAlignment? = null
    var horizontalAlignment: NCImageView.HorizontalAlignment? = null
    /**
     * Width and height default to 0 when never assigned.
     */
    var width = 0
    var height = 0
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    constructor(url: String) : this() {
        this.url = url
    }

    /**
     * Reads from.url, so the source must already have its url set or this throws.
     */
    constructor(from: Image) : this() {
        url = from.url
        fillMode = from.fillMode
        verticalAlignment = from.verticalAlignment
        horizontalAlignment = from.horizontalAlignment
        width = from.width
        height = from.height
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
    }
}
