package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebView

/**
 * Asked by [SKWebChromeClient] when a page opens a new window; true means it delivers the window
 * through the message.
 */
interface WebChromeClientListener {
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean
}
