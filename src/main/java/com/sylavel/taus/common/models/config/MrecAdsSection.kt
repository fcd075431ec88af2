/*
 * Optional ad settings read from JSON by Gson, where every field is nullable and defaults to null.
 */
package com.sylavel.taus.common.models.config

import advertise.AdPlacement
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the class also gets a no-argument constructor.
 */
data class MrecAdsSection(
    @SerializedName("GooglePlacementId") val googlePlacementId: AdPlacement? = null,
    @SerializedName("position") val position : Int? = null,
    @SerializedName("minimum_article_paragraph_count") val minimumArticleParagraphCount: Int? = null
)
