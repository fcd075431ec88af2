package com.news.screens.ui.web

import android.net.Uri

/**
 * Told by [SKWebViewClient] when a page has loaded or failed, and asked whether it handles a URL
 * itself (true keeps the web view from loading it).
 */
interface WebViewListener {
    fun onResponseReceived(successful: Boolean)

    fun handleUrl(uri: Uri): Boolean
}
