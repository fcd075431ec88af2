package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Insets inside a text or frame, in dp; sides left out of the JSON stay 0.
 */
open class Padding : Serializable, Verifiable {

    var top: Int = 0
    var left: Int = 0
    var right: Int = 0
    var bottom: Int = 0

    constructor()

    /** In Android's order: left, top, right, bottom. */
    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    constructor(from: Padding) {
        top = from.top
        left = from.left
        right = from.right
        bottom = from.bottom
    }
}
