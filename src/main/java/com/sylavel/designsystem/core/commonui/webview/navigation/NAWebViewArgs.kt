package com.sylavel.designsystem.core.commonui.webview.navigation

/**
 * What a web view screen opens: the page, its title and settings, the cookies it sends and the
 * query parameters added to the URL. Travels as JSON in the route's "webViewArg" argument.
 */
data class NAWebViewArgs(
    val toolbarTitle: String? = null,
    val isDomStorageEnabled: Boolean = true,
    val isJavascriptEnabled: Boolean = true,
    val isMultipleWindowsSupported: Boolean = false,
    val cookies: List<String>? = null,
    val url: String? = null,
    val capId: String? = null,
    val queryParams: List<String>? = null,
)
