/*
 * Stand-in for the scores API client library (see client.SportsApiClient): the answer to a fixture
 * request.
 */
package sportsapi

import client.ApiError
import com.sylavel.api.sports.model.Fixture
import retrofit2.Response

interface FixtureListener {
    fun onSuccess(result: Fixture, respose: Response<*>)

    fun onFailure(error: ApiError, url: String)
}
