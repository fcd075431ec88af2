package com.sylavel.api.config.model

import com.google.gson.annotations.SerializedName

/**
 * One sitemap section; its route is the ContentAPI route of the section's feed.
 */
data class Section(
    @SerializedName("route")
    val route: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
