/*
 * Builds an analytics action event for a game launch: the builder fixes the action name and
 * collects a game name, and getContextData adds that name to the parent's map.
 */
package com.sylavel.theaustralian.model.event

class AnalyticActionOpenZalneTorEvent private constructor(builder: Builder) :
        AnalyticActionEvent(builder) {
    private val gameName : String? = builder.gameName

    override fun getContextData(): MutableMap<String, Any> {
        val data = super.getContextData()
        // Added after the parent map is built, so a parent entry under the same key would be
        // replaced.
        data[GAME_NAME] = gameName
        return data
    }

    class Builder : AnalyticActionEvent.Builder() {
        var gameName : String? = null
        init {
            // Runs when the builder is created, so the action name is set before any setter or
            // build call.
            actionName = ACTION_NAME
        }
        fun gameName(gameName : String) : Builder {
            this.gameName = gameName
            return this
        }

        override fun build(): AnalyticActionOpenZalneTorEvent {
            return AnalyticActionOpenZalneTorEvent(this)
        }
    }

    companion object {
        private const val GAME_NAME = "game.name"
        private const val ACTION_NAME = "game.launch"
    }
}
