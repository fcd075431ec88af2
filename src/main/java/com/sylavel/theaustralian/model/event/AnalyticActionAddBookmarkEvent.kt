/*
 * Builds the analytics action event for saving a bookmark. The builder fixes the action name and
 * holds the save feature, and getContextData adds that feature, lowercased, to the base event's
 * context data.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticActionAddBookmarkEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {
    private val featureSave: String? = builder.featureSave

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        // A missing featureSave is sent as "unknown" instead of being left out, so this key is
        // always present.
        data.put(AnalyticsEnum.FEATURE_BOOKMARK_SAVE.getContextData(), featureSave?.lowercase() ?: "unknown")
        return data
    }

    class Builder : AnalyticActionEvent.Builder() {
        var featureSave: String? = null

        init {
            actionName = ACTION_NAME
        }

        fun featureSave(featureSave: String): Builder {
            this.featureSave = featureSave
            return this
        }

        override fun build() = AnalyticActionAddBookmarkEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "feature.save"
    }
}
