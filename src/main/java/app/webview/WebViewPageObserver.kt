package app.webview

import android.webkit.WebView

/**
 * Told when a web view of the app starts and finishes loading a page (the home feed's web blocks,
 * the web view screen). The tree holds no more of it than these two calls, so they change nothing.
 */
object WebViewPageObserver {
    fun onPageStarted(view: WebView?) {}

    fun onPageFinished(view: WebView?) {}
}
