/*
 * Defines the app-open analytics action event; its builder only sets a fixed action name, and its
 * context data comes unchanged from the base event.
 */
package com.sylavel.theaustralian.model.event

class AnalyticActionAppOpenEvent private constructor(builder: Builder) : AnalyticActionEvent(builder) {

    class Builder : AnalyticActionEvent.Builder() {

        init {
            actionName = ACTION_NAME
        }

        override fun build() = AnalyticActionAppOpenEvent(this)
    }

    companion object {
        private const val ACTION_NAME = "launched_latest"
    }
}
