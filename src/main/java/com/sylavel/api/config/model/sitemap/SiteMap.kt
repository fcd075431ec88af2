package com.sylavel.api.config.model.sitemap

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.Section

/**
 * Section sitemap (sitemap.json, sitemap_weekend.json): the home sections in display order.
 */
data class SiteMap(
    @SerializedName("sections")
    val sections: List<Section>? = null,
)
