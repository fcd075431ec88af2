/*
 * Holds one ad placement's settings as read by Gson, with each JSON key mapped to the property of
 * the same name.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle any key the JSON leaves
 * out.
 */
data class TaboolaPlacementConfig(
    @SerializedName("placementName")
    val placementName: String? = null,

    @SerializedName("pageType")
    val pageType: String? = null,

    @SerializedName("pageUrl")
    val pageUrl: String? = null,

    @SerializedName("targetType")
    val targetType: String? = null,

    @SerializedName("mode")
    val mode: String? = null,

    @SerializedName("adType")
    val adType: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("publisherId")
    val publisherId: String? = null,
)
