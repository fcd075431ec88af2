/*
 * Keeps WebView layouts built by ArticleCustomWebViewManager in an LRU cache keyed by a caller id.
 * Each request first repoints the MutableContextWrapper of every cached layout at the current
 * context. It then returns the cached layout, or builds and stores a new one. Inline-HTML layouts
 * and plain-URL layouts share one cache and one key space. onCleared removes every entry when the
 * ViewModel ends.
 */
package com.sylavel.article.viewmodels

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.cache.LruCache
import web.embed.ArticleCustomWebViewManager
import embed.containsPollOrPodcast
import logging.Logger

class ArticleCustomWebViewModel(
  private val articleCustomWebViewManager: ArticleCustomWebViewManager
) : ViewModel() {
  /**
   * Layouts are kept per id, sized 10, for the life of this ViewModel. A screen that is recreated
   * gets the same WebView back; each get moves the kept layouts onto the asking screen's context.
   */
  private val webViewCache: LruCache<String, FrameLayout> = LruCache(10)

  private fun clear() {
    // The keys are copied into a set first, so removing entries does not change the collection
    // being iterated.
    webViewCache.keys.toSet().also {
      synchronized(webViewCache) {
        it.forEach { key ->
          Logger.instance.log("ArticleCustomWebViewModel disposal customwebview: $key")
          webViewCache.remove(key)
        }
      }
    }
  }

  fun getOrCreateLayout(
    id: String,
    activity: Context,
    htmlContent: String,
    baseUrl: String?,
    fullsizedBgBlack: Boolean,
    topAdMode: Boolean = true,
    flexHeight: Boolean = false,
    exposePageLoadedEvent: Boolean,
    onPageProgressListener: ((WebView) -> Unit)? = null,
    onPageFinishedListener: ((WebView) -> Unit)? = null,
    onPageCanScrollListener: ((WebView) -> Unit)? = null,
  ): FrameLayout {
    // The cast assumes each cached layout was built with a MutableContextWrapper, as both get
    // methods do. Swapping its base context means the wrapper no longer references the previous
    // screen.
    webViewCache.values.forEach { (it.context as MutableContextWrapper).baseContext = activity }
    var customWebView = webViewCache[id]
    // The settings and listeners are used only when a layout is created. A cache hit returns the
    // existing layout with the listeners it was first built with.
    if (customWebView == null) {
      customWebView = articleCustomWebViewManager.createCustomWebView(
        context = MutableContextWrapper(activity),
        html = htmlContent,
        baseUrl = baseUrl,
        fullsizedBgBlack = fullsizedBgBlack,
        topAdMode = topAdMode,
        flexHeight = flexHeight,
        exposePageLoadedEvent = exposePageLoadedEvent,
        onPageProgressListener = onPageProgressListener,
        isPollOrPodcast = containsPollOrPodcast(htmlContent),
        onPageFinishedListener = onPageFinishedListener,
        onPageCanScrollListener = onPageCanScrollListener
      )
      webViewCache[id] = customWebView
    }
    return customWebView
  }

  fun getOrCreateLayoutForUrl(
    id: String,
    activity: Context,
    baseUrl: String,
    onPageFinishedListener: ((WebView) -> Unit)?
  ): FrameLayout {
    webViewCache.values.forEach { (it.context as MutableContextWrapper).baseContext = activity }
    var customWebView = webViewCache[id]
    // This shares the cache with getOrCreateLayout, so an id already used there returns that HTML
    // layout here instead of loading baseUrl.
    if (customWebView == null) {
      customWebView = articleCustomWebViewManager.createUrlWebView(
        context = MutableContextWrapper(activity),
        url = baseUrl,
        onPageFinishedListener = onPageFinishedListener
      )
      webViewCache[id] = customWebView
    }
    return customWebView
  }

  override fun onCleared() {
    clear()
    super.onCleared()
  }
}
