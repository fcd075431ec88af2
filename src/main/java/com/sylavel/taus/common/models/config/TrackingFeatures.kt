/*
 * Carries three tracking on/off switches, read by Gson from snake_case JSON keys.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

/**
 * Boolean? keeps null apart from false when a key is absent.
 */
data class TrackingFeatures(
    @SerializedName("adobe_tracking_enabled")
    val adobeTracingEnabled: Boolean? = null,

    @SerializedName("nielsen_enabled")
    val nielsenEnabled: Boolean? = null,

    @SerializedName("chartbeat_enabled")
    val chartbeatEnabled: Boolean? = null,
)
