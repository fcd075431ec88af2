package app.analytics

import analytics.ArticleAnalyticsEvent

/**
 * The analytics session of the running app: the Experience Cloud ID once fetched and the record
 * of the article last shown, which the Adobe extension sends as lifecycle context data.
 */
object AnalyticsSession {
    private var ecid: String? = null
    private var currentArticle: ArticleAnalyticsEvent = ArticleAnalyticsEvent()

    fun getEcid(): String? = ecid

    fun setEcid(value: String) {
        ecid = value
    }

    fun getCurrentArticle(): ArticleAnalyticsEvent = currentArticle

    fun setCurrentArticle(article: ArticleAnalyticsEvent) {
        currentArticle = article
    }
}
