package com.sylavel.theaustralian.frames.params

import com.sylavel.newskit.data.api.model.WebViewFrameParams

/**
 * NewsKit's web view params with the page's base URL: blank gives the site's own, "ignore" none.
 */
class TAUSWebViewFrameParams : WebViewFrameParams() {
    var baseUrl: String? = null
}
