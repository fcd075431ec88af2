package app.analytics

import analytics.ArticleAnalyticsEvent

/**
 * The analytics identifiers of the running session: the signed-in user's tracking id, the
 * visitor (marketing cloud) id once fetched, and the process's session id; and the record of the
 * article last shown, which the Adobe extension sends as lifecycle context data.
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

    private var currentArticle: ArticleAnalyticsEvent = ArticleAnalyticsEvent()

    @JvmStatic
    val session = Session()

    @JvmStatic
    fun currentSession(): Session = session

    @JvmStatic
    fun setEcid(id: String) {
        ecid = id
    }

    @JvmStatic
    fun getCurrentArticle(): ArticleAnalyticsEvent = currentArticle

    @JvmStatic
    fun setCurrentArticle(article: ArticleAnalyticsEvent) {
        currentArticle = article
    }
}
