/*
 * Produces screen-load analytics for a gallery, which may be opened from an article or from a
 * section index. The builder's sectionName call fixes both the origin flag and the section info.
 * The event merges section data, article data (only for galleries opened from an article) and a
 * fixed gallery content type into the parent map. Container info and the state string are built
 * from the article info in the same shape as the article event, with "gallery" in place of
 * "story".
 */
package com.sylavel.theaustralian.model.event

import com.news.screens.analytics.models.ContainerInfo
import com.sylavel.theaustralian.model.AnalyticsEnum
import java.util.Locale

/**
 * Gallery analytic class
 */

class AnalyticGalleryloadStateEvent private constructor(builder: Builder) :
    AnalyticScreenloadStateEvent(builder) {

    private val isFromArticle: Boolean = builder.isFromArticle
    /**
     * Never null, because the builder starts with an empty built ArticleAnalyticInfo when none is
     * supplied.
     */
    private val articleAnalyticInfo: ArticleAnalyticInfo

    init {
        articleAnalyticInfo = builder.articleAnalyticInfo
    }

    fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        val dataMap = super.getContextData()
        if (sectionAnalyticInfo != null) {
            dataMap.putAll(sectionAnalyticInfo.getContextData())
        }
        if (isFromArticle) {
            dataMap.putAll(articleAnalyticInfo.getContextData(isLogged))
        }
        // Written last, so it overrides any content type from the merged maps.
        dataMap[AnalyticsEnum.CONTENT_TYPE.contextData] = GALLERY
        return dataMap
    }

    override fun getContextData() = getContextData(false)

    override fun getState(): String {
        return super.getState() + PIPE_SYMBOL + preHandlerMenuValue(screenName)+ PIPE_SYMBOL + GALLERY + PIPE_SYMBOL + containerInfo?.title?.lowercase(Locale.getDefault())
    }

    class Builder : AnalyticScreenloadStateEvent.Builder() {
        /**
         * Only changed through sectionName, so galleries built without that call never merge
         * article data.
         */
        var isFromArticle = false

        var articleAnalyticInfo = ArticleAnalyticInfo.Builder().build()

        fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo): Builder {
            this.articleAnalyticInfo = articleAnalyticInfo
            return this
        }

        fun sectionName(fromArticle: Boolean, sectionName: String?): Builder {
            isFromArticle = fromArticle
            val sectionBuilder = SectionAnalyticInfo.Builder()
                .contentType(if (fromArticle) "story" else "index")
                .sectionName(sectionName?.lowercase(Locale.getDefault()) ?: "home")
            this.sectionAnalyticInfo = sectionBuilder.build()
            return this
        }

        override fun getContainerInfo(): ContainerInfo {
            return ContainerInfo(CONTAINER_INFO_TYPE, "${articleAnalyticInfo.articleId}", "" ).apply {
                title = articleAnalyticInfo.articleName
                authors = articleAnalyticInfo.articleAuthors
                publishDate = articleAnalyticInfo.publishDate?.let { java.util.Date(com.sylavel.theaustralian.utils.DateUtils.getTimeInMils(it)) }
            }
        }

        override fun build(): AnalyticGalleryloadStateEvent {
            return AnalyticGalleryloadStateEvent(this)
        }
    }

    companion object {
        private const val PIPE_SYMBOL = "|"
        private const val GALLERY = "gallery"
        private const val CONTAINER_INFO_TYPE = "Article"
    }
}
