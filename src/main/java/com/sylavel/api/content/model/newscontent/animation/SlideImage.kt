/*
 * One image of a slideshow; contentType is read from "contentType" or "content_type", and a
 * missing height stays null rather than 0.
 */
package com.sylavel.api.content.model.newscontent.animation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SlideImage(
    val link: String? = null,
    @SerializedName(value = "contentType", alternate = ["content_type"])
    val contentType: String? = null,
    val title: String? = null,
    val height: Int? = null
) : Serializable
