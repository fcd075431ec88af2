/*
 * Hands out WebView layouts by id from a cache owned by this ViewModel, building one only when the
 * id has none, and empties the cache in onCleared.
 */
package com.sylavel.selritia.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import webview.ContentFormatter
import webview.WebViewBuilder
import webview.WebViewCache
import logging.Logger

class BasicWebViewViewModel : ViewModel() {
    private val layoutCache = WebViewCache(10)

    /**
     * clear WebView-Layout cache on screen clear
     */
    private fun clear() {
        // The keys are copied into a set first so the removal loop does not walk the key
        // collection it is shrinking.
        val items = layoutCache.keys.toSet()
        synchronized(layoutCache) {
            items.forEach { item ->
                Logger.instance.log("CustomWebViewModel disposal customwebview: $item")
                layoutCache.remove(item)
            }
        }
    }

    /**
     * On a cache hit every argument but id is ignored, so new content or callbacks under a known
     * id have no effect.
     */
    fun getOrCreateWebView(id: String, context: Context, htmlContent: String, baseUrl: String?, isRawHtml: Boolean, isResponsive: Boolean = true, isScrollable: Boolean = false, onLoad: ((Double) -> Unit)? = null, onError: ((String) -> Unit)? = null): FrameLayout? {
        var webView = layoutCache.get(id)
        if (webView == null) {
            // Raw HTML passes through unchanged; otherwise it is normalized, and a null result
            // falls back to the original content.
            val html = if (isRawHtml) htmlContent else ContentFormatter.normalizeHtml(htmlContent)
            // The iframe check reads the original content.
            webView = WebViewBuilder.createWebView(context, html ?: htmlContent, baseUrl, isRawHtml, isResponsive, isScrollable, htmlContent.contains("<iframe"), onLoad,onError)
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
