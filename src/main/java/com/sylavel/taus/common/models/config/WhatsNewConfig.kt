/*
 * Configures a What's New screen with an enabled flag, a title, three URL fields and a replacement
 * phrase.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

/**
 * Only versionReplacementPhrase is renamed, so the other JSON keys must match the property names
 * exactly.
 */
data class WhatsNewConfig(
    val isEnabled: Boolean = false,
    val screenTitle: String? = null,
    val sitUrl: String? = null,
    val uatUrl: String? = null,
    val prodUrl: String? = null,

    @SerializedName("version_replacement_phrase")
    val versionReplacementPhrase: String? = null,
)
