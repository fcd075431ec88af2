/*
 * Holds an inset that may carry optional web view, image and body frame parameters. A copy gets
 * new objects for those present and null for the rest.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams

open class DynamicInsetFrameParams : FrameParams {
    var webview: WebViewFrameParams? = null
    var image: ImageFrameParams? = null
    var body: BodyFrameParams? = null

    constructor() : super()

    constructor(from: DynamicInsetFrameParams) : super(from) {
        webview = from.webview?.let { WebViewFrameParams(it) }
        image = from.image?.let { ImageFrameParams(it) }
        body = from.body?.let { BodyFrameParams(it) }
    }
}
