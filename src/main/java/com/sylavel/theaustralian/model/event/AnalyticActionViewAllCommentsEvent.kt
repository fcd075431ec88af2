/*
 * Builds the analytics context data for a view-all-comments click. The builder collects whether
 * the click came from an article, the page section and the article info, and the event merges
 * these into the parent action's map along with fixed click and content-type values. The
 * two-argument getContextData stores the login flag on the instance before delegating to the
 * no-argument version, which reads that flag when merging article data.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum
import java.util.Locale

class AnalyticActionViewAllCommentsEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {

    private val fromArticle: Boolean
    private val pageInfoSection: String?
    private val articleAnalyticInfo: ArticleAnalyticInfo?
    private var isLogged = false

    init {
        fromArticle = builder.fromArticle
        pageInfoSection = builder.pageInfoSection
        articleAnalyticInfo = builder.articleAnalyticInfo
    }

    override fun getContextData(): MutableMap<String, Any> {
        val dataMap = super.getContextData()
        dataMap[AnalyticsEnum.FEATURE_CLICK.contextData] = CLICK
        dataMap[AnalyticsEnum.CONTENT_TYPE.contextData] = COMMENTS
        // A null or blank section adds no app-section key. A section of "Business" is stored as
        // "business" under the default locale.
        if (pageInfoSection != null && !pageInfoSection.isBlank()) {
            dataMap[AnalyticsEnum.APP_SECTION.contextData] = pageInfoSection.lowercase(Locale.getDefault())
        }
        if (fromArticle && articleAnalyticInfo != null) {
            dataMap.putAll(articleAnalyticInfo.getContextData(isLogged))
        }
        return dataMap
    }

    fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        this.isLogged = isLogged
        return contextData
    }

    companion object {
        private const val CLICK = "viewAllComments"
        private const val COMMENTS = "comments"
    }

    class Builder : AnalyticActionEvent.Builder() {
        var fromArticle = false
        var pageInfoSection: String? = null
        var articleAnalyticInfo: ArticleAnalyticInfo? = null

        fun fromArticle(flag: Boolean): Builder {
            fromArticle = flag
            return this
        }

        fun pageInfoSection(pageInfoSection: String): Builder {
            this.pageInfoSection = pageInfoSection
            return this
        }

        fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo?): Builder {
            this.articleAnalyticInfo = articleAnalyticInfo
            return this
        }

        override fun build(): AnalyticActionViewAllCommentsEvent {
            return AnalyticActionViewAllCommentsEvent(this)
        }
    }
}
