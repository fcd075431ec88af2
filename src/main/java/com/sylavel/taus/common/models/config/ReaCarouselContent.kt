/*
 * Pairs a header click URL with a webview URL, both read from snake_case JSON keys.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class ReaCarouselContent(
    @SerializedName("header_click_url")
    val headerClickUrl: String,
    @SerializedName("webview_url")
    val webviewUrl: String
)
