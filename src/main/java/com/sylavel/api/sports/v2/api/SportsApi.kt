/*
 * Retrofit interface for sports data: the current season of a series and the fixtures and results
 * of one round. Each path is built from the sport type and numeric IDs, with the key sent as
 * userkey.
 */
package com.sylavel.api.sports.v2.api

import com.sylavel.api.sports.v2.models.common.Season
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SportsApi {

    @GET("{sportsType}/series/{series}/currentseason.json")
    suspend fun getCurrentSeason(
        @Path("sportsType") sportsType: String,
        @Path("series") series: Int,
        @Query("userkey") apiKey: String
    ): Season

    /**
     * Int values fill the path in decimal; for example, series 3, season 12 and round 5 give
     * .../series/3/seasons/12/rounds/5/fixturesandresults.json.
     */
    @GET("{sportsType}/series/{series}/seasons/{season}/rounds/{round}/fixturesandresults.json")
    suspend fun getFixturesAndResults(
        @Path("sportsType") sportsType: String,
        @Path("series") series: Int,
        @Path("season") season: Int,
        @Path("round") round: Int,
        @Query("userkey") apiKey: String
    ):List<Fixture>

}
