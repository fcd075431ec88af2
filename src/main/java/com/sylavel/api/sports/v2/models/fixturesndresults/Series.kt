/*
 * Holds a series record read from JSON, with every field nullable and defaulting to null.
 */
package com.sylavel.api.sports.v2.models.fixturesndresults

import com.google.gson.annotations.SerializedName

data class Series(
    val category: String? = null,
    val code: String? = null,
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("short_name")
    val shortName: String? = null,
)
