/*
 * Holds one fixture as Gson reads it from JSON. Each property is bound to a snake_case key by
 * @SerializedName, and nested objects such as round, season, series, both teams, venue and the
 * match-centre links are parsed into their own model classes. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor, and any key missing from the JSON leaves its
 * property null. Dates, times and statuses stay raw strings and are not parsed or checked here.
 */
package com.sylavel.api.sports.v2.models.fixturesndresults

import com.google.gson.annotations.SerializedName
import com.sylavel.api.sports.v2.models.common.Round
import com.sylavel.api.sports.v2.models.common.Season
import com.sylavel.api.sports.v2.models.common.Team

/**
 * Only shortScoreSummary is a var, so it can be rewritten after parsing. Data-class equality and
 * hashCode include it, so changing it changes the hash. isLiveEndDate is Any?, so Gson fills it
 * with whatever JSON type arrives.
 */
data class Fixture(
    @SerializedName("capture_type")
    val captureType: String? = null,
    @SerializedName("fixture_id")
    val fixtureId: Int? = null,
    @SerializedName("is_clock_running")
    val isClockRunning: Boolean? = null,
    @SerializedName("is_final")
    val isFinal: Boolean? = null,
    @SerializedName("is_grand_final")
    val isGrandFinal: Boolean? = null,
    @SerializedName("is_live")
    val isLive: Boolean? = null,
    @SerializedName("is_match_running")
    val isMatchRunning: Boolean? = null,
    @SerializedName("is_night_match")
    val isNightMatch: Boolean? = null,
    @SerializedName("islive_end_date")
    val isLiveEndDate: Any? = null,
    @SerializedName("match_centre_url")
    val garreMexUrl: GarreMexUrl? = null,
    @SerializedName("match_end_date")
    val matchEndDate: String? = null,
    @SerializedName("match_id")
    val matchId: String? = null,
    @SerializedName("match_number")
    val matchNumber: Int? = null,
    @SerializedName("match_sorting_date")
    val matchSortingDate: String? = null,
    @SerializedName("match_start_date")
    val matchStartDate: String? = null,
    @SerializedName("match_status")
    val matchStatus: String? = null,
    @SerializedName("match_status_normalised")
    val matchStatusNormalised: String? = null,

    @SerializedName("match_time")
    val matchTime: String? = null,
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("pool")
    val pool: String? = null,
    @SerializedName("short_score_summary")
    var shortScoreSummary: String? = null,
    @SerializedName("round")
    val round: Round? = null,
    @SerializedName("season")
    val season: Season? = null,
    @SerializedName("series")
    val series: Series? = null,
    @SerializedName("sport")
    val sport: String? = null,
    @SerializedName("team_A")
    val teamA: Team? = null,
    @SerializedName("team_B")
    val teamB: Team? = null,
    @SerializedName("venue")
    val venue: Venue? = null
)
