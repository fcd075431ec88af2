/*
 * Caches WebView layouts per item id, building each from formatted content only on a miss and
 * removing every entry in onCleared before the base cleanup runs.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class TickTokWebViewViewModel : ViewModel() {
    private val layoutCache= WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        // Keys are copied to a set before the synchronized loop so removals do not iterate the key
        // collection being changed.
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("TickTokWebViewViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    /**
     * get the WebView for element-id, or creates one
     */
    fun getOrCreateWebView(context: Context, itemId: String, content: String, isDarkTheme: Boolean): FrameLayout? {
        // On a hit the cached layout comes back regardless of the content passed now.
        var webView = layoutCache.get(itemId) as FrameLayout?
        if (webView == null) {
            val html = ContentFormatter.tikTokHtml(content)
            layoutCache.put(itemId, WebViewBuilder.createTikTokWebView(context, html))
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
