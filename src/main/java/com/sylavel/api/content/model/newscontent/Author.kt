/*
 * A story's author: name and byline, with thumbnail and dinkus image URLs read from snake-case
 * JSON names; a missing field stays null.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Author(
    val name: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerializedName("dinkus_url")
    val dinkusUrl: String? = null,
    val byline: String? = null
) : Serializable
