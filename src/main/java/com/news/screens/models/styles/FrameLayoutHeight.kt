package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * The "height" of a frame layout as given in the JSON: a number and its unit (see [Height]).
 */
open class FrameLayoutHeight : Serializable, Verifiable {

    lateinit var type: String
    var value: Double = 0.0

    constructor()

    constructor(from: FrameLayoutHeight) {
        type = from.type
        value = from.value
    }
}
