/*
 * Stand-in for the scores API client library (see client.SportsApiClient): the answer to a match
 * stats request.
 */
package sportsapi

import client.ApiError
import com.sylavel.api.sports.model.Match
import retrofit2.Response

interface MatchListener {
    fun onSuccess(result: Match, response: Response<*>)

    fun onFailure(error: ApiError?, url: String)
}
