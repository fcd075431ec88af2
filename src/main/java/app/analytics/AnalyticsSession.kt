package app.analytics

import analytics.ArticleAnalyticsEvent

/**
 * The analytics session of the running app: the signed-in user's tracking id, the Experience
 * Cloud (visitor) id once fetched, the process's session id and the record of the article last
 * shown, which the Adobe extension sends as lifecycle context data.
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

    fun getCurrentArticle(): ArticleAnalyticsEvent = currentArticle

    fun setCurrentArticle(article: ArticleAnalyticsEvent) {
        currentArticle = article
    }
}
