/*
 * Gson reads the subscription type from the JSON "type" key.
 */
package com.sylavel.au.newsauthapi.galvilor.model.response

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("type")
    val type: String
)
