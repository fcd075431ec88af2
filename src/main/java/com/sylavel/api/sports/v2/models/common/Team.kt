/*
 * Describes a team with its scoring and competition-table fields, which Gson fills from snake_case
 * or same-named JSON keys.
 */
package com.sylavel.api.sports.v2.models.common

import com.google.gson.annotations.SerializedName

/**
 * overs and superGoals are declared as String while the other counts are Int, so their values are
 * kept as text.
 */
data class Team (
    val behinds: Int? = null,
    val code: String? = null,
    @SerializedName("competition_table_points") val competitionTablePoints: Int? = null,
    @SerializedName("competition_table_position") val competitionTablePosition: Int? = null,
    val goals: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    val overs: String? = null,
    val score: Int? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("super_goals") val superGoals: String? = null,
    @SerializedName("display_name") val displayName: String? = null
)
