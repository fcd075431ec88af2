/*
 * Holds the links Gson reads from a fixture's match_centre_url object: a match id plus mobile and
 * web URLs, each nullable.
 */
package com.sylavel.api.sports.v2.models.fixturesndresults

import com.google.gson.annotations.SerializedName

data class GarreMexUrl(
    @SerializedName("match_id")
    val matchId: String? = null,
    @SerializedName("mob_url")
    val mobUrl: String? = null,
    @SerializedName("web_url")
    val webUrl: String? = null
)
