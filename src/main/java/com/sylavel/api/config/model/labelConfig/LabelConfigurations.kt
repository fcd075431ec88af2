package com.sylavel.api.config.model.labelConfig

import com.google.gson.annotations.SerializedName

/**
 * Labels the app config gives the sections of one place in the app (e.g. "siteMapNavMenu").
 */
data class LabelConfigurations(
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("items")
    val items: List<LabelItem> = emptyList(),
)
