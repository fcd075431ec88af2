package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName

/** One feature on the What's New page. */
data class WhatsNewResponseList(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
)
