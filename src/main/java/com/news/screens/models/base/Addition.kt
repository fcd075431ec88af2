/*
 * Serializable text addition: a type, optional id and value, and a range given as start and
 * length. It can be built empty, from type and range, or copied.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Addition() : Serializable, Verifiable {

    lateinit var type: String
    var id: String? = null
    var value: String? = null
    /**
     * Start and length both default to 0.
     */
    var rangeStart = 0
    var rangeLength = 0

    constructor(type: String, rangeStart: Int, rangeLength: Int) : this() {
        this.type = type
        this.rangeStart = rangeStart
        this.rangeLength = rangeLength
    }

    /**
     * Reads from.type, so the source must have type set or this throws.
     */
    constructor(from: Addition) : this() {
        type = from.type
        id = from.id
        value = from.value
        rangeStart = from.rangeStart
        rangeLength = from.rangeLength
    }
}
