/*
 * Caches WebView layouts by item id, wrapping content in theme-aware HTML and building a view only
 * when the id has no entry; onCleared removes every entry.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class FacebookWebViewViewModel : ViewModel() {
    private val layoutCache = WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("FacebookWebViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    /**
     * get the WebView for element-id, or creates one
     */
    fun getOrCreateWebView(context: Context, itemId: String, content: String, allowFullScreen: Boolean, isDarkTheme: Boolean, originalWidth: Int): FrameLayout? {
        var webView = layoutCache.get(itemId) as FrameLayout?
        if (webView == null) {
            val html: String = ContentFormatter.facebookHtml(content, isDarkTheme)
            // The view is built with originalWidth, a fixed base URL and an iframe flag taken from
            // the raw content, not the formatted HTML.
            layoutCache.put(itemId, WebViewBuilder.createFacebookWebView(context, originalWidth, html, "https://www.facebook.com", false, hasIframe = content.contains("<iframe")))
            // The layout is read back from the cache rather than taken from the builder, so the
            // return is what the cache holds for itemId.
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

    companion object
}
