/*
 * Builds the social share analytics event. The builder can attach article info, section info, both
 * or neither, and getContextData merges whichever are present into the base data.
 * getContextData(Boolean) stores the isLogged flag first, and only the article info uses it.
 */
package com.sylavel.theaustralian.model.event

class AnalyticActionShareEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {
    /**
     * Only getContextData(Boolean) sets this flag; the no-argument call reuses the last stored
     * value, which starts as false.
     */
    private var isLogged = false
    private val articleAnalyticInfo: ArticleAnalyticInfo? = builder.articleAnalyticInfo
    private val sectionAnalyticInfo: SectionAnalyticInfo? = builder.sectionAnalyticInfo

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()

        if (articleAnalyticInfo != null) {
            data.putAll(articleAnalyticInfo.getContextData(isLogged))
        }

        // The section data is merged after the article data, so where both share a key the section
        // value wins.
        if (sectionAnalyticInfo != null) {
            data.putAll(sectionAnalyticInfo.getContextData())
        }

        return data
    }

    fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        this.isLogged = isLogged
        return getContextData()
    }

    class Builder : AnalyticActionEvent.Builder() {
        var articleAnalyticInfo: ArticleAnalyticInfo? = null
        var sectionAnalyticInfo: SectionAnalyticInfo? = null

        init {
            actionName = ACTION_NAME
        }

        fun articleAnalyticInfo(articleAnalyticInfo: ArticleAnalyticInfo): Builder {
            this.articleAnalyticInfo = articleAnalyticInfo
            return this
        }

        fun sectionAnalyticInfo(sectionAnalyticInfo: SectionAnalyticInfo): Builder {
            this.sectionAnalyticInfo = sectionAnalyticInfo
            return this
        }

        override fun build() = AnalyticActionShareEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "social.share"
    }
}
