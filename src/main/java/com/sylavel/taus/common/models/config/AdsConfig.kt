/*
 * Ad settings: an all-sections flag and a nullable list of AdItems slots.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

data class AdsConfig(
    @SerializedName("showInAllSections") val showInAllSections: Boolean,
    @SerializedName("adItems") val adItems: List<AdItems>?
)
