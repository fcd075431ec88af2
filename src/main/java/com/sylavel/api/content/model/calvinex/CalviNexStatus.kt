/*
 * Holds whether the feed is on (JSON "enabled") and its version; a field missing from the JSON is
 * left at false or 0.
 */
package com.sylavel.api.content.model.calvinex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalviNexStatus(
    @SerializedName("enabled")
    val isEnabled: Boolean = false,
    val version: Int = 0
) : Serializable
