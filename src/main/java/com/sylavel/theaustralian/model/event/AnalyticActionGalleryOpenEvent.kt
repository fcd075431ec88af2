/*
 * Builds the analytics event for opening a media gallery. The builder turns a section name into a
 * SectionAnalyticInfo, and getContextData merges that info into the base data and then sets a
 * fixed content-use value.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum
import com.sylavel.theaustralian.utils.StringUtils

class AnalyticActionGalleryOpenEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {
    private val sectionAnalyticInfo: SectionAnalyticInfo? = builder.sectionAnalyticInfo

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        if (sectionAnalyticInfo != null) data.putAll(sectionAnalyticInfo.getContextData())
        // This is written after the section data, so it replaces any content-use key that the
        // section info supplies.
        data.put(AnalyticsEnum.CONTENT_USE.getContextData(), FEATURE_NAME)

        return data
    }

    class Builder : AnalyticActionEvent.Builder() {

        init {
            actionName = ACTION_NAME
        }

        var sectionAnalyticInfo: SectionAnalyticInfo? = null

        fun sectionName(sectionName: String?): Builder {
            // Section info is created only for a name that StringUtils.isNotEmpty accepts;
            // otherwise sectionAnalyticInfo keeps its earlier value and no section data may be
            // sent.
            if (StringUtils.isNotEmpty(sectionName)) {
                sectionAnalyticInfo = SectionAnalyticInfo.Builder()
                        .contentType("")
                        .sectionName(sectionName?.lowercase() ?: "collection")
                        .build()
            }

            return this
        }

        override fun build() = AnalyticActionGalleryOpenEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "tausmediabucket"
        private const val FEATURE_NAME = "media_gallery_open"
    }
}
