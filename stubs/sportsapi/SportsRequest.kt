/*
 * Stand-in for the scores API client library (see client.SportsApiClient): what one request asks.
 */
package sportsapi

class SportsRequest {
    /** The scores API, unless the caller names another base. */
    var baseUrl: String = "http://api.scores.example/3.0/api/"
    var matchId: String? = null
    var fixtureId: String? = null
    var sport: String? = null
    var apiKey: String? = null
}
