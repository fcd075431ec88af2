/*
 * Gson maps the JSON strings "wrappable" and "wrapping" to these values.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

enum class WrappingType {
    @SerializedName("wrappable")
    WRAPPABLE,
    @SerializedName("wrapping")
    WRAPPING
}
