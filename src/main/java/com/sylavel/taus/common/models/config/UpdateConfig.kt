/*
 * Describes an update prompt read by Gson: its title, text, target version, and whether it is
 * forced or dismissible.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

class UpdateConfig {
    @SerializedName("title")
    var title: String? = null

    /**
     * Filled from the JSON key message.
     */
    @SerializedName("message")
    var description: String? = null

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("version_code")
    var versionCode = 0

    @SerializedName("version")
    var version: String? = null

    @SerializedName("force")
    var isForce = false

    /**
     * Stays true when the key is absent.
     */
    @SerializedName("isDismissAllowed")
    var isDismissAllowed = true
}
