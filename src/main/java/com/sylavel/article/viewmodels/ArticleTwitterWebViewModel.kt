/*
 * Keeps up to 10 embedded tweet layouts per ViewModel, keyed by item id, so a recreated screen
 * gets its loaded WebView back. Each request first rebinds every cached layout to the current
 * context through its MutableContextWrapper. On a miss, the content is formatted for the given
 * theme and built by EmbedWebView. onCleared drops all entries.
 */
package com.sylavel.article.viewmodels

import android.content.Context
import android.content.MutableContextWrapper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.cache.LruCache
import web.embed.EmbedWebView
import html.HtmlContentFormatter
import logging.Logger

class ArticleTwitterWebViewModel(private val twitterWebViewManager: EmbedWebView) : ViewModel() {
  private val webViewCache: LruCache<String, FrameLayout> = LruCache(10)

  private fun clear() {
    webViewCache.keys.toSet().also {
      synchronized(webViewCache) {
        it.forEach { key ->
          Logger.instance.log("ArticleTwitterWebViewModel disposal customwebview: $key")
          webViewCache.remove(key)
        }
      }
    }
  }

  fun getOrCreateLayout(
    activity: Context,
    itemId: String,
    content: String,
    isDarkTheme: Boolean
  ): FrameLayout? {
    webViewCache.values.forEach { (it.context as MutableContextWrapper).baseContext = activity }
    var customWebView = webViewCache[itemId]

    // isDarkTheme affects only a newly created layout. A cached layout keeps the theme it was
    // built with, so switching theme with the same itemId returns the old appearance.
    if (customWebView == null) {
      val formattedContent = HtmlContentFormatter.formatTwitter(content, isDarkTheme)
      val layout = twitterWebViewManager.createWebView(
        context = MutableContextWrapper(activity),
        html = formattedContent
      )
      webViewCache.put(itemId, layout)
      // This returns what the cache holds after the put, rather than the layout reference itself.
      customWebView = webViewCache[itemId]
    }
    return customWebView
  }

  override fun onCleared() {
    clear()
    super.onCleared()
  }
}
