package app.analytics

/**
 * The analytics identifiers of the running session, as the podcast player sends them with its
 * start event; none is known until a tracker sets it.
 */
object AnalyticsSession {

    class Session {
        var thinkId: String? = null
        var omcWebbySession: String? = null
        var omcDigitalId: String? = null
    }

    @JvmStatic
    val session = Session()
}
