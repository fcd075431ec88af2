/*
 * Keeps up to 10 YouTube embed layouts per ViewModel, keyed by item id, so a recreated screen
 * reuses its loaded WebView. Each request first rebinds every cached layout to the current context
 * through its MutableContextWrapper. On a miss, the content is formatted by HtmlContentFormatter
 * and built by createYoutubeWebView. onCleared drops all entries.
 */
package com.sylavel.article.viewmodels

import android.content.Context
import android.content.MutableContextWrapper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.cache.LruCache
import web.embed.ArticleCustomWebViewManager
import html.HtmlContentFormatter
import logging.Logger

class ArticleYoutubeEmbedViewModel(private val articleCustomWebViewManager: ArticleCustomWebViewManager) :
  ViewModel() {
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
    content: String
  ): FrameLayout? {
    webViewCache.values.forEach { (it.context as MutableContextWrapper).baseContext = activity }
    var customWebView = webViewCache[itemId]
    if (customWebView == null) {
      // The formatted result is passed as baseUrl to createYoutubeWebView. On a hit, the content
      // argument is ignored.
      val formattedContent = HtmlContentFormatter.formatYoutube(content)
      val layout = articleCustomWebViewManager.createYoutubeWebView(
        context = MutableContextWrapper(activity),
        baseUrl = formattedContent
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
