/*
 * Caches WebView layouts per item id, building each once from theme-dependent HTML and removing
 * all of them when the ViewModel is cleared.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class InstagramWebViewViewModel : ViewModel() {
    private val layoutCache= WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("InstagramWebViewViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    /**
     * get the WebView for element-id, or creates one
     */
    fun getOrCreateWebView(context: Context, itemId: String, content: String, isDarkTheme: Boolean): FrameLayout? {
        // A hit ignores content and isDarkTheme, so switching theme under the same id returns the
        // layout built with the first theme.
        var webView = layoutCache.get(itemId) as FrameLayout?
        if (webView == null) {
            val html = ContentFormatter.instagramHtml(content, isDarkTheme)
            layoutCache.put(itemId, WebViewBuilder.createInstagramWebView(context, html))
            // The return value is fetched again from the cache after put instead of from the
            // builder call.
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
