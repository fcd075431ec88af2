package com.sylavel.designsystem.core.commonui.webview.navigation

/**
 * What a web-view destination is opened with: the page to load and, for a story, its content id.
 */
data class NAWebViewArgs(
    val url: String? = null,
    val capId: String? = null,
)
