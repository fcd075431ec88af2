/*
 * Holds a sticky location; the Location enum has a single value, TOP, which Gson reads from the
 * JSON string "top".
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class StickyBehavior : Serializable, Verifiable {

    lateinit var location: Location

    constructor()

    constructor(location: Location) {
        this.location = location
    }

    /**
     * Reading from.location throws if it was never set, since the field is lateinit.
     */
    constructor(from: StickyBehavior) {
        this.location = from.location
    }

    enum class Location {
        @SerializedName("top")
        TOP
    }
}
