/*
 * Builds a podcast action analytics event whose context data starts with the app section set to
 * audio and then overlays any map given to the builder. setState on the builder forwards to
 * setActionName, and build() hands the builder to the constructor, whose init copies the map.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticsPodcastActionEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {

    private val SECTION_VALUE = "audio"
    private val contextData: Map<String, String>?
    override fun getContextData(): HashMap<String, Any> {
        // A fresh map on each call, so callers can change it without touching the event.
        val data = HashMap<String, Any>()
        // This entry is written first, so a supplied map with the same key replaces audio.
        data[AnalyticsEnum.APP_SECTION.contextData] = SECTION_VALUE
        this.contextData?.let {
            data.putAll(it)
        }
        return data
    }

    data class Builder(var state: String? = null, var contextData: Map<String, String>? = null) :AnalyticActionEvent.Builder() {
        fun setState(state: String?): Builder {
            // Only sets the action name; this data class's state property is left unchanged.
            setActionName(state)
            return this
        }

        fun setContextData(contextData: Map<String, String>?): Builder {
            this.contextData = contextData
            return this
        }

        override fun build(): AnalyticsPodcastActionEvent {
            return AnalyticsPodcastActionEvent(this)
        }
    }

    init {
        contextData = builder.contextData
    }
}
