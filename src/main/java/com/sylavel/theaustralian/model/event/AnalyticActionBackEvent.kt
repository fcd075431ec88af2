/*
 * Builds the analytics event for a back action. The builder collects the page section, whether the
 * user came from an article, and the article info. getContextData puts fixed click, content type
 * and content use values over the base data, and adds section and article details when they are
 * present. getContextData(Boolean) stores the isLogged flag before building the map.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticActionBackEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {
    /**
     * Only getContextData(Boolean) changes this flag, so calling the no-argument overload directly
     * uses the last stored value, which is false until then.
     */
    private var isLogged = false
    private val fromArticle: Boolean = builder.fromArticle
    private val pageInfoSection: String? = builder.pageInfoSection
    private val articleAnalyticInfo: ArticleAnalyticInfo? = builder.articleAnalyticInfo

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        data.put(AnalyticsEnum.FEATURE_CLICK.getContextData(), CLICK)
        data.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), STORY)

        if (pageInfoSection != null && pageInfoSection.isNotBlank()) {
            data.put(AnalyticsEnum.APP_SECTION.getContextData(), pageInfoSection.lowercase())
        }

        // Article fields are added only when fromArticle is true and info was given; article info
        // supplied with fromArticle false is ignored.
        if (fromArticle && articleAnalyticInfo != null) {
            data.putAll(articleAnalyticInfo.getContextData(isLogged))
        }

        // This is written after the article data, so it replaces any content-use entry that putAll
        // copied in.
        data.put(AnalyticsEnum.CONTENT_USE.getContextData(), BACK)

        return data
    }

    fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        this.isLogged = isLogged
        return getContextData()
    }

    class Builder : AnalyticActionEvent.Builder() {
        var pageInfoSection: String? = null
        var fromArticle: Boolean = false
        var articleAnalyticInfo: ArticleAnalyticInfo? = null

        init {
            actionName = ACTION_NAME
        }

        fun pageInfoSection(pageInfoSection: String): Builder {
            this.pageInfoSection = pageInfoSection
            return this
        }

        fun fromArticle(fromArticle: Boolean): Builder {
            this.fromArticle = fromArticle
            return this
        }

        fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo?): Builder {
            this.articleAnalyticInfo = articleAnalyticInfo
            return this
        }

        override fun build() = AnalyticActionBackEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "back"
        private const val CLICK = "click"
        private const val BACK = "back"
        private const val STORY = "story"
    }
}
