/*
 * Wraps two SportsApi requests in cold flows that each emit a single SafeApiCall.safeCall result
 * when collected.
 */
package app.sports.data

import app.network.SafeApiCall
import com.sylavel.api.sports.v2.api.SportsApi
import kotlinx.coroutines.flow.flow

class SportsRepository(
    private val api: SportsApi,
) {
    suspend fun fetchCurrentSeason(sport: String, season: Int, locale: String) = flow {
        // The API request runs only when the flow is collected, and runs again on every new
        // collection.
        emit(SafeApiCall.safeCall { api.getCurrentSeason(sport, season, locale) })
    }

    suspend fun fetchFixturesAndResults(sport: String, season: Int, round: Int, page: Int, locale: String) = flow {
        emit(SafeApiCall.safeCall { api.getFixturesAndResults(sport, season, round, page, locale) })
    }
}
