/*
 * Gson model describing a sports season's current round, its rounds and its teams.
 */
package com.sylavel.api.sports.v2.models

import com.google.gson.annotations.SerializedName
import com.sylavel.api.sports.v2.models.common.Round
import com.sylavel.api.sports.v2.models.common.Team

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use, leaving absent fields null.
 */
data class CurrentSeason(
    @SerializedName("current_round")
    val currentRound: Round? = null,
    @SerializedName("current_round_number")
    val currentRoundNumber: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    val rounds: List<Round>? = null,
    val teams: List<Team>? = null,
    @SerializedName("total_rounds")
    val totalRounds: Int? = null,
    val year: Int? = null
)
