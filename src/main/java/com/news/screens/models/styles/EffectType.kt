package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * Defines the types of the effects on the UI
 */
enum class EffectType {
    /**
     * Gson reads and writes these lowercase names. Any other string deserializes to null, not
     * NONE.
     */
    @SerializedName("parallax")
    PARALLAX,

    @SerializedName("fixed")
    FIXED,

    @SerializedName("none")
    NONE
}
