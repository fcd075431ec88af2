/*
 * JSON settings model read by Gson, with an on/off flag, an optional parameter and a keyword list.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * linkedKeywords has no default, so code that builds this class must supply it.
 */
data class LongFormArticleConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean = false,
    @SerializedName("longFormParam") val longFormParam: String? = null,
    @SerializedName("linked_keywords") val linkedKeywords: ArrayList<String>
)
