/*
 * Serializable event whose type is either a tap or a long press, copyable from another event.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Event() : Serializable, Verifiable {

    /**
     * Unset after the no-arg constructor; reading it before assignment throws.
     */
    lateinit var type: Type

    constructor(type: Type) : this() {
        this.type = type
    }

    constructor(from: Event) : this() {
        type = from.type
    }

    enum class Type {
        TAP,
        LONGPRESS
    }
}
