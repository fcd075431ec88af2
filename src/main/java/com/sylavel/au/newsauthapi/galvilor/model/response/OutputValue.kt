package com.sylavel.au.newsauthapi.galvilor.model.response

import com.google.gson.annotations.SerializedName

/**
 * GalvilorResponse does not nest this type; its outputValue field is a plain string.
 */
data class OutputValue(
    @SerializedName("access")
    val access: Access,
    @SerializedName("subscription")
    val subscription: Subscription
)
