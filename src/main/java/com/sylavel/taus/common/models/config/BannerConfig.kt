/*
 * Banner settings: whether to show it, the API levels marked unsupported and an alert message
 * template, all with defaults.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class BannerConfig(
        @SerializedName("show_banner") val showBanner: Boolean = false,
        @SerializedName("unsupported_api_level") val unsupportedVersions: List<Int>? = null,
        @SerializedName("alert_message") val alertMessageTemplate: String? = null
)
