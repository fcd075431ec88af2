package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * Insets around a frame or container, in dp; sides left out of the JSON stay 0.
 */
open class Margin : Serializable, Verifiable {

    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var left: Int = 0

    constructor()

    constructor(top: Int, right: Int, bottom: Int, left: Int) {
        this.top = top
        this.right = right
        this.bottom = bottom
        this.left = left
    }

    constructor(from: Margin) {
        top = from.top
        right = from.right
        bottom = from.bottom
        left = from.left
    }
}
