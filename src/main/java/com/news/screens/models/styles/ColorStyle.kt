/*
 * Names a colour by identifier and holds an optional default and dark colour string; the copy
 * constructor copies all three.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ColorStyle : Serializable, Verifiable {

    lateinit var identifier: String

    @ColorString
    var default: String? = null

    @ColorString
    var dark: String? = null

    constructor()

    /**
     * identifier is lateinit, so copying a source whose identifier was never set throws.
     */
    constructor(from: ColorStyle) {
        this.identifier = from.identifier
        this.default = from.default
        this.dark = from.dark
    }
}
