/*
 * Holds remote configuration values as strings.
 */
package com.sylavel.nca.analytics.model.omniture

import com.google.gson.annotations.SerializedName

data class Remotes(
    @SerializedName("analytics.poi")
    var analyticsPoi: String?,
    var messages: String?
)
