/*
 * Caches WebView layouts per item id, building each from HTML shaped by the full-screen flag, and
 * removes every entry when the ViewModel is cleared.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class YouTubeWebViewViewModel : ViewModel() {

    private val layoutCache=WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("YouTubeWebViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    /**
     * get the WebView for element-id, or creates one
     */
    fun getOrCreateWebView(context: Context, itemId: String, content: String, isFullScreen: Boolean): FrameLayout? {
        // A hit ignores isFullScreen, so the same id shown in and out of full screen reuses the
        // first layout.
        var webView = layoutCache.get(itemId) as FrameLayout?
        if (webView == null) {
            val html = ContentFormatter.youTubeHtml(content, isFullScreen)
            // isFullScreen reaches both the HTML formatter and the view builder, and the result is
            // read back from the cache below.
            layoutCache.put(itemId, WebViewBuilder.createYouTubeWebView(context, html, isFullScreen))
            webView = layoutCache.get(itemId) as FrameLayout?
        }
        return webView
    }

    /**
     * Overridden method to cleanup the resource
     */
    override fun onCleared() {
        clear()
        super.onCleared()
    }
}
