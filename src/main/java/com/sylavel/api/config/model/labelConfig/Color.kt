package com.sylavel.api.config.model.labelConfig

import com.google.gson.annotations.SerializedName

/** Background and text colours of a label, as colour strings. */
data class Color(
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("text")
    val text: String? = null,
)
