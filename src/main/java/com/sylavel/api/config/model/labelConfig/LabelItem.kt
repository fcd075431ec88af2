package com.sylavel.api.config.model.labelConfig

import com.google.gson.annotations.SerializedName

/** The label and colours of the section at [route]. */
data class LabelItem(
    @SerializedName("route")
    val route: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("color")
    val color: Color? = null,
)
