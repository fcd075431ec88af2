/*
 * Gson maps the three decision fields, and outputValue arrives as a plain string rather than a
 * nested object.
 */
package com.sylavel.au.newsauthapi.galvilor.model.response

import com.google.gson.annotations.SerializedName

data class GalvilorResponse(
    @SerializedName("sdkFeatureSlug")
    val sdkFeatureSlug: String,
    @SerializedName("outputType")
    val outputType: String,
    @SerializedName("outputValue")
    val outputValue: String
)
