/*
 * Describes one round of a competition, with Gson mapping the snake_case JSON keys onto the
 * annotated properties.
 */
package com.sylavel.api.sports.v2.models.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null.
 */
data class Round (
    @SerializedName("is_final") val isFinal: Boolean? = null,
    @SerializedName("is_grand_final") val isGrandFinal: Boolean? = null,
    @SerializedName("is_playoff") val isPlayoff: Boolean? = null,
    @SerializedName("matches_in_round") val matchesInRound: Int? = null,
    val name: String? = null,
    val number: Int? = null,
    @SerializedName("short_name") val shortName: String? = null
)
