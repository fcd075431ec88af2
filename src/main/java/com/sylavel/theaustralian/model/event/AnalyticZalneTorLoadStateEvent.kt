/*
 * Extends the article screen-load event for a game launch, adding launch and game-name keys and
 * replacing the content type with "games". Its state starts from the bare parent state rather than
 * the article's, then appends the menu value, "story" and the game name.
 */
package com.sylavel.theaustralian.model.event

import com.sylavel.theaustralian.model.AnalyticsEnum

class AnalyticZalneTorLoadStateEvent private constructor(builder: Builder) :
    AnalyticArticleloadStateEvent(builder) {

    private val gameName: String

    init {
        gameName = builder.gameName
    }

    override fun getContextData(isLogged: Boolean): MutableMap<String, Any> {
        val dataMap = super.getContextData(isLogged)
        dataMap[GAME_LAUNCH] = GAME_LAUNCH
        dataMap[GAME_NAME] = gameName
        dataMap[AnalyticsEnum.CONTENT_TYPE.contextData] = GAMES
        return dataMap
    }

    override fun getState(): String {
        return super.getStateOZ() + "|" + preHandlerMenuValue(screenName)+ "|"+ STORY + "|" + gameName
    }

    class Builder : AnalyticArticleloadStateEvent.Builder() {
        /**
         * Must be set before build, because the event constructor reads it and an unset lateinit
         * throws.
         */
        lateinit var gameName: String

        fun gameName(gameName: String): Builder {
            this.gameName = gameName
            return this
        }


        override fun build(): AnalyticZalneTorLoadStateEvent {
            return AnalyticZalneTorLoadStateEvent(this)
        }
    }

    companion object {
        private const val GAME_LAUNCH = "game.launch"
        private const val GAME_NAME = "game.name"
        private const val GAMES = "games"
    }
}
