/*
 * Describes a season and nests a CurrentSeason object, which Gson fills from the current_season
 * key.
 */
package com.sylavel.api.sports.v2.models.common

import com.google.gson.annotations.SerializedName
import com.sylavel.api.sports.v2.models.CurrentSeason

/**
 * Properties without an annotation, such as year and code, match JSON keys of the same name.
 */
data class Season (
    val category: String? = null,
    val code: String? = null,
    @SerializedName("current_season") val currentSeason: CurrentSeason? = null,
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    val year: Int? = null
)
