/*
 * Gson-mapped app identity, version and update-notification settings; absent keys leave fields
 * null.
 */
package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName

class NewsSdkConfig {
    @SerializedName("appBundleId")
    var appBundleId: String? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    /**
     * The JSON key appUpdateNotification fills the property named update.
     */
    @SerializedName("appUpdateNotification")
    var update: UpdateConfig? = null
}
