/*
 * Score card settings read from JSON; missing optional values default to null or an empty list.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ScoreCardConfig(
    @SerializedName("sportsType")
    val sportsType: String? = null,
    @SerializedName("series")
    val series: Int? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("linkedSectionKeywords")
    val linkedSectionKeywords:  List<String> = emptyList(),
    val uniqueId: UUID = UUID.randomUUID()
)
