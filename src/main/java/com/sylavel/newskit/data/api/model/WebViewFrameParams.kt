/*
 * Holds a web view frame's content value and flags for HTML, base64 and scrolling, with a copy
 * constructor that duplicates all four.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class WebViewFrameParams : FrameParams {

    var value: String? = null
    @SerializedName("asHtml") var isAsHtml: Boolean = false
    /**
     * Gson reads either key name into this flag, and an absent key leaves the default false.
     */
    @SerializedName(value = "base64Encoded", alternate = ["isBase64Encoded"]) var isBase64Encoded: Boolean = false
    @SerializedName(value = "scrollable", alternate = ["isScrollable"]) var isScrollable: Boolean = false

    constructor() : super()

    constructor(from: WebViewFrameParams): super(from) {
        value = from.value
        isAsHtml = from.isAsHtml
        isBase64Encoded = from.isBase64Encoded
        isScrollable = from.isScrollable
    }

}
