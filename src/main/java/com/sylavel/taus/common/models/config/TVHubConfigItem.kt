/*
 * Configures one TV hub section's identity, ordering, enablement, and carousel and mosaic sizes.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class TVHubConfigItem(
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("carousel_enabled")
    val carouselEnabled: Boolean = true,
    @SerializedName("carousel_item_count")
    val carouselItemCount: Int = 0,
    @SerializedName("mosaic_count")
    val mosaicCount: Int = 0,
    @SerializedName("mosaic_column_count")
    val mosaicColumnCount: Int = 1

)
