/*
 * Reports a digital edition screen load whose page name and extra context come from a map supplied
 * to the builder. The context map starts from the parent, sets fixed section values, then copies
 * the caller's map over them. The state is that map's page-name entry.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

/**
 * News Paper analytic class
 */

class AnalyticNewsPaperScreenLoadStateEvent private constructor(val builder: Builder) : AnalyticScreenloadStateEvent(builder) {

    override fun getContextData(): MutableMap<String, Any> {
        return analyticsContextData
    }

    override fun getState(): String {
        // If the map has no page-name key, this returns the text "null".
        return builder.contextData[AnalyticsEnum.PAGE_NAME.contextData].toString()
    }

    private val analyticsContextData: MutableMap<String, Any>
        get() {
            val dataMap = super.getContextData()
            val subSection = AnalyticsEnum.APP_SECTION2.defaultValue
            dataMap[AnalyticsEnum.APP_SECTION.contextData] = PARAM_VALUE_DIGITAL_EDITION
            // The APP_SECTION2 key is a format pattern, filled with 3 here to form the third-level
            // section key.
            dataMap[String.format(AnalyticsEnum.APP_SECTION2.contextData, 3)] = subSection
            // Copied last, so caller entries override the fixed section values above.
            dataMap.putAll(builder.contextData)
            return dataMap
        }

    data class Builder (
        var contextData: Map<String, String>
        ) : AnalyticScreenloadStateEvent.Builder() {

        override fun build(): AnalyticNewsPaperScreenLoadStateEvent {
            return AnalyticNewsPaperScreenLoadStateEvent(this)
        }
    }

    companion object {

        const val PARAM_ARTICLE_VIEW = "article.view"
        const val PARAM_CONTENT_TYPE_1 = "digitaleditions"
        const val PARAM_CONTENT_TYPE_2 = "digitaleditions+story"
        const val PARAM_PAGE_NAME_PREFIX_1 = "taus|veldatra|digitaleditions|"
        const val PARAM_PAGE_NAME_PREFIX_2 = "taus|news|index|"
        const val PARAM_PAGE_NAME_PREFIX_3 = "taus|veldatra|story|"

        private const val PARAM_VALUE_DIGITAL_EDITION = "veldatra"
    }
}
