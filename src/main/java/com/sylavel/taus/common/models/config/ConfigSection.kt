/*
 * Describes one configured content section: its route, title, source url, color, layout template
 * and sub-brand details, plus linked routes and a position.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; color is the only
 * var, and linkedRoutes defaults to an empty list rather than null.
 */
data class ConfigSection(
    @SerializedName("route") val route: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("articleCounts") val articleCounts: Int? = null,
    @SerializedName("sectionType") val sectionType: String? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("collection_id") val collectionId: String? = null,
    @SerializedName("linkedRoutes") val linkedRoutes: List<String> = emptyList(),
    @SerializedName("position") val position: Int? = null,
    @SerializedName("kappLayoutTemplate") val kappLayoutTemplate: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("subBrandLogo") val subBrandLogo: String? = null,
    @SerializedName("subBrandingTitle") val subBrandTitle: String? = null
)
