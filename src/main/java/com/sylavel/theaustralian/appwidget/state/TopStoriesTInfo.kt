/*
 * Holds one of three serializable states for top stories: an error message, loading in progress,
 * or a loaded list of entries.
 */
package com.sylavel.theaustralian.appwidget.state

import kotlinx.serialization.Serializable

@Serializable
sealed interface TopStoriesTInfo {

    @Serializable
    data class Unavailable(val message: String) : TopStoriesTInfo

    @Serializable
    object Loading : TopStoriesTInfo

    @Serializable
    data class Available(val topStoriesData: List<TopStoriesTInfoData>) : TopStoriesTInfo
}
