/*
 * Holds three string fields as a value type that kotlinx.serialization can encode.
 */
package com.sylavel.theaustralian.appwidget.state

import kotlinx.serialization.Serializable

@Serializable
data class TopStoriesFInfoData(
    val id: String,
    val icon: String,
    val description: String
)
