/*
 * Pairs a span Type, which Gson reads from "cw", "dp" or "intrinsic", with a float value that
 * defaults to 0.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * This class determines the width of the wrappable when using wrapping
 */
class WrappableColumnSpan : Serializable, Verifiable {
    lateinit var type: Type
    var value: Float = 0.0f

    constructor()

    constructor(type: Type, value: Float) {
        this.type = type
        this.value = value
    }

    /**
     * Reading from.type throws if it was never set, since the field is lateinit.
     */
    constructor(from: WrappableColumnSpan) {
        type = from.type
        value = from.value
    }

    enum class Type {
        @SerializedName("cw")
        Cw, @SerializedName("dp")
        Dp, @SerializedName("intrinsic")
        Intrinsic
    }
}
