/*
 * Gson fills grant from the "grant" key of an access object.
 */
package com.sylavel.au.newsauthapi.galvilor.model.response

import com.google.gson.annotations.SerializedName

data class Access(
    @SerializedName("grant")
    val grant: String
)
