/*
 * Horizontal text alignment, read by Gson from "left", "right" or "center".
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

enum class TextAlignment {
    @SerializedName("left")
    Left,
    @SerializedName("right")
    Right,
    @SerializedName("center")
    Center
}
