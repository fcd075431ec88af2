/*
 * Describes a half-page item read from JSON: whether it is enabled, where it navigates, its text
 * and media asset, and which sections display it. Every field defaults to null except
 * displayInSections, which defaults to an empty list.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class HalfPageConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,

    @SerializedName("route")
    val route: String? = null,

    @SerializedName("collectionId")
    val collectionId: String? = null,

    @SerializedName("deepLinkNavigationType")
    val deepLinkNavigationType: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("assetURL")
    val url: String? = null,

    @SerializedName("assetType")
    val assetType: String? = null,

    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("newLaunched")
    val newLaunched: String? = null,

    @SerializedName("displayInSections")
    val displayInSections: List<String> = listOf()
)
