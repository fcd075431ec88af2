/*
 * Frame parameters that hold a URL string and a display type string; the copy constructor copies
 * both after the base FrameParams fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class FacebookOembedFrameParams : FrameParams {

    var url: String? = null
    var displayType: String? = null

    constructor()

    constructor(from: FacebookOembedFrameParams) : super(from) {
        this.url = from.url
        this.displayType = from.displayType
    }
}
