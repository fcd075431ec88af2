/*
 * Builds the analytics event for removing a bookmark. The builder sets the fixed action name and
 * the removed feature, and getContextData adds that feature, lowercased, to the base data.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticActionRemoveBookmarkEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {
    private val featureRemove: String? = builder.featureRemove

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        // A null featureRemove is sent as "unknown", so this key is always present.
        data.put(AnalyticsEnum.FEATURE_BOOKMARK_REMOVED.getContextData(), featureRemove?.lowercase() ?: "unknown")
        return data
    }

    class Builder : AnalyticActionEvent.Builder() {
        var featureRemove: String? = null

        init {
            actionName = ACTION_NAME
        }

        fun featureRemove(featureRemove: String): Builder {
            this.featureRemove = featureRemove
            return this
        }

        override fun build() = AnalyticActionRemoveBookmarkEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "feature.remove"
    }
}
