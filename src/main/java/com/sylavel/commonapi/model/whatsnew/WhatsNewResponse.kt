package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName

/** The What's New document of one app version. */
data class WhatsNewResponse(
    @SerializedName("whatsNew")
    val whatsNew: List<WhatsNewResponseList>? = null,
)
