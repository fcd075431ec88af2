package app.analytics

/**
 * The analytics identifiers of the running session: the signed-in user's tracking id, the
 * visitor (marketing cloud) id once fetched, and the process's session id.
 */
object AnalyticsSession {

    class Session {
        val thinkId: String? get() = trackingId()
        val omcWebbySession: String? get() = null
        val omcDigitalId: String? get() = ecid
        fun visitorId(): String? = ecid
        fun sessionId(): String = app.analytics.sessionId()
    }

    private var ecid: String? = null

    @JvmStatic
    val session = Session()

    @JvmStatic
    fun currentSession(): Session = session

    @JvmStatic
    fun setEcid(id: String) {
        ecid = id
    }
}
