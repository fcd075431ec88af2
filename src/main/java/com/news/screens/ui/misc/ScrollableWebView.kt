/*
 * A WebView that stops its ancestors from intercepting a drag once a touch begins on it, then
 * releases the gesture to them when scrolling reaches an edge.
 */
package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView

open class ScrollableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : WebView(context, attrs, defStyleAttr) {

    protected open fun attemptClaimDrag(claim:Boolean) {
        var v : ViewParent? = this.parent
        // Walks every ViewGroup ancestor up to the root, because each one intercepts touches on
        // its own.
        while (v is ViewGroup) {
            v.requestDisallowInterceptTouchEvent(claim)
            v = v.parent
        }
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Overscroll means the content hit a limit, so parents may take the drag.
        attemptClaimDrag(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_DOWN) {
            attemptClaimDrag(true)
        }
        return super.onTouchEvent(event)
    }
}
