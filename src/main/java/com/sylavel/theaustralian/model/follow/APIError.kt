/*
 * Gson-mapped, serializable error payload with nullable code and message fields.
 */
package com.sylavel.theaustralian.model.follow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIError(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
) : Serializable
