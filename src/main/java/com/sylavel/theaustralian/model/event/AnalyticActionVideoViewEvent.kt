/*
 * Builds a video view analytics event. The builder fixes the action name and collects a media name
 * and id. getContextData extends the parent's map with those two values plus a constant media
 * source.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticActionVideoViewEvent private constructor(builder: Builder) :
    AnalyticActionEvent(builder) {
    private
    val name: String? = builder.name
    private
    val videoId: String? = builder.videoId

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        data[AnalyticsEnum.MEDIA_NAME.getContextData()] = name
        data[AnalyticsEnum.MEDIA_ID.getContextData()] = videoId
        // The source is the same for every event of this type, while name and id stay null if
        // their setters were never called.
        data[AnalyticsEnum.MEDIA_SOURCE.getContextData()] = BRIGHTCOVE
        return data
    }

    class Builder : AnalyticActionEvent.Builder() {
        var name: String? = null
        var videoId: String? = null

        init {
            // Set in init, so every builder starts with this action name unless actionName is
            // reassigned later.
            actionName = ACTION_NAME
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun videoId(videoId: String): Builder {
            this.videoId = videoId
            return this
        }

        override fun build(): AnalyticActionVideoViewEvent {
            return AnalyticActionVideoViewEvent(this)
        }
    }

    companion object {
        private const val ACTION_NAME = "video"
        private const val BRIGHTCOVE = "brightcove"
    }
}
