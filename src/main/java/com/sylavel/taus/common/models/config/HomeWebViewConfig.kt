/*
 * Holds one web view entry parsed from JSON by Gson, with each property bound to its key through
 * SerializedName.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

/**
 * Property capiId reads the key capID and clickUrl reads click_url, so renaming either property
 * leaves parsing unchanged.
 */
data class HomeWebViewConfig(
    @SerializedName("url") val url: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("html") val html: String,
    @SerializedName("htmlTablet") val htmlTablet: String,
    @SerializedName("isHtml") val isHtml: Boolean,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("capID") val capiId: String?,
    @SerializedName("displayInSections") val displayInSections: List<String>,
    @SerializedName("openIn") val openIn: String?,
    @SerializedName("click_url") val clickUrl: String?
)
