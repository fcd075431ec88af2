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

    constructor(from: Padding) {
        top = from.top
        left = from.left
        right = from.right
        bottom = from.bottom
    }
}
