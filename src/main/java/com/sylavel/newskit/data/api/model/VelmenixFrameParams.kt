/*
 * Holds settings for an embedded content frame: an inline flag, content id, code, domain, and an
 * optional text style and inset. The copy constructor copies the plain values and builds a new
 * TextStyle and Padding.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.TextStyle

open class VelmenixFrameParams : FrameParams {
    /**
     * The serialized key is "inline" while the Kotlin property is isInline; the property starts as
     * false.
     */
    @SerializedName("inline")
    var isInline = false
    var contentId: String? = null
    var code: String? = null
    var domain: String? = null
    var textStyle: TextStyle? = null
    var textInset: Padding? = null

    constructor()

    constructor(from: VelmenixFrameParams) : super(from) {
        this.isInline = from.isInline
        this.contentId = from.contentId
        this.code = from.code
        this.domain = from.domain
        // TextStyle and Padding get new objects, while the String fields share the same
        // references, since Strings cannot change.
        this.textStyle = from.textStyle?.let { TextStyle(it)}
        this.textInset = from.textInset?.let { Padding(it)}
    }



    }
