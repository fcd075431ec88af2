/*
 * Saved JSON content for one route, with a save time that may be null or reassigned.
 */
package com.sylavel.api.content.model.offline

import com.google.gson.JsonObject
import java.io.Serializable

data class OfflineContent(
    val route: String,
    val contents: JsonObject,
    var savedDate: Long?
) : Serializable
