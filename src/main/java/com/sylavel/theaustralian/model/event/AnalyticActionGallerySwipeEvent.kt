/*
 * Builds the analytics event for swiping through gallery images. The builder records the page
 * section, whether the swipe happened inside an article, and the article info. getContextData adds
 * a fixed swipe click and gallery content type, the lowercased section when it is not empty, and a
 * content-use value that depends on the article case. getContextData(Boolean) stores the isLogged
 * flag first, so the article info receives it.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum
import com.sylavel.theaustralian.utils.StringUtils

class AnalyticActionGallerySwipeEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {
    /**
     * Only getContextData(Boolean) changes this flag; otherwise it stays false.
     */
    private var isLogged: Boolean = false
    private val fromArticle: Boolean = builder.fromArticle
    private val pageInfoSection: String? = builder.pageInfoSection
    private val articleAnalyticInfo: ArticleAnalyticInfo? = builder.articleAnalyticInfo

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()

        data.put(AnalyticsEnum.FEATURE_CLICK.getContextData(), SWIPE)
        data.put(AnalyticsEnum.CONTENT_TYPE.getContextData(), GALLERY)

        // The section is added only when StringUtils.isNotEmpty accepts it.
        if (StringUtils.isNotEmpty(pageInfoSection)) {
            data.put(AnalyticsEnum.APP_SECTION.getContextData(), pageInfoSection?.lowercase())
        }

        // The article-image value needs both the flag and the info: for example, fromArticle true
        // with no article info reports media_sectionimage_swipe.
        if (fromArticle && articleAnalyticInfo != null) {
            data.put(AnalyticsEnum.CONTENT_USE.getContextData(), MEDIA_ARTICLEIMAGE_SWIPE)
            // The article data is copied after content use has been set, so a content-use key
            // inside it would replace the swipe value.
            data.putAll(articleAnalyticInfo.getContextData(isLogged))
        } else {
            data.put(AnalyticsEnum.CONTENT_USE.getContextData(), MEDIA_SECTIONIMAGE_SWIPE)
        }

        return data
    }

    fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        this.isLogged = isLogged
        return getContextData()
    }

    class Builder : AnalyticActionEvent.Builder() {

        init {
            actionName = ACTION_NAME
        }

        var pageInfoSection: String? = null
        var fromArticle: Boolean = false
        var articleAnalyticInfo: ArticleAnalyticInfo? = null

        fun pageInfoSection(pageInfoSection: String?): Builder {
            this.pageInfoSection = pageInfoSection
            return this
        }

        fun fromArticle(fromArticle: Boolean): Builder {
            this.fromArticle = fromArticle
            return this
        }

        fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo): Builder {
            this.articleAnalyticInfo = articleAnalyticInfo
            return this
        }

        override fun build() = AnalyticActionGallerySwipeEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "tausmediabucket"
        private const val SWIPE = "swipe"
        private const val MEDIA_ARTICLEIMAGE_SWIPE = "media_articleimage_swipe"
        private const val MEDIA_SECTIONIMAGE_SWIPE = "media_sectionimage_swipe"
        private const val GALLERY = "gallery"
    }
}
