/*
 * Stand-in for the scores API client library (see SportsApiClient): a failed request.
 */
package client

class ApiError(message: String?, cause: Throwable?) : Exception(message, cause)
