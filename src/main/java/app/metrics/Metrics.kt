package app.metrics

/**
 * Makes the scopes that hold a player's playback trackers.
 */
object Metrics {
    fun createScope(): MetricsScope = MetricsScope()
}
