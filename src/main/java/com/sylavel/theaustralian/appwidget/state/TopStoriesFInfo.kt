/*
 * Models top-stories widget state as one of three serializable cases: loading, available stories,
 * or unavailable with a message.
 */
package com.sylavel.theaustralian.appwidget.state

import kotlinx.serialization.Serializable

@Serializable
sealed interface TopStoriesFInfo {
    @Serializable
    object Loading : TopStoriesFInfo

    @Serializable
    data class Available(
        val topStoriesData:List<TopStoriesFInfoData>
    ):TopStoriesFInfo

    @Serializable
    data class Unavailable(val message: String) : TopStoriesFInfo
}
