package app.metrics

/**
 * The playback trackers of one player, kept for as long as the player lives.
 */
class MetricsScope {
    private val controllers = mutableListOf<Any>()

    fun add(controller: Any) {
        controllers.add(controller)
    }
}
