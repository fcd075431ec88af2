/*
 * Keeps one WebView layout per id in a ViewModel-owned cache, building it only on a miss and
 * removing all entries in onCleared.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class ETembedWebViewViewModel : ViewModel() {
    private val layoutCache = WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("CustomWebViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    /**
     * A hit returns the stored layout and ignores content, flags and onLoad, so changing them
     * needs a new id.
     */
    fun getOrCreateWebView(id: String, context: Context, htmlContent: String, baseUrl: String?, isRawHtml: Boolean, isResponsive: Boolean = true,
                           isScrollable: Boolean = false, onLoad: ((Double) -> Unit)? = null): FrameLayout? {
        var webView = layoutCache.get(id)
        if (webView == null) {
            // For example, isRawHtml true passes htmlContent untouched, while false normalizes it
            // and falls back to htmlContent if that yields null.
            val html = if (isRawHtml) htmlContent else ContentFormatter.normalizeHtml(htmlContent)
            webView = WebViewBuilder.createWebView(context, html ?: htmlContent, baseUrl, isRawHtml, isResponsive, isScrollable,
                    htmlContent.contains("<iframe"), onLoad)
            // The non-null assertion throws if the builder returns null, before anything is
            // cached.
            layoutCache.put(id, webView!!)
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
