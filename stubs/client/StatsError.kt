/*
 * Stand-in for the scores API client library (see StatsApi): a failed stats request, with its HTTP
 * status (0 when no answer came).
 */
package client

class StatsError(val code: Int, message: String?) : Exception(message)
