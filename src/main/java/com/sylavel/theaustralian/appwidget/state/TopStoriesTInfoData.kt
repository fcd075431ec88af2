/*
 * Serializable record for one top-story entry, holding its id, icon and description as strings.
 */
package com.sylavel.theaustralian.appwidget.state

import kotlinx.serialization.Serializable

@Serializable
data class TopStoriesTInfoData(
    val id: String,
    val icon: String,
    val description: String
)
