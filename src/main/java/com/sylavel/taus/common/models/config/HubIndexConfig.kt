/*
 * JSON settings model read by Gson through SerializedName keys.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

/**
 * Property isEnable reads the key isEnabled, and article_limit is the only mutable field.
 */
data class HubIndexConfig(
    @SerializedName("slug") val slug: String,
    @SerializedName("article_limit") var article_limit: Int,
    @SerializedName("isEnabled") val isEnable: Boolean,
    @SerializedName("showNewBadge") val showNewBadge: Boolean,
)
