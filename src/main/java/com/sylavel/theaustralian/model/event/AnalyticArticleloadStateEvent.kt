/*
 * Holds the shared screen-load analytics for article-like pages. The builder takes article and
 * section info and derives the container info from the article. The event then layers section
 * data, article data and a fixed story content type onto the parent screen-load map. getState
 * extends the parent state with the menu value, "story" and the lowercased title, while getStateOZ
 * exposes the bare parent state so subclasses can append their own suffix.
 */
package com.sylavel.theaustralian.model.event

import com.news.screens.analytics.models.ContainerInfo
import com.sylavel.theaustralian.model.AnalyticsEnum
import java.util.Locale

/**
 * Taus analytics for articles, pages, event etc with same values
 *
 */

open class AnalyticArticleloadStateEvent(builder: Builder) : AnalyticScreenloadStateEvent(builder) {

    protected val articleAnalyticInfo: ArticleAnalyticInfo?


    init {
        articleAnalyticInfo = builder.articleAnalyticInfo
    }

    open fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        val dataMap = super.getContextData()
        if (sectionAnalyticInfo != null) {
            dataMap.putAll(sectionAnalyticInfo.getContextData())
        }
        if (articleAnalyticInfo != null) {
            dataMap.putAll(articleAnalyticInfo.getContextData(isLogged))
        }
        // Set after both merges, so it replaces any content type the section or article maps
        // carried.
        dataMap[AnalyticsEnum.CONTENT_TYPE.contextData] = STORY
        return dataMap
    }

    override fun getContextData() = getContextData(false)

    override fun getState(): String {
        // A missing container title is concatenated as the text "null".
        return super.getState() + PIPE_SYMBOL + preHandlerMenuValue(screenName) + PIPE_SYMBOL+ STORY +PIPE_SYMBOL + containerInfo?.title?.lowercase(Locale.getDefault())
    }

    fun getStateOZ(): String? {
        return super.getState()
    }

    open class Builder : AnalyticScreenloadStateEvent.Builder() {
        var articleAnalyticInfo: ArticleAnalyticInfo? = null

        open fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo): Builder {
            this.articleAnalyticInfo = articleAnalyticInfo
            return this
        }

        open fun sectionName(sectionName: String): Builder {
            // The content type is left empty and the name is lowercased, so "Sport" becomes
            // "sport".
            this.sectionAnalyticInfo = SectionAnalyticInfo.Builder().contentType("")
                .sectionName(sectionName.lowercase(Locale.getDefault())).build()
            return this
        }

        override fun getContainerInfo(): ContainerInfo {
            return ContainerInfo(CONTAINER_INFO_TYPE, "", "").apply {
                title =articleAnalyticInfo?.articleName
                authors =articleAnalyticInfo?.articleAuthors
                // The publish date stays null when the article has none. Otherwise DateUtils turns
                // it into milliseconds for a Date.
                publishDate = articleAnalyticInfo?.publishDate?.let { java.util.Date(com.sylavel.theaustralian.utils.DateUtils.getTimeInMils(it)) }
            }
        }

        override fun build(): AnalyticArticleloadStateEvent {
            return AnalyticArticleloadStateEvent(this)
        }

    }

    companion object {
        private const val PIPE_SYMBOL = "|"
        const val STORY = "story"
        private const val CONTAINER_INFO_TYPE = "Article"
    }
}
