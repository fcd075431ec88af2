package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Wrapping : Serializable, Verifiable {

    lateinit var type: WrappingType

    /**
     * Denotes the wrap alignment inside of the wrappable's column space.
     */
    var alignment: String? = null

    /**
     * Column span of the wrappable.
     */
    var wrappableColumnSpan: WrappableColumnSpan? = null

    constructor()

    constructor(type: WrappingType) {
        this.type = type
    }

    constructor(from: Wrapping) {
        type = from.type
        alignment = from.alignment
        // Only the column span needs copying, since type and alignment are immutable values.
        wrappableColumnSpan = from.wrappableColumnSpan?.let { WrappableColumnSpan(it) }
    }
}
