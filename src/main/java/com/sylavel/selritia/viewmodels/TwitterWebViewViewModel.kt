/*
 * Caches WebView layouts per item id, creating each from themed HTML when missing and clearing all
 * entries as the ViewModel is cleared.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class TwitterWebViewViewModel : ViewModel() {
    private val layoutCache = WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        // The key snapshot lets the loop remove entries without walking the live key collection.
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("TwitterWebViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    fun getOrCreateWebView(context: Context, itemId: String, content: String, isDarkTheme: Boolean): FrameLayout? {
        // A cached layout is returned as is, so later content or theme under that id has no
        // effect.
        var webView = layoutCache.get(itemId) as FrameLayout?
        if (webView == null) {
            val html = ContentFormatter.twitterHtml(content, isDarkTheme)
            layoutCache.put(itemId, WebViewBuilder.createTwitterWebView(context, html))
            // The layout returned is re-read from the cache after it is stored.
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
